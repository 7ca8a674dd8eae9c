/*
 * Binds a list of new-arrival products into RecyclerView rows built from a data-bound layout, each
 * row showing the product's name, a trimmed HTML description, status badges, prices in the channel
 * currency and a Glide-loaded image. Prices come from the first variant and images from the first
 * image entry; when either list is empty, the row falls back to a price of "0" or a placeholder
 * image. An info icon opens a zoomable dialog of the same image, and tapping the row opens the
 * product details screen by product code. Both click paths share one timestamp, so taps within 500
 * ms of each other are ignored across all rows.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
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

import androidx.annotation.Nullable;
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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInBestSellerBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_FrHomePageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Fr_EG_HomeProductAdapterNewArrival extends RecyclerView.Adapter<Fr_EG_HomeProductAdapterNewArrival.TodayDealsViewHolder> {
    public Context context;
    private ArrayList<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList;
    /**
     * Elapsed-realtime stamp of the last accepted click, shared by every row's item click and
     * info-icon click, so a tap on one row also blocks taps on another row for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * The handler is bound to the looper of the thread that builds the adapter; placeholder loads
     * are posted to it instead of being started directly.
     */
    private Handler handler = new Handler();
    private Fr_EG_FrHomePageView fragmentHome;

    public Fr_EG_HomeProductAdapterNewArrival(Context mainActivity, Fr_EG_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList) {
        this.context = mainActivity;
        // The caller must pass an ArrayList, or this cast throws ClassCastException; the list is
        // stored as given, not copied.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.NewBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public Fr_EG_HomeProductAdapterNewArrival.TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        FrEgListItemInBestSellerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_item_in_best_seller, parent, false);
        Fr_EG_HomeProductAdapterNewArrival.TodayDealsViewHolder viewHolder = new Fr_EG_HomeProductAdapterNewArrival.TodayDealsViewHolder(binding);
        return viewHolder;
    }

    /**
     * Null-safe key check used on JSON built from Gson output, so a null object counts as "key
     * absent".
     */
    private boolean hasKey(JSONObject jsonObject, String key) {

        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(TodayDealsViewHolder holder, final int position) {
        String description = "";
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // The translation bean is turned into JSON so field presence can be tested. Gson leaves
        // out null fields by default, so "shortDescription" is present only when the bean holds a
        // value; otherwise description stays "".
        String TranslationJsonObject = gson.toJson(productsBeansList.get(position).getTranslation());
        try {
            JSONObject obj = new JSONObject(TranslationJsonObject);
            if (hasKey(obj, "shortDescription")) {
                if (productsBeansList.get(position).getTranslation().getShortDescription() != null)
                    description = productsBeansList.get(position).getTranslation().getShortDescription();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reads the name with no null check on getTranslation().
        String title = productsBeansList.get(position).getTranslation().getName();


        // Badges are only ever made visible, never hidden, here. Because getItemViewType gives
        // each position its own view type, a recycled holder is reused only for the same position,
        // so these flags do not carry over to another product.
        if (productsBeansList.get(position).isNewX()) {
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);
        }
        if (productsBeansList.get(position).isFeatured()) {
            holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
        }
        if (productsBeansList.get(position).isBestseller()) {
            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }
        holder.binding.tvProdName.setText(title);
        if (description != null) {
            if (!description.equals("")) {
                // The description is rendered as HTML and only the first 50 characters of its
                // visible text are shown, or the whole text if it is shorter. A 120-character
                // text keeps characters 0 to 49, and a 30-character one keeps all 30.
                Spanned descriptionText = Html.fromHtml(description, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                int length = 50;
                if (descriptionText.length() < length) {
                    length = descriptionText.length();
                }
                holder.binding.tvProdCode.setText(descriptionText.subSequence(0, length));
            }}

        // The struck-through old price block starts hidden on every bind and is shown again only
        // when a positive discount is found below.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // For the glow type the name gets a custom asset font at size 22, and both price and
        // currency use the accent colour. The font is loaded from assets on every bind.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface glowFont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(glowFont);
            holder.binding.tvProdName.setTextSize(22);
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            }

        }
        // Only the first variant's prices are read; with no variants the price shows "0".
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            String PricesJsonObject = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            JSONObject obj;
            try {
                obj = new JSONObject(PricesJsonObject);
                if (hasKey(obj, "originalPrice")) {
                    // Set old price
                    int oldPrice = 0, newPrice = 0;
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                        oldPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                    }
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                        newPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                    }
                    if (oldPrice > 0 && newPrice > 0) {

                        // With the numbers above, this is (50 * 100) / 200 = 25, using integer
                        // division that rounds toward zero.
                        int discountedPercentage = (newPrice * 100) / oldPrice;
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);

                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                    }


                }

                // The current price is shown when the prices JSON has "price"; otherwise "0" is
                // shown. A JSONException skips both the old and the new price.
                if (hasKey(obj, "price")) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            holder.binding.tvProdPriceAfter.setText("0");
        }
        // The currency label is set on every row, even when the price fell back to "0".
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // Both listener callbacks return false, so Glide still handles the target itself. On
        // failure the progress bar is hidden and a placeholder load is posted to the handler, so
        // it starts after this callback returns instead of inside it.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> {
                        Glide.with(context)
                                .load(R.drawable.placeholder_image)
                                .into(holder.binding.ivProdImage);
                    });
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }


            }).into(holder.binding.ivProdImage);
        } else {
            // With no images, the spinner is hidden at once and the placeholder is loaded through
            // the same posted path as a failed load.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
            });
        }
        // The info icon gets a click handler only when an image exists. It is tinted and made
        // visible only for non-glow types; for glow it keeps whatever visibility the layout gives
        // it.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            if (Constant.type != ConstantEnum.Type.glow) {
                holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }
            holder.binding.icInfo.setOnClickListener(view -> {
                // This check uses the shared timestamp, so a row tap just before blocks this icon
                // tap, and the other way round.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A new dialog is built on each accepted tap; the image, spinner and close views
                // are looked up from its content after setContentView.
                final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.fr_eg_dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                // Loads the same first-image URL as the row into the zoom view, with the same
                // spinner-hide and posted-placeholder handling on failure.
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBarload.setVisibility(View.GONE);
                        handler.post(() -> {
                            Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(image);
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBarload.setVisibility(View.GONE);
                        return false;
                    }
                }).into(image);

                TextView close = (TextView) dialog.findViewById(R.id.close);
                // Dismisses only while the dialog is showing, so repeated taps on close do
                // nothing.
                close.setOnClickListener(view1 -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();

                    }

                });
            });
        }

        // A row tap opens the category activity in product-details mode. It passes the product
        // code taken from the position captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            intent.putExtra("product_code", productsBeansList.get(position).getCode());
            context.startActivity(intent);
        });
        // When addonsCheck is 1, all price and currency views are hidden and a "price on select"
        // text replaces them, overriding whatever the price logic above set.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }
        // Forces pending binding changes onto the views now, during this bind, instead of on the
        // next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return (productsBeansList == null) ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView keeps a separate recycled pool per
        // position.
        return position;
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without calling
     * findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemInBestSellerBinding binding;

        TodayDealsViewHolder(FrEgListItemInBestSellerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
