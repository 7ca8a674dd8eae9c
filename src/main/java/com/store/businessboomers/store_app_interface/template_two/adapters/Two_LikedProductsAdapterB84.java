/*
 * Binds product cards into a RecyclerView from one of two lists: products from a filter response,
 * or products associated with a single product. The isAssocition flag is fixed at construction and
 * picks the list. Each constructor fills only one list and one of two detail screens, and
 * getItemCount and onBindViewHolder read only the list the flag selects, so the flag must match
 * the list passed in. Binding resolves a translated name and a short description, formats the
 * first variant's first price, and loads the first image or a placeholder. It also sets the
 * discount and status badges and wires a click that opens product details on the screen matching
 * Constant.type. One shared timestamp debounces clicks across all rows.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.TwoListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsB84;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * Adapter for both product lists; every row uses the same item layout and the same holder type.
 */
public class Two_LikedProductsAdapterB84 extends RecyclerView.Adapter<Two_LikedProductsAdapterB84.TodayDealsViewHolder> {
    /**
     * Set only by the first two constructors. The incoming List is cast to ArrayList, so callers
     * must pass an ArrayList or construction throws ClassCastException.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Set only by the last two constructors; read when isAssocition is true.
     */
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    public Context context;
    /**
     * Holds one drawable, loaded into rows whose product has no images.
     */
    private Integer[] placeholders = {R.drawable.placeholder_image};
    /**
     * Shared by every row's click listener. A click less than 500 ms after the last accepted click
     * on any row is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Each constructor sets only one of these two screens. The click handler picks between them by
     * Constant.type, not by which one was set.
     */
    private FrProductDetailsB84 detailsViewb84;
    private FrProductDetailsView detailsView;
    /**
     * True selects associatedProductsBeans, false selects productsBeansList, in both counting and
     * binding.
     */
    private boolean isAssocition;


