/*
 * Binds today's-deal products into data-bound RecyclerView rows, one row per list entry.
 * onBindViewHolder reads the entry at its position and fills the name, a shortened HTML
 * description, the rating, badges and the first variant's price. It loads the first image with
 * Glide, wires the info icon to a zoom dialog and wires the row to the product details screen.
 * Whether a field is present is checked by turning nested beans back into JSON with Gson and
 * testing keys. Both click handlers share mLastClickTime, so an accepted tap on either one blocks
 * the other for 500 ms.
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
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_FrHomePageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Fr_EG_HomeProductsAdapterTodayDeals extends RecyclerView.Adapter<Fr_EG_HomeProductsAdapterTodayDeals.TodayDealsViewHolder> {
    public Context context;
    private int filterType;
    private int Size;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds, shared by the info icon and
     * row click handlers; a tap accepted at 1000 makes one at 1300 be dropped, while one at 1600
     * passes since 600 is not under 500.
     */
    private long mLastClickTime = 0;
    private Fr_EG_FrHomePageView fragmentHome;
    /**
     * Bound to the looper of the thread that builds the adapter; placeholder loads are posted
     * through it so they start after a Glide callback returns rather than inside it.
     */
    private Handler handler = new Handler();
    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;

    public Fr_EG_HomeProductsAdapterTodayDeals(Context context, Fr_EG_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeanList, boolean isRemaingVisible, int filterType, int Size) {
        this.context = context;
        // The list is cast, not copied, so callers must pass an ArrayList, and later changes to
        // that list show through this adapter.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) productsBeanList;
        this.fragmentHome = fragmentHome;
        this.filterType = filterType;
        this.Size = Size;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates the today's-deal layout through data binding without attaching it to
        // the parent, since RecyclerView does the attaching.
        FrEgListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Returns false for a null object; with Gson's default of leaving null fields out, a missing
     * key here means the bean field was null.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        if (position != productsBeansList.size()) {
            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            Gson gson = new Gson();
            // The translation bean is serialised to JSON only to test which fields are present
            // before reading them from the bean.
            String translation = gson.toJson(productsBeansList.get(position).getTranslation());
            String productDescription = "";
            try {
                JSONObject obj = new JSONObject(translation);
                if (hasKey(obj, "shortDescription")) {
                    if (productsBeansList.get(position).getTranslation().getShortDescription() != null) {
                        productDescription = productsBeansList.get(position).getTranslation().getShortDescription();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String productName = productsBeansList.get(position).getTranslation().getName();
            // A rating of zero or less hides the rating bar entirely.
            if (productsBeansList.get(position).getAverageRating() > 0) {
                holder.binding.prProdRate.setVisibility(View.VISIBLE);
                holder.binding.prProdRate.setRating(productsBeansList.get(position).getAverageRating());
            } else {
                holder.binding.prProdRate.setVisibility(View.GONE);
            }
            // Badges are only made visible here; nothing in this method hides them again.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            }
            holder.binding.tvProdName.setText(productName);
            if (productDescription != null && !productDescription.equals("")) {
                // The description is rendered as HTML and only the first 50 characters of its
                // visible text are kept. A 30-character text is shown whole, with endIndex 30.
                Spanned descriptionText = Html.fromHtml(productDescription, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                int endIndex = 50;
                if (descriptionText.length() < 50) {
                    endIndex = descriptionText.length();
                }
                holder.binding.tvProdCode.setText(descriptionText.subSequence(0, endIndex));
            }
            // The struck-out old price starts hidden and is shown below only when a real discount
            // exists.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // The glow theme swaps in a decorative font at size 22 and the accent colour for the
            // new price; GlobalClass.isOnline picks whether colours come from MyApplication.res or
            // the context's own resources.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface font4 = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(font4);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }
            // Prices come only from the first variant; a product with no variants shows a price of
            // 0.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                String prices = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject pricesObj = new JSONObject(prices);
                    if (hasKey(pricesObj, "originalPrice")) {
                        int productPrice = 0;
                        int offerPrice = 0;
                        int offerPercent;
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                            productPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                        }
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                            // offerPrice holds the discount amount, not the sale price: an
                            // original of 200 and a price of 150 give 50, and offerPercent then
                            // comes to 5000 / 200 = 25.
                            offerPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                        }
                        // Both must be positive, so an item whose price equals its original price,
                        // or that has no original price, keeps the old price hidden.
                        if (productPrice > 0 && offerPrice > 0) {
                            offerPercent = (offerPrice * 100) / productPrice;
                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                        }
                    }
                    // A price key absent from the JSON, as when the field is null, shows 0.
                    if (hasKey(pricesObj, "price")) {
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
            // The currency label comes from the stored channel currency on every row, even when
            // the price shown is 0.
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            // The first image path is appended to the base image URL; the progress bar hides on
            // either outcome, and a failed or missing image falls back to the placeholder.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                handler.post(() -> {
                                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                                });
                                // Returning false lets Glide go on with its own failure handling
                                // for the target after the placeholder is queued.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder.binding.ivProdImage);
            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> {
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                });
            }
            // The info icon only gets a click handler when the product has an image; outside the
            // glow theme it is also tinted with the primary colour and shown.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                if (Constant.type != ConstantEnum.Type.glow) {
                    if (GlobalClass.isOnline) {
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                    }
                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }
                holder.binding.icInfo.setOnClickListener(view -> {
                    // Taps within 500 ms of the last accepted tap on this icon or the row are
                    // ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Each accepted tap builds a new zoom dialog that closes on an outside touch,
                    // a back press or the close text.
                    final Dialog dialog1 = new Dialog(context, R.style.coupon_Dialog);
                    dialog1.setContentView(R.layout.fr_eg_dialog_zoom_in);
                    dialog1.setCanceledOnTouchOutside(true);
                    dialog1.setCancelable(true);
                    // requireNonNull throws at once if the dialog has no window, instead of
                    // failing later.
                    Objects.requireNonNull(dialog1.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog1.isShowing()) {
                        dialog1.show();
                    }
                    ZoomageView image = dialog1.findViewById(R.id.myZoomageView);
                    ProgressBar progressBarload = dialog1.findViewById(R.id.progressBarload);
                    // The zoom view loads the same first image with the same placeholder fallback
                    // as the row.
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBarload.setVisibility(View.GONE);
                                    handler.post(() -> {
                                        Glide.with(context).load(R.drawable.placeholder_image).into(image);
                                    });
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(image);
                    TextView close = dialog1.findViewById(R.id.close);
                    close.setOnClickListener(view1 -> {
                        if (dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    });
                });
            }
            holder.binding.ivProdFavourite.setOnClickListener(view -> {

            });
            // Opens the details screen in product mode; the activity gets the product code, and
            // both the mode and title extras are set to productDetails.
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
        }
        // This add-on check runs outside the position guard: when getAddonsCheck is 1, all price
        // and currency views are hidden and a price-on-selection text is shown instead.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }
        // Applies pending binding changes now rather than on the next frame, so the row is
        // measured with its final content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeansList != null ? productsBeansList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView only
        // reuses a holder for the same position.
        return position;
    }

    /**
     * Holds the data binding of one inflated row so the bind code reaches its views through it.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(@NonNull FrEgListItemInTodaysDealBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
