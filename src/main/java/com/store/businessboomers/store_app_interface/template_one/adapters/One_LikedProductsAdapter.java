/*
 * Fills product cards from one of two lists, chosen by the isAssocition flag: FilterModelResponse
 * products, or the associated products of a SingleProduct. The first constructor fills only the
 * product list and the second fills only the associated list, so the flag passed has to match the
 * constructor used; getItemCount and onBindViewHolder read the list the flag selects. A card shows
 * the translated name and description when a translation applies, otherwise the plain name. It
 * then shows the first price of the first variant divided by 100 with the channel currency, and
 * the first image loaded through Glide. A tap passes the product's code and name to
 * One_FrProductDetailsView.openProductDetails.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.ImagesBean;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_LikedProductsAdapter extends RecyclerView.Adapter<One_LikedProductsAdapter.TodayDealsViewHolder> {
    public Context context;
    /**
     * Set only by the first constructor, which casts the given List. That caller has to pass an
     * ArrayList, or the cast throws ClassCastException.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    private One_FrProductDetailsView detailsView;
    /**
     * Set only by the second constructor, and read when isAssocition is true.
     */
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    //handel double click
    private long mLastClickTime = 0;
    private boolean isAssocition;

    public One_LikedProductsAdapter(Context context, One_FrProductDetailsView detailsView, List<FilterModelResponse.ProductsBean> home_shoping_menu, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) home_shoping_menu;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;
    }

    public One_LikedProductsAdapter(FragmentActivity activity, One_FrProductDetailsView fragmentContext, List<SingleProduct.AssociationsBean.AssociatedProductsBean> items, boolean isAssocition) {
        this.context = activity;
        this.associatedProductsBeans = items;
        this.detailsView = fragmentContext;
        this.isAssocition = isAssocition;
    }


    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OneListItemInTodaysDealBinding adapterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.one_list_item_in_todays_deal,
                parent, false);
        return new TodayDealsViewHolder(adapterBinding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        String transition;
        // Created on each bind and used only for the channel currency shown after the price.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        if (!isAssocition) {
            // The translations are serialized to JSON for Utility.getTranslations. When its result
            // says the default applies, the plain name is shown (empty if null) and the
            // description stays empty, so no description appears.
            String tr_product = new Gson().toJson(productsBeansList.get(position).getTranslations());

            String name = "";
            String description = "";

            if (Utility.getTranslations(tr_product, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    name = productsBeansList.get(position).getName();
                }

            } else {

                name = Utility.getTranslations(tr_product, context).getName();
                description = Utility.getTranslations(tr_product, context).getDescription();
            }

            holder.binding.tvProdName.setText(name);
            // Cleared first so a recycled holder does not keep the previous card's description
            // when this product has none.
            holder.binding.tvProdCode.setText("");
            if (description != null) {
                if (!description.equals("")) {
                    // The description is cut to at most 50 characters before being rendered as
                    // HTML: 120 characters give the first 50, and 30 give all 30.
                    int desLimit = 0;
                    if (description.length() < 50) {
                        desLimit = description.length();
                    } else {
                        desLimit = 50;
                    }
                    transition = description.substring(0, desLimit);
                    HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(holder.binding.tvProdCode);
                    holder.binding.tvProdCode.setHtml(transition, imageGetter);
                }
            }

            // The old-price view is hidden on every card.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            if (!productsBeansList.get(position).getVariants().isEmpty()) {

                // Only the first price of the first variant is shown, divided by 100. With no
                // variants or no prices, the text is "0".
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty())
                    holder.binding.tvProdPriceAfter.setText(String.valueOf(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() / 100));
                else
                    holder.binding.tvProdPriceAfter.setText(String.valueOf("0"));
            } else {
                holder.binding.tvProdPriceAfter.setText(String.valueOf("0"));
            }
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // Only the first image is used, with placeholder_image when there is none. The
            // progress bar is hidden as soon as the asynchronous Glide load starts, not when it
            // finishes.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }
            //call if click on item
            holder.itemView.setOnClickListener(v -> {
                // elapsedRealtime is monotonic, so changing the device clock cannot open or close
                // the 500 ms window.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
            });

        } else if (!associatedProductsBeans.isEmpty()) {

            // Same name and description rules as the product branch, but read from
            // associatedProductsBeans.
            String tr_product = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());

            String name = "";
            String description = "";

            if (Utility.getTranslations(tr_product, context).isSetDefault()) {
                if (associatedProductsBeans.get(position).getName() != null) {
                    name = associatedProductsBeans.get(position).getName();
                }

            } else {

                name = Utility.getTranslations(tr_product, context).getName();
                description = Utility.getTranslations(tr_product, context).getDescription();
            }

            holder.binding.tvProdName.setText(name);
            holder.binding.tvProdCode.setText("");
            if (description != null) {
                if (!description.equals("")) {
                    int desLimit = 0;
                    if (description.length() < 50) {
                        desLimit = description.length();
                    } else {
                        desLimit = 50;
                    }
                    transition = description.substring(0, desLimit);
                    HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(holder.binding.tvProdCode);
                    holder.binding.tvProdCode.setHtml(transition, imageGetter);
                }
            }

            holder.binding.hideOldprice.setVisibility(View.GONE);
            // Both lists are checked in one condition. When either is empty, the price text is
            // cleared.
            if (!associatedProductsBeans.get(position).getVariants().isEmpty() && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                holder.binding.tvProdPriceAfter.setText(String.valueOf(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() / 100));
            } else {
                holder.binding.tvProdPriceAfter.setText("");
            }
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath())
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }

            //call if click on item
            holder.itemView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The position comes from this bind, and the code and name come from the
                // associated item at that position.
                detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
            });

        }
        // Applies pending data-binding changes at once so the recycled card is laid out with its
        // new content in this pass.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // The count follows the flag. The list filled by the other constructor stays null, and a
        // null list counts as 0.
        if (!isAssocition) {
            return productsBeansList != null ? productsBeansList.size() : 0;
        } else {
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets the default type, so one layout serves both lists.
        return super.getItemViewType(position);

    }


    /**
     * Holds the generated binding so bind code reaches views through its fields.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final OneListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(OneListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


}
