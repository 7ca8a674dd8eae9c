/*
 * Fills product cards in a RecyclerView from one of two product lists, chosen once by the
 * isAssocition flag given to the constructor; each constructor fills only one of the two lists.
 * For each row, onBindViewHolder turns the product's translations into JSON with Gson and asks
 * Utility.getTranslations for a name and description. It then shows the first price of the first
 * variant with the channel currency from PreferenceHelper, loads the first image with Glide, and
 * toggles the discount, new and bestseller badges. A tap on a row passes the product's code and
 * name to the details view's openProductDetails, with one debounce timestamp shared by all rows.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.ImagesBean;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_FrProductDetailsB84;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

//A class that includes liked products recycler view
public class Three_LikedProductsAdapterB84 extends RecyclerView.Adapter<Three_LikedProductsAdapterB84.TodayDealsViewHolder> {

    /**
     * Source list in the non-associated mode; it stays null when the adapter is built with the
     * associated-products constructor.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Source list in the associated mode; it stays null when the adapter is built with the
     * filter-results constructor.
     */
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    public Context context;
    /**
     * Picks which of the two lists getItemCount and onBindViewHolder read; it is fixed at
     * construction.
     */
    private boolean isAssocition;
    /**
     * Time, on the elapsedRealtime clock, of the last accepted row tap. It is shared by every row,
     * so a tap on any row within 500 ms of the last accepted tap on any row is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Receives the openProductDetails call when a row is tapped.
     */
    private Three_FrProductDetailsB84 detailsViewb84;

    /**
     * Builds the adapter over associated products; the activity serves as the context for Glide,
     * PreferenceHelper and string lookups. Rows read this list only when isAssocition is true.
     */
    public Three_LikedProductsAdapterB84(FragmentActivity activity, Three_FrProductDetailsB84 view, List<SingleProduct.AssociationsBean.AssociatedProductsBean> productsList, boolean isAssocition) {
        context = activity;

        associatedProductsBeans = productsList;
        this.detailsViewb84 = view;
        this.isAssocition = isAssocition;

    }

    /**
     * Builds the adapter over filter results. The list is cast to ArrayList, so the caller must
     * pass an ArrayList or construction throws ClassCastException.
     */
    public Three_LikedProductsAdapterB84(Context context, Three_FrProductDetailsB84 view, List<FilterModelResponse.ProductsBean> productsBeansList, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.detailsViewb84 = view;
        this.isAssocition = isAssocition;

    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates list_item_home_b48 through data binding, so the holder reaches its views
        // through generated fields instead of findViewById.
        ListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, final int position) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String name = "", description;
        if (isAssocition) {

            // getItemCount reports 0 for an empty list in this mode, so no row is bound while this
            // check is false.
            if (!associatedProductsBeans.isEmpty()) {

                Gson gson = new Gson();
                // The translations are serialized to a JSON string because Utility.getTranslations
                // takes a string; that call is repeated for each field that is read.
                String translationList = gson.toJson(associatedProductsBeans.get(position).getTranslations());

                // When isSetDefault is true, the bean's own name is used if it is non-null, and
                // the description is left empty, so the description view is cleared.
                if (Utility.getTranslations(translationList, context).isSetDefault()) {
                    if (associatedProductsBeans.get(position).getName() != null) {
                        name = associatedProductsBeans.get(position).getName();
                    }
                    description = "";

                } else {
                    name = Utility.getTranslations(translationList, context).getName();
                    description = Utility.getTranslations(translationList, context).getDescription();
                }
                holder.binding.tvProdName.setText(name);

                // Cleared first because holders are reused: without it, a row with no description
                // would keep the previous row's text.
                holder.binding.tvProdCode.setText("");
                if (description != null && !description.equals("")) {
                    // Descriptions shorter than 50 characters are shown whole, and longer ones are
                    // cut to their first 50 characters. For example, a 120-character description
                    // shows characters 0 to 49. HtmlHttpImageGetter lets the HTML load its images
                    // into the view.
                    if (description.length() < 50)
                        holder.binding.tvProdCode.setHtml(description.substring(0, description.length()), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                    else
                        holder.binding.tvProdCode.setHtml(description.substring(0, 50), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }

                // The old-price view is hidden in every row in both modes.
                holder.binding.hideOldprice.setVisibility(View.GONE);
                // The shown price is the first price of the first variant. With no variants or no
                // prices, it shows 0.
                holder.binding.tvProdPriceAfter.setText("" + 0);
                // The default 0 is written first and replaced only when a price exists, so a
                // reused holder never keeps another product's price.
                if (!associatedProductsBeans.get(position).getVariants().isEmpty()) {
                    if (!associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty())
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                }

                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

                // With images, the first image's path is appended to the base from
                // Utils.getImageURL and loaded as a bitmap; otherwise the placeholder drawable is
                // loaded. In both cases the progress bar is hidden as soon as the load is
                // requested, not when it finishes.
                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                    Glide.with(context).
                            asBitmap()
                            .load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath())
                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Integer drawable = R.drawable.placeholder_image;

                    Glide.with(context).load(drawable).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);

                }

                // The badge shows only for a discounted product that has a first price to compare;
                // in every other case it is hidden.
                if (associatedProductsBeans.get(position).isDiscounted() && !associatedProductsBeans.get(position).getVariants().isEmpty()
                        && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {

                    // Negative inputs are clamped. A negative original price becomes 0, and a
                    // negative price makes the discount 0; either one leaves the percent at 0.
                    int originlprice = (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) ? associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;
                    int discountvalue = (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) ? (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()) : 0;
                    int discountPercent = 0;
                    if (originlprice > 0 && discountvalue > 0) {
                        // Integer division truncates. An original price of 300 and a price of 200
                        // give a discount of 100, and 100 * 100 / 300 = 33, shown as the discount
                        // string followed by " -33%".
                        discountPercent = (discountvalue * 100) / originlprice;

                    }
                    holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercent) + "%");
                    holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);

                } else {
                    holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                }

                // Visibility is set in both branches so that a recycled holder does not keep
                // another product's badge.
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

                // A new listener replaces the holder's previous one on every bind, and it reads
                // the list at the position captured during this bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within 500 ms of the last accepted one are dropped, so a fast
                        // double tap does not open the details twice.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        detailsViewb84.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    }
                });

            }
        } else {
            // The same steps as the associated branch, run over the filter results. This mode has
            // no empty-list guard because getItemCount returns the list's size, so an empty list
            // binds no row.
            Gson gson = new Gson();
            String translationList = gson.toJson(productsBeansList.get(position).getTranslations());

            if (Utility.getTranslations(translationList, context).isSetDefault()) {

                if (productsBeansList.get(position).getName() != null)
                    name = productsBeansList.get(position).getName();
                description = "";
            } else {

                name = Utility.getTranslations(translationList, context).getName();
                description = Utility.getTranslations(translationList, context).getDescription();
            }

            holder.binding.tvProdName.setText(name);
            holder.binding.tvProdCode.setText("");
            if (description != null && !description.equals("")) {

                if (description.length() < 50)
                    holder.binding.tvProdCode.setHtml(description.substring(0, description.length()), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                else
                    holder.binding.tvProdCode.setHtml(description.substring(0, 50), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }

            holder.binding.hideOldprice.setVisibility(View.GONE);
            // As in the associated branch, a product with no variants or no prices shows 0 as its
            // price.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty())
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                else
                    holder.binding.tvProdPriceAfter.setText("" + 0);
            } else
                holder.binding.tvProdPriceAfter.setText("" + 0);

            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);

            } else {
                Integer drawable = R.drawable.placeholder_image;
                Glide.with(context).load(drawable).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);

            }

            if (productsBeansList.get(position).isDiscounted()
                    && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                // Unlike the associated branch, nothing is clamped here; only a zero original
                // price is guarded, giving 0 instead of a division by zero. For example, an
                // original price of 200 and a price of 150 give 50 * 100 / 200 = 25.
                int originlprice = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                int discountvalue = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int discountPercent = originlprice != 0 ? (discountvalue * 100) / originlprice : 0;
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercent) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);

            } else {
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            }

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

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                }
            });
        }
        // Applies the binding changes now instead of on the next frame, so the row is complete
        // when RecyclerView measures it.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // The count comes from the list the mode reads, and a null list gives 0 instead of an
        // exception.
        int count = 0;
        if (!isAssocition) {
            if (productsBeansList != null) {
                count = productsBeansList.size();
            }
        } else {
            if (associatedProductsBeans != null && !associatedProductsBeans.isEmpty()) {
                count = associatedProductsBeans.size();
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Holds the generated binding for one card; onBindViewHolder writes every view through it.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding mbinding) {
            super(mbinding.getRoot());
            this.binding = mbinding;
        }
    }
}
