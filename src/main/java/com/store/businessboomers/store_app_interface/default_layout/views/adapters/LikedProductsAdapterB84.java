/*
 * Binds product cards in a RecyclerView from one of two sources chosen at construction: a list of
 * filter-result products or, when isAssocition is true, a list of a product's associated products.
 * For each card it takes the name and a short description from the item's translations, and
 * formats the first variant's first price. It also loads the first image with Glide and shows
 * discount, new and bestseller badges. Tapping a card opens product details through an
 * FrProductDetailsB84 or an FrProductDetailsView, chosen by Constant.type at click time, and taps
 * within 500 ms of the last accepted one are ignored. Each constructor sets only the list and the
 * details view matching its parameters, so the isAssocition value and Constant.type must match
 * what was supplied.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsB84;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class LikedProductsAdapterB84 extends RecyclerView.Adapter<LikedProductsAdapterB84.TodayDealsViewHolder> {

    /**
     * Read only when isAssocition is false. The constructors cast the given List to ArrayList, so
     * passing any other List implementation throws ClassCastException.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    public Context context;
    /**
     * The elapsedRealtime value of the last accepted tap. It is shared by all cards, so a tap on
     * any card within 500 ms of the previous accepted tap is dropped.
     */
    private long mLastClickTime = 0L;

    /**
     * Set only by the FrProductDetailsB84 constructors. Tap handlers use it when Constant.type is
     * b84.
     */
    private FrProductDetailsB84 detailsViewb84;
    /**
     * Read only when isAssocition is true, and filled only by the FragmentActivity constructors.
     */
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    /**
     * Decides which list getItemCount and onBindViewHolder use. It never changes after
     * construction.
     */
    private boolean isAssocition;
    /**
     * Set only by the FrProductDetailsView constructors. Tap handlers use it when Constant.type is
     * anything other than b84.
     */
    private FrProductDetailsView detailsView;


    public LikedProductsAdapterB84(Context context, FrProductDetailsB84 FrProductDetailsB48, List<FilterModelResponse.ProductsBean> result, boolean isAssocition) {

        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) result;
        this.detailsViewb84 = FrProductDetailsB48;
        this.isAssocition = isAssocition;

    }
    public LikedProductsAdapterB84(Context context, FrProductDetailsView FrProductDetailsB48, List<FilterModelResponse.ProductsBean> result, boolean isAssocition) {

        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) result;
        this.detailsView = FrProductDetailsB48;
        this.isAssocition = isAssocition;

    }



    /**
     * The activity is kept as the context used for resources, fonts and Glide.
     */
    public LikedProductsAdapterB84(FragmentActivity activity, FrProductDetailsB84 FrProductDetailsB84, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsViewb84 = FrProductDetailsB84;
        this.isAssocition = isAssocition;
    }
    public LikedProductsAdapterB84(FragmentActivity activity, FrProductDetailsView FrProductDetailsView, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsView = FrProductDetailsView;
        this.isAssocition = isAssocition;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the data-bound card layout. The binding is kept in the holder so bind code can
        // reach views without findViewById.
        return new TodayDealsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false));
    }


    /**
     * Returns false for a null object, and otherwise reports whether the key is present.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // Created on every bind, only to read the channel currency shown beside the price.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        if (!isAssocition) {



            // The translations are serialised to JSON with Gson and handed to
            // Utility.getTranslations. That call is repeated for each field read, so the same
            // string is parsed up to three times.
            String JsonTranslations = new Gson().toJson(productsBeansList.get(position).getTranslations());
            String Name = "";
            String Description = "";

            // With default translations only the bean name is used, and Description stays empty,
            // so tvProdCode is cleared.
            if (Utility.getTranslations(JsonTranslations, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    Name = productsBeansList.get(position).getName();

                }
            } else {
                Name = Utility.getTranslations(JsonTranslations, context).getName();
                Description = Utility.getTranslations(JsonTranslations, context).getDescription();

            }

            // Name stays empty when default translations apply and the bean has no name.
            holder.binding.tvProdName.setText(Name);


            // Clearing the description first stops a recycled card from keeping the previous
            // product's text when this product has none.
            holder.binding.tvProdCode.setText("");
            if (Description != null) {
                if (!Description.equals("")) {
                    // The description is cut to at most 50 characters before rendering as HTML. A
                    // 120-character text keeps characters 0 to 49, and a 30-character text is used
                    // whole.
                    int length = Description.length() < 50 ? Description.length() : 50;
                    holder.binding.tvProdCode.setHtml(Description.substring(0, length),
                            new HtmlHttpImageGetter(holder.binding.tvProdCode));

                }

            }

            // The old-price view is hidden on every card in both branches.
            holder.binding.hideOldprice.setVisibility(View.GONE);

            // The glow layout uses a bundled display font at size 22 for the name. The accent
            // colour comes from MyApplication.res when GlobalClass.isOnline is set, and from the
            // context's resources otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                final Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(font);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

                }
                else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));

                }

            }





            // The price is the first price of the first variant, formatted by Utils.PriceFormat. A
            // product with no variants, or whose first variant has no prices, shows 0.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {

                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("" + 0);
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("" + 0);
            }
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


            // The first image's path is appended to Utils.getImageURL(). Without images a local
            // placeholder is loaded, and the progress bar is hidden in both cases.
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


            if (productsBeansList.get(position).isDiscounted()
                    && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()
                    && productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() != 0) {

                // Shown only when the first variant has a first price with a nonzero original
                // price. Integer division truncates the result: original 1999 and price 1499 give
                // 500*100/1999 = 25.
                int discountPer_inverse = ((productsBeansList.get(position).getVariants().get(0).getPrices().get(0)).getOriginal_price() - (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice())) * 100 / (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price());
                // The label is the discount string followed by " -", the percentage and "%". For
                // example, a 25 percent discount ends in " -25%".
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPer_inverse) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);

            } else {
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            }

            // The new and bestseller badges are set on every bind, so recycled cards never keep a
            // previous product's badges.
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

            // For example, a tap at 10,000 ms is accepted, one at 10,300 ms is dropped, and one at
            // 10,600 ms is accepted. The details screen is chosen by Constant.type when the tap
            // happens, and it receives the product's code and raw name, not the translated name.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (Constant.type == ConstantEnum.Type.b84) {
                    detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                }


            });

        } else {

            // getItemCount returns the size of this list, so binding only reaches this branch with
            // at least one associated product.
            if (!associatedProductsBeans.isEmpty()) {



                // The translation lookup mirrors the product branch: default translations keep the
                // bean name and an empty description.
                String JsonTranslations = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());
                String Name = "";
                String Description = "";

                if (Utility.getTranslations(JsonTranslations,context).isSetDefault())
                {
                    if (associatedProductsBeans.get(position).getName()!=null )
                    {
                        Name=associatedProductsBeans.get(position).getName();

                    }


                }
                else {
                    Name= Utility.getTranslations(JsonTranslations,context).getName();
                    Description= Utility.getTranslations(JsonTranslations,context).getDescription();

                }

                holder.binding.tvProdName.setText(Name);

                // The description is cleared, then refilled with at most 50 characters of HTML,
                // exactly as for filter products.
                holder.binding.tvProdCode.setText("");
                if (Description!=null)
                {
                    if (!Description.equals("")) {
                        int length = Description.length() < 50 ? Description.length() : 50;
                        holder.binding.tvProdCode.setHtml(Description.substring(0,length),
                                new HtmlHttpImageGetter(holder.binding.tvProdCode));

                    }

                }

                holder.binding.hideOldprice.setVisibility(View.GONE);

                if (Constant.type==ConstantEnum.Type.glow)
                {
                    final Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                    holder.binding.tvProdName.setTypeface(font);
                    holder.binding.tvProdName.setTextSize(22);
                    if (GlobalClass.isOnline) {
                        holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

                    }
                    else {
                        holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));

                    }

                }


                // As in the product branch, "0" is shown when variants or prices are empty.
                holder.binding.tvProdPriceAfter.setText("" + 0);
                // The default 0 set just above is overwritten only when the first variant has at
                // least one price.
                if (!associatedProductsBeans.get(position).getVariants().isEmpty()) {

                    if (!associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                    }
                }
                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());



                // The image URL is built the same way as for filter products, with the placeholder
                // used when there are no images.
                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {

                    Glide.with(context)
                            .asBitmap()

                            .load(Utils.getImageURL() +  associatedProductsBeans.get(position).getImages().get(0).getPath())

                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);

                } else {

                    Glide.with(context)
                            .load(R.drawable.placeholder_image)

                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);


                }


                // A negative original price counts as 0, and del is computed only when the price
                // is non-negative. A percentage is shown only when both values are positive,
                // otherwise the label reads "-0%". For example, original 1000 and price 750 give
                // 25.
                if (associatedProductsBeans.get(position).isDiscounted()
                        && !associatedProductsBeans.get(position).getVariants().isEmpty()
                        && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {

                    int del = 0;
                    int orgin_price = 0;
                    if ((associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0)).getOriginal_price() >= 0) {
                        orgin_price = (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0)).getOriginal_price();
                    }

                    if ((associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0)).getPrice() >= 0) {
                        // del uses the raw original price even when orgin_price was kept at 0. For
                        // example, original 1000 and price 1200 give del -200, so the percentage
                        // stays 0.
                        del = (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0)).getOriginal_price() - (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice());
                    }
                    int discountPer_inverse = 0;
                    if (orgin_price > 0 && del > 0) {
                        discountPer_inverse = del * 100 / orgin_price;
                    }
                    holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPer_inverse) + "%");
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

                }
                if (associatedProductsBeans.get(position).isBestseller()) {
                    holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.BestSellerChart.setVisibility(View.GONE);
                }

                // Uses the same shared 500 ms tap guard and the same Constant.type switch as the
                // product branch, opening details by the associated product's code and name.
                holder.itemView.setOnClickListener(view -> {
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

        // Forces the bound views to update during this bind rather than on the next frame, so a
        // recycled card does not briefly show the previous item.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // Counts only the list chosen by isAssocition, and a null list counts as zero cards.
        if (!isAssocition) {
            return productsBeansList != null ? productsBeansList.size() : 0;
        } else {
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Every card uses the same view type, so a single holder class serves both sources.
        return super.getItemViewType(position);
    }

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the generated binding whose fields give bind code direct access to the card's
         * views.
         */
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