    /**
     * Use with the B84 details screen and a filter-response product list.
     */
    public Two_LikedProductsAdapterB84(Context context, FrProductDetailsB84 frProductDetails, List<FilterModelResponse.ProductsBean> filterModelResponseData, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) filterModelResponseData;
        this.detailsViewb84 = frProductDetails;
        this.isAssocition = isAssocition;

    }

    /**
     * Use with the generic details screen and a filter-response product list.
     */
    public Two_LikedProductsAdapterB84(Context context, FrProductDetailsView frProductDetails, List<FilterModelResponse.ProductsBean> filterModelResponseData, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) filterModelResponseData;
        this.detailsView = frProductDetails;
        this.isAssocition = isAssocition;

    }

    /**
     * Use with the B84 details screen and associated products; the activity serves as the context.
     */
    public Two_LikedProductsAdapterB84(FragmentActivity activity, FrProductDetailsB84 frProductDetailsB84, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsViewb84 = frProductDetailsB84;
        this.isAssocition = isAssocition;

    }

    /**
     * Use with the generic details screen and associated products.
     */
    public Two_LikedProductsAdapterB84(FragmentActivity activity, FrProductDetailsView frProductDetails, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {

        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsView = frProductDetails;
        this.isAssocition = isAssocition;

    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the data-binding layout with attachToRoot false, because the RecyclerView
        // attaches the row itself.
        TwoListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_item_home_b48, parent, false);
        TodayDealsViewHolder holder = new TodayDealsViewHolder(binding);
        return holder;
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {

        // A new helper is built on every bind; it is used here only to read the channel currency.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        if (!this.isAssocition) {

            Gson gson = new Gson();
            // Translations are serialized to JSON for Utility.getTranslations, which parses the
            // same string up to three times in this branch.
            String json = gson.toJson(productsBeansList.get(position).getTranslations());
            int showmore = 0;
            String name = "";
            String description = "";
            // With default translations, the bean's own name is used and the description stays
            // empty, so tvProdCode is cleared for this row.
            if (Utility.getTranslations(json, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    name = productsBeansList.get(position).getName();
                }
            } else {
                // Name and description come from the translation. Only the description is
                // null-checked below.
                name = Utility.getTranslations(json, context).getName();
                description = Utility.getTranslations(json, context).getDescription();
            }


            holder.binding.tvProdName.setText(name);

            // Cleared first because holders are recycled, so a row without a description would
            // otherwise keep the previous row's text.
            holder.binding.tvProdCode.setText("");
            if (description != null && !description.equals("")) {
                // show at most the first 50 characters of the description
                int maxLogSize = 50;
                // The cut is made on the raw HTML string, so markup counts toward the limit. An
                // 80-character description gives showmore 50; a 30-character one is shown whole.
                showmore = description.length() < maxLogSize ? description.length() : maxLogSize;
                holder.binding.tvProdCode.setHtml(description.substring(0, showmore), new HtmlHttpImageGetter(holder.binding.tvProdCode));

            }

            // The old-price view is hidden for every row in this adapter.
            holder.binding.hideOldprice.setVisibility(View.GONE);

            // Only the glow template changes styling. It loads the font from assets on each bind,
            // sets 22 sp text, and tints price and currency with DefaultAccent. The resources come
            // from MyApplication.res when online and from the context otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(typeFace);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            // Shows the first price of the first variant, or "0" when there are no variants or
            // that variant has no prices.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            // The currency label is the same for every row, read from preferences.
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // The image URL is Utils.getImageURL() plus the first image's path. The progress bar
            // is hidden as soon as the load starts, not when it finishes.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(placeholders[0]).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }


            // The discount percent uses integer division, which truncates. For example, original
            // 2000 and price 1500 give 500 * 100 / 2000 = 25, shown as "-25%". It is shown only
            // when the first variant has a price, and reads "-0%" for an original price of 0.
            holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            if (productsBeansList.get(position).isDiscounted()
                    && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                int old_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                int price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int calculateDifference = old_price - price;
                int getmul = calculateDifference * 100;
                int getDiscount = old_price != 0 ? getmul / old_price : 0;
                // Label text is the discount string, a space, "-", the percent, then "%".
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " " + "-" + String.valueOf(getDiscount) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);

            }


            // Each badge is set both ways so recycled rows do not keep a previous product's
            // badges.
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


            // The listener captures the bind-time position and passes that product's code and name
            // to the details screen.
            holder.itemView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The b84 type uses detailsViewb84; any other type uses detailsView.
                if (Constant.type == ConstantEnum.Type.b84) {
                    detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                }
            });
        } else {

            // Binds nothing for an empty list. In that case getItemCount also returns 0, so no
            // rows are requested.
            if (!this.associatedProductsBeans.isEmpty()) {

                Gson gson = new Gson();
                String json = gson.toJson(associatedProductsBeans.get(position).getTranslations());
                int showmore = 0;
                String name = "";
                String description = "";
                // Same name and description rule as the product branch: default translations use
                // the bean's name and leave the description empty.
                if (Utility.getTranslations(json, context).isSetDefault()) {
                    if (associatedProductsBeans.get(position).getName() != null) {
                        name = associatedProductsBeans.get(position).getName();
                    }
                } else {
                    name = Utility.getTranslations(json, context).getName();
                    description = Utility.getTranslations(json, context).getDescription();
                }


                holder.binding.tvProdName.setText(name);

                // Cleared before the optional description so recycled rows do not keep old text.
                holder.binding.tvProdCode.setText("");
                if (description != null && !description.equals("")) {
                    // show at most the first 50 characters of the description
                    int maxLogSize = 50;
                    showmore = description.length() < maxLogSize ? description.length() : maxLogSize;
                    holder.binding.tvProdCode.setHtml(description.substring(0, showmore), new HtmlHttpImageGetter(holder.binding.tvProdCode));

                }

                holder.binding.hideOldprice.setVisibility(View.GONE);

                // Same glow-only styling as the product branch.
                if (Constant.type == ConstantEnum.Type.glow) {
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                    holder.binding.tvProdName.setTypeface(typeFace);
                    holder.binding.tvProdName.setTextSize(22);
                    if (GlobalClass.isOnline) {
                        holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    } else {
                        holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    }
                }

                // "0" is written first and overwritten only when the first variant has a price,
                // giving the same result as the product branch.
                holder.binding.tvProdPriceAfter.setText("0");
                if (!associatedProductsBeans.get(position).getVariants().isEmpty()) {
                    if (!associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                    }
                }

                // Currency label comes from the same preference as in the product branch.
                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

                // Same image rule as the product branch: first image path or the placeholder.
                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                    Glide.with(context)
                            .asBitmap()
                            .load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath())
                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(placeholders[0]).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }


                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                // Here price holds original minus price, and the percent is computed only when the
                // original and that difference are both positive. Example: original 2000, price
                // 1500 gives difference 500, and 500 * 100 / 2000 = 25, shown as "-25%". A price
                // above the original gives a negative difference, so the label reads "-0%".
                if (associatedProductsBeans.get(position).isDiscounted()) {
                    if (!associatedProductsBeans.get(position).getVariants().isEmpty()
                            && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                        int old_price = 0;
                        if (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                            old_price = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                        }
                        int price = 0;
                        if (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                            price = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                        }
                        int getDiscount = 0;
                        if (old_price > 0 && price > 0) {
                            int getmul = price * 100;
                            getDiscount = getmul / old_price;
                        }
                        holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " " + "-" + String.valueOf(getDiscount) + "%");
                        holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
                    }
                }


                // Badges are set both ways because holders are recycled.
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


                // Same 500 ms debounce as the product branch, sharing mLastClickTime.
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

        // Applies the pending binding changes now rather than on the next frame, so the row is
        // measured with its new content.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // Counts only the list the flag selects; a null list counts as 0.
        if (!this.isAssocition) {

            return productsBeansList != null ? productsBeansList.size() : 0;
        } else {

            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
        }
    }

    /**
     * Returns the default type, so all rows share one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Keeps the row's binding so bind-time code reaches the views without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemHomeB48Binding binding;

        TodayDealsViewHolder(TwoListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
