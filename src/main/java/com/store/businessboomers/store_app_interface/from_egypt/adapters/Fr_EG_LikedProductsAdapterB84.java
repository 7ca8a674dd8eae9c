/*
 * Fills a RecyclerView of product cards from one of two lists: ordinary products, or the
 * associated products of a single product. The boolean given to the constructor picks the list
 * once, for both binding and counting. For each row, onBindViewHolder takes a name and a short
 * HTML description from the item's translations, shows the first price of the first variant with
 * the channel currency, loads the first image through Glide, works out a discount percentage, and
 * sets the new, featured and bestseller badges. A tap, debounced by 500 ms through one shared
 * timestamp, passes the product code and name to the details view that was supplied, chosen by the
 * global Constant.type.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_FrProductDetailsB84;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Fr_EG_LikedProductsAdapterB84 extends RecyclerView.Adapter<Fr_EG_LikedProductsAdapterB84.TodayDealsViewHolder> {

    /**
     * Elapsed-realtime of the last accepted tap. One value is shared by the listeners of every
     * row, so a tap on any row within 500 ms of the previous accepted tap on any row is ignored.
     */
    private long mLastClickTime = 0;
    public Context context;
    /**
     * Read only when isAssocition is false, while associatedProductsBeans is read only when it is
     * true. Each constructor sets one list and one details view and leaves the others null.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    /**
     * The click handler calls detailsViewb84 when Constant.type is b84 and detailsView otherwise.
     * The constructor used must therefore supply the view that matches the global type, or the tap
     * reaches a null field.
     */
    private Fr_EG_FrProductDetailsView detailsView;
    private Fr_EG_FrProductDetailsB84 detailsViewb84;
    /**
     * Picks the branch in onBindViewHolder and the list counted in getItemCount.
     */
    private boolean isAssocition;


    /**
     * The list is cast to ArrayList, so the caller must pass an ArrayList instance. Only the
     * reference is kept, so later changes to that list show up after a notify call.
     */
    public Fr_EG_LikedProductsAdapterB84(Context context, Fr_EG_FrProductDetailsView frProductDetails, List<FilterModelResponse.ProductsBean> productsBeans, boolean isassociaion) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.detailsView = frProductDetails;
        isAssocition = isassociaion;

    }

    /**
     * Same as the constructor above, but it routes taps to the b84 details screen.
     */
    public Fr_EG_LikedProductsAdapterB84(Context context, Fr_EG_FrProductDetailsB84 frProductDetails, List<FilterModelResponse.ProductsBean> productsBeans, boolean isassociaion) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.detailsViewb84 = frProductDetails;
        isAssocition = isassociaion;

    }

    /**
     * Used for associated products. The list reference is stored as given, without a cast.
     */
    public Fr_EG_LikedProductsAdapterB84(FragmentActivity activity, Fr_EG_FrProductDetailsView frProductDetails, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBean, boolean isassociaion) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBean;
        this.detailsView = frProductDetails;
        isAssocition = isassociaion;
    }

    public Fr_EG_LikedProductsAdapterB84(FragmentActivity activity, Fr_EG_FrProductDetailsB84 frProductDetails, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBean, boolean isassociaion) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBean;
        this.detailsViewb84 = frProductDetails;
        isAssocition = isassociaion;
    }

    @Override
    public Fr_EG_LikedProductsAdapterB84.TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the data-binding row layout. attachToRoot is false because RecyclerView
        // attaches the row itself.
        FrEgListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_item_home_b48, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * True only when the object is non-null and contains the key, so a null object gives false
     * instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    @Override
    public void onBindViewHolder(final Fr_EG_LikedProductsAdapterB84.TodayDealsViewHolder holder, final int position) {
        // All three start empty. On the default-translation path des stays "", which clears the
        // description view.
        String name = "";
        String code = "";
        String des = "";
        // Created on each bind and used only to read the channel currency shown next to the price.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        if (!isAssocition) {

            // The translations are turned back into JSON so that Utility.getTranslations can parse
            // them. That call is repeated up to three times below, each time on the same JSON.
            String json = new Gson().toJson(productsBeansList.get(position).getTranslations());


            // With a default translation, the name comes from the product's own name field, with
            // null shown as "", and no description is set. Otherwise both the name and the
            // description come from the translation.
            if (Utility.getTranslations(json, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    name = productsBeansList.get(position).getName();
                } else {
                    name = "";
                }
            } else {
                code = Utility.getTranslations(json, context).getName();
                des = Utility.getTranslations(json, context).getDescription();
                name = code;

            }
            holder.binding.tvProdName.setText(name);

            // The description is cut to at most 50 characters of raw markup before it is rendered
            // as HTML. For example, 120 characters keep the first 50, and 30 characters are kept
            // whole.
            if (des != null && !des.equals("")) {

                int len = 50;
                if (des.length() < 50)
                    len = des.length();

                holder.binding.tvProdCode.setHtml(des.substring(0, len),
                        new HtmlHttpImageGetter(holder.binding.tvProdCode));
            } else {
                holder.binding.tvProdCode.setText("");
            }
            // The old-price view is hidden for every row in this adapter.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // The glow theme loads a custom font from assets on each bind and colours the price
            // and currency with the accent colour. That colour comes from MyApplication.res when
            // online and from the context resources otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(myCustomFont);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }


            }
            // The shown price is the first price of the first variant, formatted by
            // Utils.PriceFormat. The text "0" is shown when there are no variants, or when the
            // first variant has no prices.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // The image URL is the base from Utils.getImageURL plus the path of the first image.
            // With no images a placeholder is shown instead. The progress bar is hidden in both
            // cases.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context).asBitmap().load(Utils.getImageURL() +
                        productsBeansList.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }
            // The non-zero original price guards the division. Integer arithmetic truncates:
            // original 200 and price 150 give 50*100/200 = 25, shown as "-25%", while original 3
            // and price 2 give 100/3 = 33.
            if (productsBeansList.get(position).isDiscounted() && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()
                    && productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() != 0) {
                int proof = (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()) * 100 / productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(proof) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);

            } else {
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            }

            // Each badge is set both ways because rows are recycled. A row that only ever showed a
            // badge would keep it for the next product bound to it.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProStatus.setVisibility(View.GONE);
            }

            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            } else {
                holder.binding.FeaturedProd.setVisibility(View.GONE);
            }
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            } else {
                holder.binding.BestSellerChart.setVisibility(View.GONE);
            }

            // The lambda captures the position at bind time. Rebinding replaces the listener, so
            // each tap uses the item bound last.
            holder.itemView.setOnClickListener(view -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (Constant.type == ConstantEnum.Type.b84)
                    detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                else
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
            });
        } else {
            // getItemCount returns this list's size, so a bind only happens when the list is
            // non-empty. This check is a second guard on the same condition.
            if (!associatedProductsBeans.isEmpty()) {
                String json = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());


                if (Utility.getTranslations(json, context).isSetDefault()) {
                    if (associatedProductsBeans.get(position).getName() != null) {
                        name = associatedProductsBeans.get(position).getName();
                    } else {
                        name = "";
                    }
                } else {
                    code = Utility.getTranslations(json, context).getName();
                    des = Utility.getTranslations(json, context).getDescription();
                    name = code;

                }
                holder.binding.tvProdName.setText(name);

                if (des != null && !des.equals("")) {

                    int len = 50;
                    if (des.length() < 50)
                        len = des.length();


                    holder.binding.tvProdCode.setHtml(des.substring(0, len),
                            new HtmlHttpImageGetter(holder.binding.tvProdCode));


                } else {
                    holder.binding.tvProdCode.setText("");
                }
                holder.binding.hideOldprice.setVisibility(View.GONE);
                if (Constant.type == ConstantEnum.Type.glow) {
                    Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                    holder.binding.tvProdName.setTypeface(myCustomFont);
                    holder.binding.tvProdName.setTextSize(22);
                    if (GlobalClass.isOnline) {
                        holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    } else {
                        holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    }


                }
                // As in the product branch, "0" is shown when there is no variant or price.
                holder.binding.tvProdPriceAfter.setText("0");
                // Overwrites the "0" set above only when the first variant has at least one price.
                if (!associatedProductsBeans.get(position).getVariants().isEmpty()) {
                    if (!associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()));

                    }
                }
                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                    Glide.with(context).asBitmap().load(Utils.getImageURL() +
                            associatedProductsBeans.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }
                if (associatedProductsBeans.get(position).isDiscounted() && !associatedProductsBeans.get(position).getVariants().isEmpty()
                        && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    // first is the original price clamped to zero. second is original minus price
                    // when the price is not negative, and 0 otherwise. The percentage is computed
                    // only when both are positive: original 100 and price 80 give 20%, while
                    // original 80 and price 100 give second = -20 and so 0%.
                    int first = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()>=0?associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price():0;
                    int second = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()>=0?associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice():0;
                    int FinalResult = first>0 && second>0?second * 100 / first:0;

                            // The label is shown whenever the item is discounted and has a price,
                            // even when the result is 0, which displays "-0%".
                            holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(FinalResult) + "%");
                            holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
                       } else {
                    holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                }


                if (associatedProductsBeans.get(position).isNewX()) {
                    holder.binding.tvProStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProStatus.setVisibility(View.GONE);
                }

                if (associatedProductsBeans.get(position).isFeatured()) {
                    holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.FeaturedProd.setVisibility(View.GONE);
                }
                if (associatedProductsBeans.get(position).isBestseller()) {
                    holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.BestSellerChart.setVisibility(View.GONE);
                }

                // Same debounce as the product branch, using the same shared timestamp.
                holder.itemView.setOnClickListener(view -> {
                    // mis-clicking prevention, using threshold of 500 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The global type picks the details view, exactly as in the product branch.
                    if (Constant.type == ConstantEnum.Type.b84)
                        detailsViewb84.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    else
                        detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                });
            }
        }
        // Applies pending binding changes at once instead of on the next frame, so a recycled row
        // does not briefly show the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts the list chosen by the flag. A null list counts as zero rows.
        if (!isAssocition) {
            return productsBeansList != null ? productsBeansList.size() : 0;
        } else
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }


    /**
     * Keeps the generated binding for the row; its root view is the holder's itemView.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemHomeB48Binding binding;

        TodayDealsViewHolder(FrEgListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
