/*
 * Binds product cards for a RecyclerView from one of two lists: filtered products, or products
 * associated with another product. The boolean flag passed to each constructor picks which list
 * getItemCount and onBindViewHolder read. Each bind fills one ListItemHomeB48Binding row with a
 * translated name, a description clipped to 50 characters, the first variant's first price with
 * the stored channel currency, the first image or a placeholder, and discount, new and bestseller
 * badges. A tap on a row, throttled by one shared timestamp, passes the product code and name to
 * one of two details views, chosen by the global Constant.type.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.graphics.Typeface;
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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsB84;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * The four constructors differ only in which list and which details view they store, and leave the
 * other two null. So the flag must name the list that was supplied, and Constant.type must select
 * the details view that was supplied.
 */
public class Four_LikedProductsAdapterB84 extends RecyclerView.Adapter<Four_LikedProductsAdapterB84.TodayDealsViewHolder> {

    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    public Context context;
    private Four_FrProductDetailsB84 detailsViewb84;
    private Four_FrProductDetailsView detailsView;
    /**
     * When false, rows come from productsBeansList; when true, from associatedProductsBeans. If it
     * names the list the constructor left null, getItemCount returns 0 and no row is bound.
     */
    private boolean isAssocition;

    public Four_LikedProductsAdapterB84(Context context, Four_FrProductDetailsB84 detailsView, List<FilterModelResponse.ProductsBean> productsBeansList, boolean isAssocition) {
        this.context = context;
        // The incoming List is cast, so callers must pass an ArrayList or construction throws
        // ClassCastException.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.detailsViewb84 = detailsView;
        this.isAssocition = isAssocition;
    }


    public Four_LikedProductsAdapterB84(Context context, Four_FrProductDetailsView detailsView, List<FilterModelResponse.ProductsBean> productsBeansList, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;
    }


    /**
     * Fills only associatedProductsBeans, so it pairs with isAssocition set to true.
     */
    public Four_LikedProductsAdapterB84(FragmentActivity context, Four_FrProductDetailsB84 detailsView, List<SingleProduct.AssociationsBean.AssociatedProductsBean> quickviewProdList, boolean isAssocition) {
        this.context = context;
        this.associatedProductsBeans = quickviewProdList;
        this.detailsViewb84 = detailsView;
        this.isAssocition = isAssocition;
    }

    public Four_LikedProductsAdapterB84(FragmentActivity context, Four_FrProductDetailsView detailsView, List<SingleProduct.AssociationsBean.AssociatedProductsBean> quickviewProdList, boolean isAssocition) {
        this.context = context;
        this.associatedProductsBeans = quickviewProdList;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;
    }


    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated through data binding without attaching to parent, since RecyclerView
        // attaches item views itself.
        ListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {

        // A new PreferenceHelper is built on each bind; here it only supplies the channel currency
        // shown next to the price.
        PreferenceHelper pref_Handler = new PreferenceHelper(context);
        String nameText = "";
        String description = "";
        Integer placeholder = R.drawable.placeholder_image;
        if (!isAssocition) {
            // Translations are serialized back to JSON for Utility.getTranslations. When that
            // reports isSetDefault, the row shows the product's raw name (empty if null) and no
            // description; otherwise it uses the translated name and description.
            String Channel_Name = new Gson().toJson(productsBeansList.get(position).getTranslations());
            if (Utility.getTranslations(Channel_Name, context).isSetDefault()) {
                nameText = productsBeansList.get(position).getName() != null ? productsBeansList.get(position).getName() : "";
                description = "";
            } else {
                nameText = Utility.getTranslations(Channel_Name, context).getName();
                description = Utility.getTranslations(Channel_Name, context).getDescription();
            }
            holder.binding.tvProdName.setText(nameText);


            // Cleared first because recycled holders keep the previous row's text, and the
            // description below is set only when it is non-null and non-empty.
            holder.binding.tvProdCode.setText("");
            if (description != null) {
                if (!description.equals("")) {
                    // Only the first 50 characters are rendered as HTML: a 120-character
                    // description gives substring(0, 50), while a 30-character one is shown whole.
                    int index = description.length() < 50 ? description.length() : 50;
                    holder.binding.tvProdCode.setHtml(description.substring(0, index), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }
            }
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // For the glow template the name gets a font loaded from assets at size 22, and the
            // price and currency get the accent colour. The colour is read from MyApplication.res
            // when GlobalClass.isOnline is set and from the context's resources otherwise, with
            // the same colour id either way.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(type);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }
            // Only the first variant's first price is shown, formatted by Utils.PriceFormat; with
            // no variants or no prices the text is the literal 0.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
            holder.binding.aftercurrency.setText(pref_Handler.getchannelCurrency());


            // Glide loads the first image's path appended to Utils.getImageURL(), or the
            // placeholder drawable when there are no images. In both cases the spinner is hidden
            // right after the load is started, not when it finishes.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(placeholder).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }

            // Hidden first so a recycled row does not keep an old badge; it is shown again only
            // when the product is discounted and a first price exists.
            holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            if (productsBeansList.get(position).isDiscounted() && !productsBeansList.get(position).getVariants().isEmpty() && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                int Original_Price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                int price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();

                int difference = Original_Price - price;
                // Integer percent off the original price, truncated. Original 2000 and price 1500
                // give a difference of 500 and 500*100/2000 = 25, shown as the discount string
                // followed by -25%. An original price of 0 yields 0 instead of dividing by zero.
                int discountPercentage = Original_Price != 0 ? (difference * 100) / Original_Price : 0;
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercentage) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
            }
            // Each badge is set to VISIBLE or GONE on every bind, so a recycled row carries no
            // state from its previous product.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProStatus.setVisibility(View.GONE);
            }
            if (productsBeansList.get(position).isFeatured()) {
            }
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            } else {
                holder.binding.BestSellerChart.setVisibility(View.GONE);
            }

