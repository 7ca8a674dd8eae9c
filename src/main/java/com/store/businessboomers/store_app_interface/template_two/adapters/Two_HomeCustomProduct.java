/*
 * Fills a vertical list of home-page product cards and handles their taps. For each row,
 * onBindViewHolder picks the translated or default name and shows the first variant's first price.
 * It adds a struck-through original price when the product is discounted and a min–max range when
 * variants differ in price. It also sets badges, brand-specific font and colours, and loads the
 * image through Glide with a placeholder on failure. Tapping a row hands the product code to the
 * home fragment. The add-to-cart button checks the first variant's stock before calling the cart
 * helper, and the info icon opens a zoomable image dialog. The last-click time and a handler are
 * shared by all rows.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Two_HomeCustomProduct extends RecyclerView.Adapter<Two_HomeCustomProduct.TodayDealsViewHolder> {

    public Context context;
    /**
     * Shared by every row, so a tap on any row within 500 ms of a handled tap on another row is
     * also ignored.
     */
    private long mLastClickTime = 0;
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    private Two_FrHomePageView fragmentHome;
    /**
     * The no-argument Handler attaches to the looper of the thread that constructs the adapter.
     * Placeholder image loads are posted to it.
     */
    private Handler handler = new Handler();

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final TwoListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(TwoListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Two_HomeCustomProduct(Context context, Two_FrHomePageView fragmentHome, List<FilterModelResponse.ProductsBean> productsBeansList) {
        this.context = context;
        // The list passed in must really be an ArrayList, because it is cast rather than copied.
        // Any other List type throws ClassCastException here.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        // A null object counts as having no keys.
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(TodayDealsViewHolder holder, int position) {
        // One variant shows the add-to-cart button. More than one hides it and may show a price
        // range. Zero variants leaves both views as the layout set them.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if (productsBeansList.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            List<Integer> prices = new ArrayList<>();
            // Takes the first price of each variant and skips variants that have no prices.
            for (int h = 0; h < productsBeansList.get(position).getVariants().size(); h++) {
                if (!productsBeansList.get(position).getVariants().get(h).getPrices().isEmpty())
                    prices.add(productsBeansList.get(position).getVariants().get(h).getPrices().get(0).getPrice());
            }
            // The range appears only when the prices differ. Variant prices 10, 25 and 10 show
            // "from 10 to 25". Prices 10 and 10 leave the range view untouched.
            if (!prices.isEmpty() && !Collections.min(prices).equals(Collections.max(prices))) {

                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(prices)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            }
        }

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        Gson gson = new Gson();
        String json = gson.toJson(productsBeansList.get(position).getTranslations());

        String name = "";
        String description = "";

        // The product's translations are serialized to JSON and resolved for the current context.
        // When the resolver reports the default, the product's own name is used and no description
        // is shown. Otherwise the translated name and description are used.
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (productsBeansList.get(position).getName() != null) {
                name = productsBeansList.get(position).getName();
            }
        } else {
            name = Utility.getTranslations(json, context).getName();
            description = Utility.getTranslations(json, context).getDescription();
        }

        int original_price = 0;
        int price = 0;
        int discount_value = 0;

        // Hidden first so that a recycled row does not keep an old strike-through price. The
        // discount block below shows it again only when it applies.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // Runs only for discounted products whose first variant has at least one price, so the
        // get(0) calls below cannot fail on empty lists.
        if (productsBeansList.get(position).isDiscounted() && !productsBeansList.get(position).getVariants().isEmpty()
                && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                original_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                // Here price holds the amount saved, not the selling price. Original 200 and
                // selling price 150 give price 50 and discount_value 25.
                price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            }
            // Both values must be positive. An original price of 0, or a selling price equal to
            // the original, leaves the old-price row hidden.
            if (original_price > 0 && price > 0) {
                discount_value = (price * 100) / original_price;
                holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
            }
        }
        // The new and bestseller badges are only ever made visible here, while the featured badge
        // is set both ways.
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
        // The description is shown only when the translation supplied a non-empty one.
        if (description != null && !description.equals("")) {
            // The description is rendered as HTML and only the first 50 characters of its
            // visible text are kept. An 80-character text shows characters 0 to 49.
            Spanned descriptionText = Html.fromHtml(description, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
            int end = descriptionText.length() < 50 ? descriptionText.length() : 50;
            holder.binding.tvProdCode.setText(descriptionText.subSequence(0, end));
        }

        // The brand type chooses the name font and the price colour. Types not listed keep the
        // layout's styling.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(typeface);
            holder.binding.tvProdName.setTextSize(17);

            // GlobalClass.isOnline decides whether colours are read from MyApplication.res or from
            // the adapter's context.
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


        // Falls back to "0" when the product has no variants or the first variant has no prices.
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

        String b = "";
        // b holds the full image URL so that the add-to-cart handler can pass it to the cart. It
        // stays empty when there is no image.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            b = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // The placeholder load is posted to the handler so that it starts after the
                    // failed request's callback returns. Returning false lets Glide carry on with
                    // its own failure handling.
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
            holder.binding.progressBarload.setVisibility(View.GONE);
            // With no image, the spinner is hidden at once and the placeholder is loaded.
            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
        }
        // Info icon opens the product image in a zoomable dialog
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // The icon is tinted and made visible only for brands other than glow. Its click
            // handler is still attached for every product that has an image.
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline) {
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                }
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }
            holder.binding.icInfo.setOnClickListener(v -> {
                // A new dialog is built on every tap. It can be closed by tapping outside, by
                // pressing back or with its close text.
                Dialog mLightBox = new Dialog(context, R.style.coupon_Dialog);
                mLightBox.setContentView(R.layout.dialog_zoom_in);
                mLightBox.setCanceledOnTouchOutside(true);
                mLightBox.setCancelable(true);
                Objects.requireNonNull(mLightBox.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                if (!mLightBox.isShowing()) {
                    mLightBox.show();
                }

                ZoomageView image = mLightBox.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = mLightBox.findViewById(R.id.progressBarload);

                // Loads the same first image as the card, with the same placeholder fallback, into
                // the dialog's zoomable view.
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

                TextView close = mLightBox.findViewById(R.id.close);

                close.setOnClickListener(v1 -> {
                    if (mLightBox.isShowing()) {
                        mLightBox.dismiss();
                    }
                });
            });
        }
        holder.itemView.setOnClickListener(v -> {
            // Taps less than 500 ms after the last handled tap are dropped, so a double tap does
            // not open the details twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The fragment receives the product code and handles loading the details.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });

        // Copies the name, prices and image URL into effectively final locals so the click lambda
        // can use them. They keep their values from bind time.
        String finalName = name;
        // Uses the same guards as the displayed price, so the cart gets the shown price, or 0 when
        // the first variant has no price.
        int finalPrice = !productsBeansList.get(position).getVariants().isEmpty() && productsBeansList.get(position).getVariants().get(0).getPrices() != null && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty() ? productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() : 0;
        int finalOriginal_price = original_price;
        String finalB1 = b;
        holder.binding.addToCart.setOnClickListener(v -> {
            int stock = 100;
            // Untracked variants are treated as having 100 in stock. A tracked stock string that
            // is not an integer counts as 0.
            if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                stock = 100;
            } else {
                try {
                    stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                } catch (NumberFormatException e) {
                    stock = 0;
                }
            }
            // Tracked stock "3" becomes 3 and adds quantity "1" of the first variant, with 3 as
            // the stock limit. A tracked value of "abc" becomes 0 and shows the out-of-stock
            // message.
            if (stock >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", stock, finalName, finalPrice, finalOriginal_price, finalB1);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });

        // Products with addons hide every price view and show a "price on select" text instead.
        // This runs last so that it overrides the price setup above.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }

        // Applies the binding changes now rather than on the next frame, so the row is laid out
        // with its new values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }
}
