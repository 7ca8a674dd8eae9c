/*
 * Binds product cards on the home page. For each row it picks a display name and short description
 * from the product's translations, shows the first variant's first price, and for discounted
 * products also a struck-through original price. Products with several variants whose first prices
 * differ show a lowest "from" price instead, and add-on products hide all prices. The card image
 * loads through Glide with a placeholder on failure, and the info icon opens a zoomable copy in a
 * dialog. Tapping the card hands the product code to the home fragment, while the add-to-cart
 * button checks stock before calling Utils.AddToCart.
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
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse.ProductsBean;
import com.store.businessboomers.store_app_interface.databinding.ListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class HomeCustomProduct extends RecyclerView.Adapter<HomeCustomProduct.TodayDealsViewHolder> {

    public Context context;
    /**
     * The constructor casts its List argument to ArrayList, so callers must pass an ArrayList.
     */
    private ArrayList<ProductsBean> productsBeansList;
    private FrHomePageView fragmentHome;
    // to prevent multiple clicks
    private long mLastClickTime = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the adapter; placeholder loads are posted through it from the Glide failure
     * callbacks.
     */
    private Handler handler = new Handler();

    public HomeCustomProduct(Context context, FrHomePageView fragmentHome, List<ProductsBean> productsBeansList) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragmentHome;

    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Returns false for a null object and otherwise defers to JSONObject.has.
     */
    private boolean hasKey(JSONObject json, String key) {

        if (json != null) {
            return json.has(key);
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, final int position) {


        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // One variant shows the add-to-cart button. With no variants neither branch runs, and both
        // views keep their current visibility.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if (productsBeansList.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);

            // Example: first prices 50, 80 and 50 give min 50 and max 80, so 50 is shown as the
            // from price and the single-price and currency views are hidden. If every first price
            // is equal, or none exists, the regular price stays visible while the add-to-cart
            // button remains hidden.
            ArrayList<Integer> prices = new ArrayList<Integer>();
            for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                // This takes each variant's first price. Variants with no price entries are skipped.
                if (productsBeansList.get(position).getVariants().get(i).getPrices() == null || productsBeansList.get(position).getVariants().get(i).getPrices().isEmpty()) {
                    continue;
                }
                prices.add(productsBeansList.get(position).getVariants().get(i).getPrices().get(0).getPrice());
            }
            if (!prices.isEmpty() && !Collections.min(prices).equals(Collections.max(prices))) {
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);

            }

        }

        // The translations are serialized to JSON for Utility.getTranslations. When it reports the
        // default is set, the product's own name is used and the description stays empty;
        // otherwise the translated name and description are used.
        String translation2 = new Gson().toJson(productsBeansList.get(position).getTranslations());
        String productN = "";
        String description = "";
        int discountP = 0;
        int discountAmount = 0;
        // Stays 0 unless the discount branch below sets it, so a product that is not discounted
        // goes to the cart with an original price of 0.
        int disprice = 0;
        if (Utility.getTranslations(translation2, context).isSetDefault()) {
            if (productsBeansList.get(position).getName() != null) {
                productN = productsBeansList.get(position).getName();

            }
        } else {
            productN = Utility.getTranslations(translation2, context).getName();

            description = Utility.getTranslations(translation2, context).getDescription();
        }

        holder.binding.hideOldprice.setVisibility(View.GONE);
        // The discount branch needs the discount flag and a first price on the first variant,
        // since it reads that entry directly.
        if (productsBeansList.get(position).isDiscounted() && !productsBeansList.get(position).getVariants().isEmpty()
                && productsBeansList.get(position).getVariants().get(0).getPrices() != null
                && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                disprice = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                discountAmount = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            }

            if (disprice > 0 && discountAmount > 0) {
                // Integer percentage, truncated: original 200 and price 150 give 50 * 100 / 200 =
                // 25, while original 199 and price 150 give 4900 / 199 = 24. A price at or above
                // the original leaves discountAmount at or below 0, so the old price stays hidden.
                discountP = discountAmount * 100 / disprice;

                // The old-price row is shown with strike-through text while both currency labels
                // are hidden.
                holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
            }
        }
        // The new and best-seller badges are only made visible here, never hidden, unlike the
        // featured badge, which is set both ways.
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
        holder.binding.tvProdName.setText(productN);
        // Only the translated branch can fill the description; with no description the code text
        // view is left untouched.
        if (description != null && !description.equals("")) {
            // The description is rendered as HTML and at most the first 50 characters of its
            // visible text are kept. A shorter description is used whole.
            Spanned descriptionText = Html.fromHtml(description, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
            int endIndex = 50;
            if (descriptionText.length() < 50) {
                endIndex = descriptionText.length();
            }
            holder.binding.tvProdCode.setText(descriptionText.subSequence(0, endIndex));
        }

        // Theme-specific price styling: glow uses a custom asset font at size 17 and the accent
        // color, and both salesucre types use the primary color. Colors come from
        // MyApplication.res when GlobalClass.isOnline is true, and from the context's resources
        // otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(type);
            holder.binding.tvProdName.setTextSize(17);
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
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
        // The shown price is the first variant's first price, or the text 0 when there is no
        // variant or no price entry.
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices() != null && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
            } else {
                holder.binding.tvProdPriceAfter.setText(String.valueOf(0));
            }
        } else {
            holder.binding.tvProdPriceAfter.setText(String.valueOf(0));
        }
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // Kept empty when the product has no images, and passed as is to the cart.
        String imagePath = "";
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            imagePath = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted to run after this callback returns
                            // rather than inside it. Returning false leaves Glide's normal target
                            // handling in place.
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            // Without any image the spinner is hidden at once and the placeholder is loaded.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
        }

        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // The info icon is tinted and shown only outside the glow theme, but its click
            // listener is attached for every product with an image.
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline) {
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                }
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }

            holder.binding.icInfo.setOnClickListener(v -> {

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
                // Loads the same first image into the zoomable view, with the same placeholder
                // fallback and spinner handling as the card image.
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                // Dismisses only if the dialog is still showing; tapping outside or pressing back
                // also cancels it.
                close.setOnClickListener(v1 -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
            });
        }
        // mLastClickTime is one field for the whole adapter, so a tap on any card within 500 ms of
        // the last accepted tap is dropped. Taps at 1000 ms and 1300 ms send one request, while a
        // third at 1600 ms is accepted, since 1600 - 1000 = 600.
        holder.itemView.setOnClickListener(v -> {

            // preventing double, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());

        });
        // Final copies for the cart lambda, so the cart receives the name, image, price and
        // original price computed at bind time.
        String finalProductN = productN;
        String finalImagePath = imagePath;
        // Same rule as the displayed price: the first variant's first price, or 0 when none
        // exists.
        int finalPrice = !productsBeansList.get(position).getVariants().isEmpty() && productsBeansList.get(position).getVariants().get(0).getPrices() != null && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty() ? productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() : 0;
        int finalDisprice = disprice;
        holder.binding.addToCart.setOnClickListener(v -> {
            // Untracked variants count as 100 in stock. Tracked stock that does not parse as an
            // integer counts as 0. Stock below 1 shows a toast instead of adding.
            int minQuantity = 100;
            // This reads the first variant, so a product reaching this tap must have at least one.
            if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                try {
                    minQuantity = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                } catch (NumberFormatException e) {
                    minQuantity = 0;
                }
            }
            if (minQuantity >= 1) {
                // Adds one unit, passed as the string 1, of the first variant's code, handing over
                // the stock figure and the values captured at bind time.
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", minQuantity, finalProductN, finalPrice, finalDisprice, finalImagePath);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });
        // Runs after all other price handling, so an add-on product always ends with every price
        // and currency view hidden and the price-on-selection text shown.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));

        }
        // Applies pending data-binding changes now rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach the card views directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
