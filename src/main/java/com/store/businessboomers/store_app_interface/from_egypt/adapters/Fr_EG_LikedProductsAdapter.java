/*
 * Binds product cards in a RecyclerView from one of two lists: catalog products when isAssocition
 * is false, or the associated products of one product when it is true. The constructor chosen
 * decides which list is filled and which of the two product-details screens receives taps, while
 * the other list and screen field stay null. getItemCount and onBindViewHolder both branch on
 * isAssocition, so that flag has to match the list passed in. Each bind sets a translated name,
 * the first price of the first variant, the stored currency, the first image and the discount, new
 * and bestseller badges, then installs a debounced click handler that opens product details by
 * code and name.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_FrProductDetailsB84;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import store_app_interface.Constant;

/**
 * The adapter has a single view type and one card layout, shared by both data sources.
 */
public class Fr_EG_LikedProductsAdapter extends RecyclerView.Adapter<Fr_EG_LikedProductsAdapter.TodayDealsViewHolder> {

    /**
     * Filled only by the two constructors that take FilterModelResponse products, and read only
     * when isAssocition is false.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;

    /**
     * Used for resources, assets, preferences and Glide, so it must outlive the bound views.
     */
    public Context context;
    /**
     * Filled only by the two constructors that take associated products, and read only when
     * isAssocition is true.
     */
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    /**
     * Target of taps when Constant.type is not b84; set only by the constructors that take this
     * screen type.
     */
    private Fr_EG_FrProductDetailsView detailsView;
    /**
     * Target of taps when Constant.type is b84; set only by the constructors that take this screen
     * type.
     */
    private Fr_EG_FrProductDetailsB84 detailsViewb84;
    /**
     * Selects the data source in getItemCount and onBindViewHolder.
     */
    private boolean isAssocition;

    /**
     * Associated products shown with the b84 details screen.
     */
    public Fr_EG_LikedProductsAdapter(FragmentActivity context, Fr_EG_FrProductDetailsB84 frProductDetails, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = context;
        this.associatedProductsBeans = associatedProductsBeans;
        detailsViewb84 = frProductDetails;
        this.isAssocition = isAssocition;
    }


    /**
     * Catalog products shown with the b84 details screen.
     */
    public Fr_EG_LikedProductsAdapter(Context context, Fr_EG_FrProductDetailsB84 frProductDetails, List<FilterModelResponse.ProductsBean> productsBeansList, boolean isAssocition) {

        this.context = context;

        // The cast means the caller must pass an ArrayList (or null), otherwise construction
        // throws ClassCastException.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.detailsViewb84 = frProductDetails;
        this.isAssocition = isAssocition;
    }

    /**
     * Associated products shown with the standard details screen.
     */
    public Fr_EG_LikedProductsAdapter(FragmentActivity context, Fr_EG_FrProductDetailsView frProductDetails, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = context;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsView = frProductDetails;
        this.isAssocition = isAssocition;
    }


    /**
     * Catalog products shown with the standard details screen; the same ArrayList requirement
     * applies to the list.
     */
    public Fr_EG_LikedProductsAdapter(Context context, Fr_EG_FrProductDetailsView frProductDetails, List<FilterModelResponse.ProductsBean> productsBeansList, boolean isAssocition) {

        this.context = context;

        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.detailsView = frProductDetails;
        this.isAssocition = isAssocition;
    }

