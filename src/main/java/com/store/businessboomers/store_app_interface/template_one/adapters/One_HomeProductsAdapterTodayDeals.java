/*
 * Binds a list of featured products to rows of a single data-bound layout and adds two extra rows
 * around them. The leading row hides its inner linear section. The trailing see-more row opens
 * One_MainCategoryActivity. Each row between them shows one product: its name, a shortened HTML
 * description, the first-variant price or a variant price range, the stored currency and its first
 * image loaded through Glide. Tapping a product row asks the hosting One_FrHomePageView for
 * details by product code, the info icon opens a zoom dialog, and add-to-cart passes first-variant
 * data to Utils.AddToCart. All debounced taps share one click timestamp.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;


/**
 * Positions are offset by one against productsBeansList: row p reads element p-1, and rows 0 and
 * size+1 have no product behind them.
 */
public class One_HomeProductsAdapterTodayDeals extends RecyclerView.Adapter<One_HomeProductsAdapterTodayDeals.ViewHolder> {

    public Context context;
    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;
    private One_FrHomePageView fragmentHome;
    /**
     * This timestamp is shared by the see-more row and every product row, so a tap within 500 ms
     * of the last accepted tap on any of them is dropped.
     */
    private long mLastClickTime = 0;
    private int filterType, Size;

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds the
     * adapter, and posted placeholder loads run there.
     */
    private Handler handler = new Handler();


