/*
 * Binds a list of best-seller product beans to data-bound card rows in a RecyclerView. For each
 * row, onBindViewHolder fills in the name, the badges and the prices of the first variant, loads
 * the first image with Glide, wires an info icon that opens a zoom dialog, and wires a row click
 * that starts Fr_EG_MainCategoryActivity with the product code. Price keys are tested by
 * serializing the price bean with Gson and checking the resulting JSONObject. The icon click and
 * the row click share one timestamp, mLastClickTime, across all rows, which debounces them.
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

import store_app_interface.Constant;

public class Fr_EG_HomeProductAdapterBestSeller extends RecyclerView.Adapter<Fr_EG_HomeProductAdapterBestSeller.TodayDealsViewHolder> {

    public Context context;
    private Fr_EG_FrHomePageView fragmentHome;
    /**
     * Must hold an ArrayList, because the constructor casts the supplied List to ArrayList.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;
    /**
     * Time of the last accepted click in SystemClock.elapsedRealtime milliseconds, shared by every
     * row's icon listener and item listener.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * the placeholder loads posted to it run on that thread.
     */
    private Handler handler = new Handler();

    public Fr_EG_HomeProductAdapterBestSeller(Context context, Fr_EG_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList) {

        this.context = context;
        // A List that is not an ArrayList throws ClassCastException here, while null passes the
        // cast and getItemCount reports 0 for it.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        FrEgListItemInBestSellerBinding view = (FrEgListItemInBestSellerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_in_best_seller, parent, false);
        return new TodayDealsViewHolder(view);
    }

    /**
     * Null-safe key test, so a JSON object that failed to build counts as having no keys.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {


        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        String json = gson.toJson(productsBeansList.get(position).getTranslation());
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (hasKey(jsonObject, "shortDescription")) {
                if (productsBeansList.get(position).getTranslation().getShortDescription() != null) {
                    productsBeansList.get(position).getTranslation().getShortDescription();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Assumes getTranslation is non-null for every item, since no null check guards it.
        String productName = productsBeansList.get(position).getTranslation().getName();
        // The three badges are only ever switched to VISIBLE here; they stay correct per item
        // because each position has its own view type.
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
        // Hidden by default and shown again only when a positive discount is found below.
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // The glow type swaps in an asset font at 22 sp and accent-coloured prices. The colours
        // come from MyApplication.res when GlobalClass.isOnline is set, otherwise from the
        // context's resources.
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
        // Only the first variant's prices are shown; with no variants the price reads "0".
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            // Serializing to JSON lets hasKey detect keys that are missing, such as null fields,
            // which Gson leaves out by default.
            String jsonPrice = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            try {
                JSONObject jsonPriceObj = new JSONObject(jsonPrice);
                if (hasKey(jsonPriceObj, "originalPrice")) {
                    int originalPrice = 0;
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                        originalPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                    }
                    // offercalc is original minus current price and is only computed when the
                    // price is non-negative. For example, original 200 and price 150 give 50,
                    // while a price above the original gives a negative value that shows no
                    // strike-through.
                    int offercalc = 0;
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                        offercalc = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                    }
                    int result = 0;
                    if (originalPrice > 0 && offercalc > 0) {
                        // Integer percent off, truncated: 50 * 100 / 200 = 25, and original 200
                        // with price 133 gives 67 * 100 / 200 = 33.
                        result = (offercalc * 100) / originalPrice;

                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                        // OR keeps the existing paint flags and adds the strike-through on the old
                        // price.
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                    }
                }

                if (hasKey(jsonPriceObj, "price")) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                } else {
                    // Shown when the price key is absent from the serialized bean.
                    holder.binding.tvProdPriceAfter.setText("0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            holder.binding.tvProdPriceAfter.setText("0");
        }
        // The currency label is set on every bind, whether or not a price was found.
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // If image found load it
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // Loads the image base URL plus the first image's path. Both callbacks hide the
            // spinner and return false, so Glide still delivers the result or error to the target
            // itself.
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Posting defers the placeholder load until after this failure
                            // callback has returned.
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
            // No images: the spinner is hidden and the placeholder is loaded through the handler,
            // as on a failed load.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

        }


        // The zoom listener is attached whenever images exist. Outside the glow type the icon is
        // also tinted with the primary colour and made visible.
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
                // Clicks within 500 ms of the last accepted click on any row, icon or card, are
                // ignored. For example, a click at 1200 after one at 900 returns here.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A new dialog is built on every accepted click and shows the same first image as
                // the card.
                final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.fr_eg_dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                // Throws NullPointerException if the dialog has no window, which would prevent the
                // dialog from showing.
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!dialog.isShowing())
                    dialog.show();
                final ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                final ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                // On failure the zoom view gets the placeholder through the same
                                // handler.
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(image));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(image);
                // The close view dismisses the dialog only while it is still showing.
                TextView mcancel = dialog.findViewById(R.id.close);
                mcancel.setOnClickListener(view1 -> {
                    if (dialog.isShowing())
                        dialog.dismiss();
                });
            });
        }


        // The row click uses the same 500 ms debounce and timestamp as the info icon.
        holder.itemView.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            // The product code is the value the opened activity receives for this row; the other
            // two extras are fixed strings.
            intent.putExtra("product_code", productsBeansList.get(position).getCode());
            context.startActivity(intent);
        });

        // When addonsCheck is 1, both prices and both currency labels are hidden and the
        // price-on-select text replaces them. The price is then chosen later rather than shown on
        // the card.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }

        // Applies pending binding changes immediately, so the row is measured with its final
        // content in this pass.
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a recycled holder only ever
        // returns to the same position. This is why visibility changes in onBindViewHolder are
        // never reset.
        return position;
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemInBestSellerBinding binding;

        TodayDealsViewHolder(FrEgListItemInBestSellerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
