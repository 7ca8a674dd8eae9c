/*
 * Fills a RecyclerView with product cards built from a list of new-arrival product beans, one card
 * per list entry. onCreateViewHolder inflates a data-bound card layout, and onBindViewHolder
 * writes the item's name, trimmed HTML description, badges, prices, currency and image into it.
 * The same bind step wires the card's clicks: tapping the card asks the home fragment for product
 * details, the info icon opens a zoomable image dialog, and the cart button sends the first
 * variant to Utils.AddToCart. All rows share one click timestamp for debouncing and one Handler
 * for posting placeholder image loads.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.databinding.ListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class HomeProductAdapterNewArrival extends RecyclerView.Adapter<HomeProductAdapterNewArrival.TodayDealsViewHolder> {
    public Context context;
    private FrHomePageView fragmentHome;
    /**
     * Holds the caller's list object itself, so changes the caller makes to it show up here only
     * after the adapter is notified.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList;
    /**
     * Shared by every row, so a tap on any card blocks taps on all cards for the next 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * adapter, which is where the placeholder loads run.
     */
    private Handler handler = new Handler();

    public HomeProductAdapterNewArrival(Context context, FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList) {
        this.context = context;
        // The list passed in must be an ArrayList at runtime, or this cast throws
        // ClassCastException; a null list passes the cast and getItemCount then reports 0.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.NewBean>) productsBeansList;
        this.fragmentHome=fragmentHome;

    }

    /**
     * Keeps the generated binding so bind calls reach the card's views without findViewById
     * lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }



    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * A null object counts as missing the key, so callers need no separate null check.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, int position) {
        // A fresh PreferenceHelper per bind; it is used only to read the channel currency shown
        // beside the prices.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // One variant shows the direct add-to-cart button; several variants hide it, and a price
        // range is shown only if their prices differ.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if (productsBeansList.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int j = 0; j < productsBeansList.get(position).getVariants().size(); j++) {
                arrayList.add(productsBeansList.get(position).getVariants().get(j).getPrices().getPrice());
            }
            // Example: variant prices 100, 120 and 150 give min 100 and max 150, so "from 100" is
            // shown and every single-price view is hidden. Prices 100 and 100 are equal, so the
            // cart button is hidden but the price views stay as they are.
            if (!Collections.min(arrayList).equals(Collections.max(arrayList))) {
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(arrayList)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            }
        }
        Gson gson = new Gson();
        String json;
        String shortDescription = "";
        // The translation is serialized to JSON so its keys can be tested; with Gson's default
        // settings a null shortDescription is left out of the output, so hasKey fails for it.
        json = gson.toJson(productsBeansList.get(position).getTranslation());

        try {
            JSONObject jsonObject = new JSONObject(json);
            if (hasKey(jsonObject, "shortDescription") && productsBeansList.get(position).getTranslation().getShortDescription() != null) {
                shortDescription = productsBeansList.get(position).getTranslation().getShortDescription();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String prodName = productsBeansList.get(position).getTranslation().getName();
        // Badge views are only switched on here, never off, except the featured badge, which is
        // set both ways.
        if (productsBeansList.get(position).isNewX()) {
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);
        }
        if (productsBeansList.get(position).isFeatured()) {
            holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
        } else {
            holder.binding.FeaturedProd.setVisibility(View.GONE);
        }
        if (productsBeansList.get(position).isBestseller()) {
            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }
        holder.binding.tvProdName.setText(prodName);
        if (shortDescription != null && !shortDescription.equals("")) {
            // The short description is rendered as HTML and its visible text is cut to its first
            // 50 characters. Shorter text is used whole, so subSequence never goes past the end.
            Spanned descriptionText = Html.fromHtml(shortDescription, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
            int maxLogSize = 50;
            if (descriptionText.length() < 50) {
                maxLogSize = descriptionText.length();
            }
            holder.binding.tvProdCode.setText(descriptionText.subSequence(0, maxLogSize));
        }
        // The struck-through old price starts hidden and is shown again below only when a real
        // discount exists.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // Store type picks the font and the colour of the current price and its currency; types
        // not listed keep the layout's defaults.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(font);
            holder.binding.tvProdName.setTextSize(17);
            // Online, colours come from MyApplication.res; offline, the price text uses the
            // context's resources.
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

            }
        } else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

            }
        } else if (Constant.type == ConstantEnum.Type.salesucreuae) {
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

            }
        }
        // Both start at 0 and keep that value when there are no variants or no originalPrice key,
        // which also sets what the cart button passes on.
        int discountAmount = 0;
        int originPrice = 0;
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            // Only the first variant's prices drive the displayed price and discount.
            String json2 = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            try {
                JSONObject jsonObject = new JSONObject(json2);
                if (hasKey(jsonObject, "originalPrice")) {
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                        originPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                    }
                    // discountAmount is originalPrice minus price, so a price above the original
                    // gives a negative amount, which the check below treats as no discount.
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                        discountAmount = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                    }
                    // Example: original 200 and price 150 give discountAmount 50 and a
                    // discountedPrice of 50*100/200 = 25; 200 is then shown struck through. The
                    // currency labels are hidden in this case.
                    if (originPrice > 0 && discountAmount > 0) {
                        int discountedPrice = (discountAmount * 100) / originPrice;
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));

                        // OR-ing the flag keeps the view's existing paint flags and adds the
                        // strike-through.
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                        holder.binding.beforecurrency.setVisibility(View.GONE);
                        holder.binding.aftercurrency.setVisibility(View.GONE);
                    }
                }
                // Without a price key the current price shows the literal "0" instead of a
                // formatted value.
                if (hasKey(jsonObject, "price")) {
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
        // Set after the price block so the currency text is filled whether or not a discount was
        // found.
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        String imgurl = "";
        // Only the first image is used, both for the card and for the zoom dialog.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            imgurl = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // The placeholder load is posted to the handler rather than started from
                    // inside Glide's failure callback.
                    handler.post(() ->
                            Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage));
                    // Returning false lets Glide go on to its usual failure handling for the
                    // target as well.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);

                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            // With no images the spinner is hidden at once and the placeholder is loaded in place
            // of a product picture.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() ->
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.binding.ivProdImage));
        }

        // The info icon and zoom dialog exist only for products with at least one image; under the
        // glow type the icon keeps its layout styling and visibility.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            if (Constant.type != ConstantEnum.Type.glow) {
                holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }

            // Each tap builds a new Dialog, shows it, then loads the full image URL into its
            // ZoomageView.
            holder.binding.icInfo.setOnClickListener(v -> {
                final Dialog seeZomm = new Dialog(context, R.style.coupon_Dialog);
                seeZomm.setContentView(R.layout.dialog_zoom_in);
                seeZomm.setCanceledOnTouchOutside(true);
                seeZomm.setCancelable(true);
                // getWindow can be null for a dialog, and requireNonNull turns that into a
                // NullPointerException here instead of a later failure.
                Objects.requireNonNull(seeZomm.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!seeZomm.isShowing()) {
                    seeZomm.show();
                }

                ZoomageView imageview = seeZomm.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = seeZomm.findViewById(R.id.progressBarload);
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBarload.setVisibility(View.GONE);
                        handler.post(() ->
                                Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(imageview));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBarload.setVisibility(View.GONE);

                        return false;
                    }
                }).into(imageview);

                TextView Tvclose = seeZomm.findViewById(R.id.close);
                // The close button dismisses only if the dialog is still showing.
                Tvclose.setOnClickListener(v1 -> {
                    if (seeZomm.isShowing()) {
                        seeZomm.dismiss();
                    }
                });
            });
        }
        // The card's click forwards the product code to the home fragment, which loads the detail
        // view.
        holder.itemView.setOnClickListener(v -> {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Example: a tap 300 ms after the last accepted one is dropped; one at 600 ms is
            // accepted and resets the timestamp.
            if (elapsedRealtime - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
           fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });
        // Copies into effectively final locals so the cart lambda below can capture them.
        int finalDiscount = discountAmount;
        int finalPrice = originPrice;
        String finalimage = imgurl;
        holder.binding.addToCart.setOnClickListener(view -> {
            // Untracked variants are treated as having 100 in stock; tracked ones need getStock to
            // hold a decimal integer for Integer.parseInt.
            int inStockCount = 100;
            // This reads variant 0 without a size check, so the cart button is only usable when
            // the product has variants.
            if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                inStockCount = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
            }
            // Stock of 0 or below shows the out-of-stock toast; otherwise one unit of the first
            // variant goes to the cart with the captured name, discount, original price and image
            // URL.
            if (inStockCount >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", inStockCount, prodName, finalDiscount, finalPrice, finalimage);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });
        // Checked last so that, for add-on products, every price view set above is hidden and the
        // "price on select" text replaces it.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }
        // Forces pending data-binding updates now, so the row is fully drawn before RecyclerView
        // measures it.
        holder.binding.executePendingBindings();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }
}