    @NonNull
    @Override
    public Fr_EG_LikedProductsAdapter.TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params resolve.
        FrEgListItemInTodaysDealBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(itemBinding);
    }


    /**
     * Returns true only when the object is non-null and contains the key, so a null object reads
     * as a missing key rather than throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    /**
     * Shared by every row's click handler, so a tap on any card within 500 ms of the last accepted
     * tap on any card is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Every visibility is set in both directions because holders are recycled, so a badge shown
     * for one product would otherwise stay on the next product bound to that holder.
     */
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Created on each bind and used only to read the channel currency shown beside the price.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Local drawable loaded into the image view when a product has no images.
        Integer image = R.drawable.placeholder_image;

        // Stays empty if neither translation branch runs, which is what the card shows in that
        // case.
        String translatedProductName = "";

        if (!isAssocition) {

            // The translations are serialized to JSON because Utility.getTranslations takes a JSON
            // string together with the context.
            String jsonSailtNames = new Gson().toJson(productsBeansList.get(position).getTranslations());

            // When the translation helper reports the default, the product's own name is used and
            // null becomes "", otherwise the translated name is shown.
            if (Utility.getTranslations(jsonSailtNames, context).isSetDefault()) {
                translatedProductName = productsBeansList.get(position).getName() != null ?
                        productsBeansList.get(position).getName() : "";
            } else {
                translatedProductName = Utility.getTranslations(jsonSailtNames, context).getName();
            }


            holder.binding.tvProdName.setText(translatedProductName);
            // The old-price view is always hidden, so only the current price and the discount
            // badge appear.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // The glow build type swaps in a bundled font at size 22 and colors the price and
            // currency with the accent color.
            if (Constant.type == ConstantEnum.Type.glow) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(typeface);

            holder.binding.tvProdName.setTextSize(22);


            // While online the color comes from the application-wide resources, otherwise from
            // this adapter's context; both read the same DefaultAccent color.
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }

        }


            // Only the first price of the first variant is shown, and "0" is shown when there is
            // no variant or that variant has no prices.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText(String.valueOf(0));
                }
            } else {
                holder.binding.tvProdPriceAfter.setText(String.valueOf(0));
            }

            // The currency comes from preferences and is the same for every row.
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // The image URL is Utils.getImageURL() followed by the first image's path, and the
            // placeholder is used when there are no images.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .into(holder.binding.ivProdImage);
                // The spinner is hidden as soon as the load is started, not when the image
                // arrives.
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context)
                        .load(image)
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }


            // The badge needs the discounted flag plus a first price; without one it is hidden,
            // because there is no price to compute from.
            if (productsBeansList.get(position).isDiscounted() && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                int discountPrice = 0;

                // The condition above makes sure the first variant has at least one price.
                int original_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;
                // Despite its name, sell_price holds original price minus current price, and it is
                // 0 when the current price is negative.
                int sell_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() : 0;

                // Both must be positive, which guards the division against zero and keeps a price
                // above the original from giving a negative percentage.
                if (original_price > 0 && sell_price > 0) {

                    // Integer division truncates: original 200 and price 150 give 50 * 100 / 200 =
                    // 25, while original 300 and price 199 give 101 * 100 / 300 = 33.
                    discountPrice = sell_price * 100 / original_price;

                }
                // The label is the discount string followed by " -25%" for the example above, and
                // reads "-0%" when the guard fails.
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPrice) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            }

            // Shows the new-product label only for products flagged new.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProStatus.setVisibility(View.GONE);
            }
            if (productsBeansList.get(position).isFeatured()) {

            }
            // The bestseller marker is toggled the same way as the other badges.
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            } else {
                holder.binding.BestSellerChart.setVisibility(View.GONE);
            }

            // The listener captures the position from bind time, so the card opens the item that
            // was in that slot when it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Preventing multiple clicks, using threshold of half a second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    // The time is stored before navigating, so a second tap that arrives while
                    // details are opening falls inside the 500 ms window.
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // The build type chooses the screen, so the matching details field must have
                    // been set by the constructor used.
                    if (Constant.type == ConstantEnum.Type.b84) {
                        detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                    } else {
                        detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                    }
                }
            });
        } else {

            // With an empty list getItemCount returns 0 and this path is not reached, so the check
            // only stops indexing into an empty list.
            if (!associatedProductsBeans.isEmpty()) {


                // Same name resolution as the catalog branch, applied to the associated product's
                // translations.
                String jsonSailtNames = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());

                if (Utility.getTranslations(jsonSailtNames, context).isSetDefault()) {
                    translatedProductName = associatedProductsBeans.get(position).getName() != null ?
                            associatedProductsBeans.get(position).getName() : "";
                } else {
                    translatedProductName = Utility.getTranslations(jsonSailtNames, context).getName();
                    Utility.getTranslations(jsonSailtNames, context).getDescription();
                }


                holder.binding.tvProdName.setText(translatedProductName);
                holder.binding.hideOldprice.setVisibility(View.GONE);
                // Same glow styling as the catalog branch, applied to associated products.
                if (Constant.type == ConstantEnum.Type.glow) {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                    holder.binding.tvProdName.setTypeface(typeface);

                    holder.binding.tvProdName.setTextSize(22);


                    if (GlobalClass.isOnline) {
                        holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    } else {
                        holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    }

                }


                // Both checks sit in one condition, and either missing a variant or missing a
                // price shows "0".
                if (!associatedProductsBeans.get(position).getVariants().isEmpty() && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText(String.valueOf(0));
                }


                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

                // Same URL and placeholder rule as the catalog branch.
                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                    Glide.with(context)
                            .asBitmap()
                            .load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath())
                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Glide.with(context)
                            .load(image)
                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }

                // Same rule as the catalog branch: the discounted flag and a first price are both
                // required.
                if (associatedProductsBeans.get(position).isDiscounted() && !associatedProductsBeans.get(position).getVariants().isEmpty()
                        && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    int discountPrice = 0;
                    // The condition above makes sure the first variant has at least one price.
                    int original_price = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0 ? associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;
                    // Again the difference original minus current price, or 0 when the current
                    // price is negative.
                    int sell_price = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0 ? associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() : 0;
                    if (original_price > 0 && sell_price > 0) {

                        // For example, original 80 and price 60 give 20 * 100 / 80 = 25.
                        discountPrice = sell_price * 100 / original_price;

                    }
                    holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPrice) + "%");
                    holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                }
                // Shows the new-product label only for associated products flagged new.
                if (associatedProductsBeans.get(position).isNewX()) {
                    holder.binding.tvProStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProStatus.setVisibility(View.GONE);
                }
                if (associatedProductsBeans.get(position).isFeatured()) {

                }
                // Shows the bestseller marker only for flagged products and hides it otherwise for
                // recycled holders.
                if (associatedProductsBeans.get(position).isBestseller()) {
                    holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.BestSellerChart.setVisibility(View.GONE);
                }


                // Same debounced handler as the catalog branch; it shares mLastClickTime with it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Preventing multiple clicks, using threshold of half a second
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        // Passes the associated product's code and name to whichever details
                        // screen the build type selects.
                        if (Constant.type == ConstantEnum.Type.b84) {
                            detailsViewb84.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                        } else {
                            detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                        }
                    }
                });
            }


        }

        // Applies pending data-binding changes now rather than on the next frame, so the card is
        // laid out with its new content when it is measured.
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        // A missing list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (!isAssocition) {
            return productsBeansList != null ? productsBeansList.size() : 0;

        } else {
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;

        }
    }

    /**
     * Delegates to the base class, which returns 0 for every position, so all rows share one view
     * type and can reuse each other's holders.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the card's views without looking
     * them up.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemInTodaysDealBinding binding;

        /**
         * The root of the binding becomes the item view that RecyclerView recycles.
         */
        TodayDealsViewHolder(FrEgListItemInTodaysDealBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
