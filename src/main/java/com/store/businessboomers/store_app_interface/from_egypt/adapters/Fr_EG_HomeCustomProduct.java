/*
 * Binds a home-screen product list in which each row shows the translated or default name, an HTML
 * description cut to 50 characters, the current price with currency, a struck-through old price
 * when discounted, status badges and the first image. Tapping a row opens product details, and the
 * info icon opens a zoom dialog showing the same image. Both click handlers share one timestamp
 * across all rows, so a tap within 500 ms of the last accepted one is ignored. The product list is
 * held by reference and read on every bind.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_FrHomePageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Fr_EG_HomeCustomProduct extends RecyclerView.Adapter<Fr_EG_HomeCustomProduct.TodayDealsViewHolder> {

    public Context context;

    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;

    private Fr_EG_FrHomePageView fragmentHome;

    /**
     * Elapsed realtime of the last accepted tap, shared by the row clicks and the info-icon clicks
     * of every row.
     */
    private long mLastClickTime = 0;
    /**
     * Placeholder loads are posted here, so each starts only after the Glide failure callback that
     * asked for it has returned.
     */
    private Handler handler = new Handler();

    public Fr_EG_HomeCustomProduct(Context context, Fr_EG_FrHomePageView fragment
            , List<FilterModelResponse.ProductsBean> productsBeansList) {
        super();
        this.context = context;
        // The cast means callers must pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragment;

    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListItemInTodaysDealBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_in_todays_deal, parent, false);

        return new TodayDealsViewHolder(dataBinding);
    }

    private boolean hasKey(JSONObject json, String fieldName) {
        if (json != null) {
            return json.has(fieldName);
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String name = "", description = "";
        // Translations are turned back into JSON so Utility.getTranslations can pick the entry for
        // the current language. When that entry says to use the default, only the product's own
        // name is shown and the description stays empty.
        String translation = new Gson().toJson(productsBeansList.get(position).getTranslations());
        if (Utility.getTranslations(translation, context).isSetDefault()) {
            if (productsBeansList.get(position).getName() != null) {
                name = productsBeansList.get(position).getName();
            }
        } else {
            name = Utility.getTranslations(translation, context).getName();
            description = Utility.getTranslations(translation, context).getDescription();


        }
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // The old price needs a discounted product whose first variant has a non-empty price list;
        // otherwise it stays hidden, as set just above.
        if (productsBeansList.get(position).isDiscounted() && !productsBeansList.get(position).getVariants().isEmpty()
                && productsBeansList.get(position).getVariants().get(0).getPrices() != null
                && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
            int originalPrice = 0;
            // Only the first price of the first variant is read. A discounted product without a
            // variant that has a price shows no old price.
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                originalPrice = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
            int difference = 0;
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                // Example: an original price of 200 and a price of 150 give a difference of 50,
                // and the old price is shown. A price above the original gives a negative
                // difference, and a negative price leaves it at 0; either way the old price stays
                // hidden.
                difference = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            }

            if (originalPrice > 0 && difference > 0) {
                // Integer division truncates: a difference of 50 on 200 gives 25, and 1 on 3 gives
                // 33.
                int differencePercentage = (difference * 100) / originalPrice;
                holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                // The strike-through flag is ORed in so the view's other paint flags are kept.
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
            }
        }

        // The new and bestseller badges are only switched on here, while the featured badge is set
        // explicitly in both cases.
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


        holder.binding.tvProdName.setText(name);
        if (!(description == null || description.equals(""))) {
            // The description is rendered as HTML and its visible text is cut to at most 50
            // characters. An 80-character text shows its first 50, and a 30-character one shows
            // whole.
            Spanned descriptionText = Html.fromHtml(description, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
            int length = descriptionText.length() < 50 ? descriptionText.length() : 50;
            holder.binding.tvProdCode.setText(descriptionText.subSequence(0, length));
        }

        // The glow store type uses a bundled font and a larger name. Price colours come from
        // MyApplication.res when GlobalClass.isOnline is set, and otherwise from the context's own
        // resources.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(custom_font);
            holder.binding.tvProdName.setTextSize(22F);
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }
        }

        // The price shown is the first price of the first variant; a product with no variants or
        // no prices shows "0".
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices() != null && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
        } else {
            holder.binding.tvProdPriceAfter.setText("0");
        }

        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // Both callbacks hide the row's spinner and return false, so Glide still delivers the
            // result or the failure to the image view itself. On failure the placeholder load is
            // posted instead of being started inside the callback.
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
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
            // With no image, the spinner is hidden and the placeholder is shown through the same
            // posted path.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
        }

        // The info icon and its zoom dialog are wired only for products with an image, because the
        // dialog loads images.get(0) again. Outside the glow type the icon is tinted with the
        // primary colour and made visible; under glow it keeps whatever visibility the layout
        // gives it.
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
                // Preventing multiple clicks within 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // A new dialog is built on every accepted tap and closes on an outside touch, the
                // back key or the close label.
                final Dialog dialogCross = new Dialog(context, R.style.coupon_Dialog);
                dialogCross.setContentView(R.layout.fr_eg_dialog_zoom_in);
                dialogCross.setCanceledOnTouchOutside(true);
                dialogCross.setCancelable(true);
                Objects.requireNonNull(dialogCross.getWindow()).setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                if (!dialogCross.isShowing()) dialogCross.show();

                ZoomageView image = dialogCross.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialogCross.findViewById(R.id.progressBarload);

                // Loads the same image as the row: the spinner is hidden either way, and the
                // placeholder is posted on failure.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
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


                TextView textView = dialogCross.findViewById(R.id.close);
                textView.setOnClickListener(v -> {
                    if (dialogCross.isShowing()) {
                        dialogCross.dismiss();
                    }
                });
            });
        }

        // Opens the product details screen for the product's code, using the same "productDetails"
        // and "tittle" extras as the banner's product link.
        holder.itemView.setOnClickListener(v -> {
            // Preventing multiple clicks within 500 ms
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
        // Applies pending binding changes now, so the row is drawn with this position's data in
        // the current frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position it was first bound to.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    /**
     * Keeps the row's generated binding, so onBindViewHolder reaches every view without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final FrEgListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(FrEgListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