    public One_HomeProductsAdapterTodayDeals(Context context,
                                             One_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList,
                                             boolean isRemaingVisible, int filterType, int Size) {
        this.context = context;
        // The List is cast to ArrayList, so passing a List of any other class throws
        // ClassCastException here.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
        this.filterType = filterType;
        this.Size = Size;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row, including the two extra ones, inflates this same layout whatever viewType is
        // passed.
        OneListItemInTodaysDealBinding todayItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_list_item_in_todays_deal, parent, false);
        return new ViewHolder(todayItemBinding);

    }

    /**
     * Returns false for a null object instead of throwing, so callers can pass a JSONObject that
     * failed to build.
     */
    private boolean hasKey(JSONObject obj, String key) {

        if (obj == null)
            return false;
        return obj.has(key);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        String productItemImageUrl = "";
        // Position 0 is the leading row. It only hides the linear section and binds no product
        // data.
        if (position == 0) {
            holder.binding.linear.setVisibility(View.GONE);
        } else if (position == getItemCount() - 1) {
            holder.binding.layoutContentOfCard.setVisibility(View.GONE);
            holder.binding.ibSeeMore.setVisibility(View.VISIBLE);
            holder.binding.ibSeeMore.setOnClickListener(view -> {

                // Drops any tap less than 500 ms after the previous accepted one, measured on the
                // monotonic elapsedRealtime clock.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Opens the category screen with fixed extras: mode "Delivered", filter type 1002
                // and the literal text "productDetails" under the key spelled "tittle".
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Delivered");
                intent.putExtra("filterType", 1002);
                intent.putExtra("tittle", "productDetails");
                context.startActivity(intent);
            });
        } else {

            // A product with a single variant can be added to the cart straight from the row.
            // Several variants hide that button and may show a price range. With no variants,
            // neither branch runs.
            if (productsBeansList.get(position - 1).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position - 1).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                // Collects every variant's price to find the range. For example, prices 1200, 900
                // and 1500 give a range from 900 to 1500.
                ArrayList<Integer> sorting_array = new ArrayList<>();
                for (int j = 0; j < productsBeansList.get(position - 1).getVariants().size(); j++) {
                    sorting_array.add(productsBeansList.get(position - 1).getVariants().get(j).getPrices().getPrice());
                }

                int minValue = Collections.min(sorting_array);
                int maxValue = Collections.max(sorting_array);

                // When all variants cost the same, this branch leaves multiVariant and its texts
                // untouched.
                if (minValue != maxValue) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(minValue));
                    holder.binding.varTo.setText(Utils.PriceFormat(maxValue));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                }
            }
            // In this branch position-1 runs from 0 to size-1, so this test holds for every
            // product row.
            if (position - 1 != productsBeansList.size()) {
                PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                // desc starts empty, so a missing or null short description skips the description
                // block below and leaves tvProdCode as it was.
                final String[] desc = {""};

                final String[] prodPrice = new String[1];
                Gson gson = new Gson();
                JSONObject obj = null;
                // The translation is serialized with Gson and parsed back so hasKey can look for
                // shortDescription. A default Gson leaves null fields out, so a null description
                // produces no key.
                String json = gson.toJson(productsBeansList.get(position - 1).getTranslation());
                try {
                    obj = new JSONObject(json);

                    if (hasKey(obj, "shortDescription") && productsBeansList.get(position - 1).getTranslation().getShortDescription() != null) {
                        desc[0] = productsBeansList.get(position - 1).getTranslation().getShortDescription();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // prodName is also captured later by the add-to-cart listener.
                String prodName = productsBeansList.get(position - 1).getTranslation().getName();

                holder.binding.tvProdName.setText(prodName);


                if (desc[0] != null && !desc[0].equals("")) {
                    // Descriptions are rendered as HTML and their visible text is cut to at most
                    // 50 characters. An 80-character text keeps its first 50, and a 30-character
                    // text is kept whole.
                    Spanned descriptionText = Html.fromHtml(desc[0], new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                    int maxDescLength = 50;
                    if (descriptionText.length() < maxDescLength) {

                        maxDescLength = descriptionText.length();
                    }
                    holder.binding.tvProdCode.setText(descriptionText.subSequence(0, maxDescLength));

                }

                // The old-price view is hidden for every product row.
                holder.binding.hideOldprice.setVisibility(View.GONE);
                if (!productsBeansList.get(position - 1).getVariants().isEmpty()) {

                    // Only the first variant's price is shown, even when several variants exist.
                    // An empty variant list or a missing price key shows "0" instead.
                    String pricejson = gson.toJson(productsBeansList.get(position - 1).getVariants().get(0).getPrices());
                    try {
                        JSONObject priceobj = new JSONObject(pricejson);
                        if (hasKey(priceobj, "price")) {
                            // The price is formatted the same way as the multi-variant range.
                            prodPrice[0] = Utils.PriceFormat(productsBeansList.get(position - 1).getVariants().get(0).getPrices().getPrice());
                            holder.binding.tvProdPriceAfter.setText(prodPrice[0]);
                        } else {
                            holder.binding.tvProdPriceAfter.setText("0");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
                // The currency label comes from stored preferences, not from the product itself.
                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

                // The full image URL is the image base from Utils plus the first image's path. The
                // same URL is kept for the cart entry.
                if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                    productItemImageUrl = Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath();
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both outcomes hide the spinner. On failure, the placeholder load is
                            // posted to the handler so it starts after this callback returns.
                            // Returning false leaves Glide's own handling in place.
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> Glide
                                    .with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
                } else {
                    // With no images, the spinner is hidden at once and the placeholder image is
                    // loaded.
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                }

                // The zoom icon is set up only when the product has an image to enlarge.
                if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                    holder.binding.icInfo.setOnClickListener(view -> {
                        // Each tap builds a new dialog that closes on an outside touch, on back,
                        // or on the close label. It loads the same first image into a zoomable
                        // view with its own spinner and a placeholder fallback.
                        final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                        dialog.setContentView(R.layout.dialog_zoom_in);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                        ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                        ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                        Glide.with(context).load(Utils.getImageURL() +
                                productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(image));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(image);

                        TextView close = dialog.findViewById(R.id.close);
                        close.setOnClickListener(view1 -> {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });

                    });

                }


                // Tapping the row asks the fragment for this product's details by code. It shares
                // the debounce timestamp with the see-more row.
                holder.itemView.setOnClickListener(view -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    fragmentHome.getProductDetails(productsBeansList.get(position - 1).getCode());

                });

                // productItemImageUrl is reassigned above, so the lambda needs this final copy. It
                // stays empty when the product has no images.
                final String imageUrl = productItemImageUrl;

                // Add to cart has no debounce. It always uses the first variant, with a requested
                // quantity of "1" and the computed stock passed alongside.
                holder.binding.addToCart.setOnClickListener(view -> {

                    int Quantity;

                    // untracked variants are treated as having plenty of stock
                    if (!productsBeansList.get(position - 1).getVariants().get(0).isTracked()) {
                        Quantity = 100;
                    } else {
                        // Stock arrives as a string, so a non-numeric value makes parseInt throw
                        // NumberFormatException. A stock of 0 or below leads to the out-of-stock
                        // toast.
                        Quantity = Integer.parseInt(productsBeansList.get(position - 1).getVariants().get(0).getStock());
                    }

                    if (Quantity >= 1) {
                        Utils.AddToCart(context, productsBeansList.get(position - 1).getVariants().get(0).getCode(),
                                "1", Quantity, prodName, productsBeansList.get(position - 1).getVariants().get(0).getPrices().getPrice(),
                                productsBeansList.get(position - 1).getVariants().get(0).getPrices().getOriginalPrice(), imageUrl);
                    } else {
                        Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }
                });
            }

        }

        // Applies pending binding changes immediately rather than at the next scheduled binding
        // pass.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // Adds two rows around the products, so 5 products give 7 rows. A null list gives 0 rows,
        // with no header or see-more row.
        return productsBeansList == null ? 0 : productsBeansList.size() + 2;
    }


    @Override
    public long getItemId(int position) {
        // Ids follow the product index: -1 for the leading row and size for the see-more row.
        return position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns a different view type, so RecyclerView reuses a holder only for
        // the same position. Visibilities set on header, product and see-more rows therefore never
        // carry over between them.
        return position - 1;
    }

    /**
     * Holds the row's data binding, and every view in the row is reached through it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final OneListItemInTodaysDealBinding binding;

        ViewHolder(OneListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
