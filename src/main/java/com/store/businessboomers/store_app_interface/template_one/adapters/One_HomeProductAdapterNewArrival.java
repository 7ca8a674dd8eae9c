/*
 * Binds new-arrival products to RecyclerView rows, with one extra slot before the products and a
 * see-more slot after them, so each middle position p shows list item p - 1. A product row shows
 * the name, up to 50 characters of HTML description, the first variant's price or a variant price
 * range, the channel currency, and the first image loaded through Glide with a placeholder
 * fallback. Tapping a row calls the fragment's getProductDetails, the see-more slot opens
 * One_MainCategoryActivity, the info icon opens a zoom dialog, and add-to-cart passes the first
 * variant to Utils.AddToCart after a stock check. Card clicks and see-more clicks share one 500 ms
 * debounce timestamp.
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
 * This is HomeProductAdapter class for getting new arrival products
 */
public class One_HomeProductAdapterNewArrival extends RecyclerView.Adapter<One_HomeProductAdapterNewArrival.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied. Because the constructor casts to ArrayList, callers must pass
     * an ArrayList or construction fails with a ClassCastException.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList;
    private One_FrHomePageView fragmentHome;
    /**
     * Shared by the see-more button and every row's card click, so a tap on any of them within 500
     * ms of the last accepted tap is ignored. Add-to-cart and the info icon do not check it.
     */
    private long mLastClickTime = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter. It is used only to defer placeholder image loads.
     */
    private Handler handler = new Handler();

    public One_HomeProductAdapterNewArrival(Context contxt, One_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList) {
        this.context = contxt;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.NewBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public One_HomeProductAdapterNewArrival.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent because RecyclerView adds the row itself. Every
        // position uses this same layout, and onBindViewHolder toggles the slot-specific views.
        OneListItemInTodaysDealBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.one_list_item_in_todays_deal,
                parent,
                false);

        return new ViewHolder(itemBinding);
    }

    /**
     * Null-safe has() check, used on JSON re-serialised from Gson beans to test whether a field
     * was written out.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    @Override
    public void onBindViewHolder(final One_HomeProductAdapterNewArrival.ViewHolder holder, final int position) {
        // Stays empty when the product has no images, and in that case add-to-cart passes it as
        // the image URL.
        String imageurl = "";
        // Position 0 is the leading slot: only its linear container is hidden and no product data
        // is bound.
        if (position == 0) {
            holder.binding.linear.setVisibility(View.GONE);
        } else if (position == getItemCount() - 1) {
            holder.binding.layoutContentOfCard.setVisibility(View.GONE);
            holder.binding.ibSeeMore.setVisibility(View.VISIBLE);
            holder.binding.ibSeeMore.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent send = new Intent(context, One_MainCategoryActivity.class);
                send.putExtra("productDetails", "Delivered");
                send.putExtra("filterType", 1001);
                send.putExtra("tittle", "productDetails");
                context.startActivity(send);
            });

        } else {

            // Middle positions index the list at position - 1. One variant shows add-to-cart.
            // Several variants hide it and show a min-to-max range, so prices 200, 350, 200 give
            // 200 to 350. Equal prices leave the range view at whatever visibility it already had,
            // and zero variants take neither branch.
            if (productsBeansList.get(position - 1).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position - 1).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                ArrayList<Integer> list = new ArrayList<Integer>();
                for (int i = 0; i < productsBeansList.get(position - 1).getVariants().size(); i++) {
                    list.add(productsBeansList.get(position - 1).getVariants().get(i).getPrices().getPrice());
                }
                if (!Collections.min(list).equals(Collections.max(list))) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(list)));
                    holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(list)));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                }
            }

            // A fresh helper is made on every bind; below it is used only to read the channel
            // currency.
            PreferenceHelper preferencesHelper = new PreferenceHelper(context);
            Gson gson = new Gson();
            // The translation is round-tripped through Gson into a JSONObject only to test for the
            // shortDescription key. Gson omits null fields by default, so the key is absent when
            // the value is null. On a parse error the description stays empty and no description
            // text is set.
            String json1 = gson.toJson(productsBeansList.get(position - 1).getTranslation());
            String description = "";
            try {
                JSONObject jsonObject = new JSONObject(json1);
                if (hasKey(jsonObject, "shortDescription")) {
                    if (productsBeansList.get(position - 1).getTranslation().getShortDescription() != null) {
                        description = productsBeansList.get(position - 1).getTranslation().getShortDescription();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String prodName = productsBeansList.get(position - 1).getTranslation().getName();

            holder.binding.tvProdName.setText(prodName);
            //---------------------------showing description of product
            if (description != null) {
                if (!description.equals("")) {
                    int endIndex;
                    // The description is rendered as HTML and at most the first 50 characters of
                    // its visible text are kept. A 120-character text shows characters 0 to 49,
                    // and a 30-character one shows whole.
                    Spanned descriptionText = Html.fromHtml(description, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                    if (descriptionText.length() < 50) {
                        endIndex = descriptionText.length();
                    } else {
                        endIndex = 50;
                    }
                    holder.binding.tvProdCode.setText(descriptionText.subSequence(0, endIndex));
                }
            }

            //--------------------------------------hide old price view----------------------------------------------
            holder.binding.hideOldprice.setVisibility(View.GONE);

            //--------------------------------getting price-----------------------------------------------
            if (!productsBeansList.get(position - 1).getVariants().isEmpty()) {
                // Only the first variant's price is shown, even when a multi-variant range is
                // shown above. A missing price key shows "0", and a JSONException leaves the text
                // as it was.
                String price = gson.toJson(productsBeansList.get(position - 1).getVariants().get(0).getPrices());
                try {
                    JSONObject jsonObject = new JSONObject(price);
                    if (hasKey(jsonObject, "price")) {
                        // Formatted the same way as the variant price range.
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position - 1).getVariants().get(0).getPrices().getPrice()));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            //---------------------------------------------setting currency---------------------------------------------------
            holder.binding.aftercurrency.setText(preferencesHelper.getchannelCurrency());

            if (!productsBeansList.get(position - 1).getImages().isEmpty()) {

                // The full URL is the Utils.getImageURL() prefix plus the first image's path; it
                // is also kept for the cart entry.
                String imageURL = Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath();
                imageurl = imageURL;
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        // The placeholder load is posted to the handler rather than started inside
                        // Glide's failure callback, so it runs after this callback returns.
                        // Returning false lets Glide carry on with its own failure handling.
                        handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        holder.binding.progressBarload.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            } else {
                // With no images, the spinner is hidden and the placeholder is shown through the
                // same posted load.
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

            }
            // The info icon is made visible only when there is an image to zoom; otherwise it
            // keeps the layout's visibility.
            if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                holder.binding.icInfo.setVisibility(View.VISIBLE);

                holder.binding.icInfo.setOnClickListener(view -> {
                    // Each tap builds a new dialog and shows it before its views are looked up.
                    // The zoomable image repeats the row's Glide load, with the dialog's own
                    // spinner and the same placeholder fallback.
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                    ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);

                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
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

                    // Outside touches and back also close the dialog, because it is cancelable.
                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(view1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                });
            }
            //--------------------------------click listener for whole view----------------------------------------------

            holder.itemView.setOnClickListener(view -> {
                // Same debounce as see-more; the tapped product's code goes to the fragment's
                // getProductDetails.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                fragmentHome.getProductDetails(productsBeansList.get(position - 1).getCode());

            });

            // Effectively final copy of imageurl, needed because the lambda below captures it and
            // imageurl is reassigned.
            String finalImageurl = imageurl;
            holder.binding.addToCart.setOnClickListener(view -> {
                int stockAvailable;
                // Untracked stock counts as 100 units available. Tracked stock is parsed from the
                // first variant's stock string, so "0" or a negative number leads to the
                // out-of-stock toast.
                if (productsBeansList.get(position - 1).getVariants().get(0).isTracked() == false) {
                    stockAvailable = 100;
                } else {
                    stockAvailable = Integer.parseInt(productsBeansList.get(position - 1).getVariants().get(0).getStock());
                }

                if (stockAvailable >= 1) {
                    // Adds one unit of the first variant, passing its current and original price
                    // and the image URL for the cart entry.
                    Utils.AddToCart(context, productsBeansList.get(position - 1).getVariants().get(0).getCode(),
                            "1", stockAvailable, prodName,
                            productsBeansList.get(position - 1).getVariants().get(0).getPrices().getPrice(),
                            productsBeansList.get(position - 1).getVariants().get(0).getPrices().getOriginalPrice(),
                            finalImageurl);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });
        }

        // Applies pending data-binding changes now, so the row is measured with this bind's values
        // instead of on the next frame.
        holder.binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        // Two extra slots surround the products. A null list shows nothing, while an empty list
        // still shows the leading and see-more slots at positions 0 and 1.
        return productsBeansList == null ? 0 : productsBeansList.size() + 2;

    }

    @Override
    public long getItemId(int position) {
        // Mirrors the list index: -1 for the leading slot and size for the see-more slot.
        return position - 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type equal to position - 1. RecyclerView reuses holders
        // only within a view type, so a holder is only rebound to its own position. Visibility
        // changes made for the leading, see-more or variant rows therefore do not carry into other
        // rows.
        return position - 1;
    }


    /**
     * Holds the row's binding, whose root view is the item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final OneListItemInTodaysDealBinding binding;

        ViewHolder(OneListItemInTodaysDealBinding localBinding) {
            super(localBinding.getRoot());
            binding = localBinding;

        }
    }
}