            // The lambda captures the position passed to this bind, so a tap opens whatever
            // product was at that index when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                // Taps less than 500 ms after the last accepted tap are ignored. mLastClickTime is
                // one field for the whole adapter, so this also blocks a quick tap on a different
                // row.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Type b84 routes to detailsViewb84 and any other type to detailsView; only the
                // one given to the constructor is non-null.
                if (Constant.type == ConstantEnum.Type.b84) {
                    detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                }
            });

        } else {
            // Repeats the steps above for associatedProductsBeans with two differences: the price
            // text is preset to 0 and then overwritten when a first price exists, and the discount
            // inputs are clamped.
            if (!associatedProductsBeans.isEmpty()) {
                String Channel_Name = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());
                if (Utility.getTranslations(Channel_Name, context).isSetDefault()) {
                    nameText = associatedProductsBeans.get(position).getName() != null ? associatedProductsBeans.get(position).getName() : "";
                    description = "";
                } else {
                    nameText = Utility.getTranslations(Channel_Name, context).getName();
                    description = Utility.getTranslations(Channel_Name, context).getDescription();
                }
                holder.binding.tvProdName.setText(nameText);
                holder.binding.tvProdCode.setText("");
                if (description != null) {
                    if (!description.equals("")) {
                        int index = description.length() < 50 ? description.length() : 50;
                        holder.binding.tvProdCode.setHtml(description.substring(0, index), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                    }
                }
                holder.binding.hideOldprice.setVisibility(View.GONE);
                if (Constant.type == ConstantEnum.Type.glow) {
                    Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                    holder.binding.tvProdName.setTypeface(type);
                    holder.binding.tvProdName.setTextSize(22);

                    if (GlobalClass.isOnline) {
                        holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    } else {
                        holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    }
                }
                holder.binding.tvProdPriceAfter.setText("0");
                if (!associatedProductsBeans.get(position).getVariants().isEmpty()) {
                    if (!associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                    }
                }
                holder.binding.aftercurrency.setText(pref_Handler.getchannelCurrency());

                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                    Glide.with(context).asBitmap().load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(placeholder).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }

                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                if (associatedProductsBeans.get(position).isDiscounted()) {
                    if (!associatedProductsBeans.get(position).getVariants().isEmpty() && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {

                        // A negative original price is clamped to 0, and price holds original
                        // minus current price (0 when the current price is negative). For example,
                        // original 1000 and current 750 give 250 and 250*100/1000 = 25%. When
                        // either value is not positive, the badge is still shown, with 0%.
                        int Original_Price = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0 ? associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;
                        int price = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0 ? associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() : 0;
                        int discountPercentage = (Original_Price > 0 && price > 0) ? (price * 100) / Original_Price : 0;
                        holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercentage) + "%");
                        holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
                    }
                }
                if (associatedProductsBeans.get(position).isNewX()) {
                    holder.binding.tvProStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProStatus.setVisibility(View.GONE);
                }
                if (associatedProductsBeans.get(position).isFeatured()) {
                }
                if (associatedProductsBeans.get(position).isBestseller()) {
                    holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.BestSellerChart.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(v -> {

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (Constant.type == ConstantEnum.Type.b84) {
                        detailsViewb84.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    } else {
                        detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    }

                });
            }
        }
        // Applies pending binding changes now rather than on the next frame, so the row is
        // measured with this position's data.
        holder.binding.executePendingBindings();
    }


    /**
     * Counts whichever list the flag selects, or returns 0 if that list is null.
     */
    @Override
    public int getItemCount() {

        if (!isAssocition) {
            return productsBeansList != null ? productsBeansList.size() : 0;
        } else
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches every view without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Elapsed-realtime of the last accepted tap; starting at 0 lets a first tap through once the
     * device has been up more than 500 ms.
     */
    private long mLastClickTime = 0;
}
