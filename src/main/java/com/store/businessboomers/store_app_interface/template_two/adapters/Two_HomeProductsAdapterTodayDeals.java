/*
 * Binds a list of featured product beans into "today's deals" cards in a RecyclerView and wires
 * each card's taps. Each bind reads the product's variants, translation, badges and first image.
 * It chooses between a single add-to-cart button and a min–max price range, shows a cut HTML short
 * description and picks price colours by app type. It shows the first variant's price, with a
 * struck-through original price when there is a discount, and loads the first image with Glide,
 * falling back to a placeholder. Taps open a zoom dialog, ask the home fragment for product
 * details, or add the first variant to the cart. One debounce timestamp and one Handler are shared
 * by every row.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Two_HomeProductsAdapterTodayDeals extends RecyclerView.Adapter<Two_HomeProductsAdapterTodayDeals.TodayDealsViewHolder> {
    public Context context;

    /**
     * Shared by all rows, so a tap on any card within 500 ms of the last accepted tap on any other
     * card is also ignored.
     */
    private long mLastClickTime = 0;
    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;
    private Two_FrHomePageView fragmentHome;
    private int Size, filterType;
    /**
     * A Handler built with no Looper argument is bound to the looper of the thread that constructs
     * the adapter; it only defers placeholder loads.
     */
    private android.os.Handler handler = new android.os.Handler();

    public Two_HomeProductsAdapterTodayDeals(Context context, Two_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList, boolean isRemaingVisible, int filterType, int size) {
        this.context = context;
        // The List is cast, not copied, so the caller must pass an ArrayList or this line throws
        // ClassCastException, and later changes to that list show up here.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
        this.filterType = filterType;
        this.Size = size;
    }
    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        TwoListItemInTodaysDealBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.two_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);

    }
    /**
     * Gson leaves out null fields by default, so on a bean serialised with Gson this is false both
     * for a null object and for a field that was null.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint({"ResourceAsColor", "SetJavaScriptEnabled", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (position != productsBeansList.size()) {
            // Exactly one variant shows the add-to-cart button; more than one hides it and may
            // show a price range; zero variants touches neither view.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                ArrayList<Integer> list = new ArrayList<>();
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    list.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                // Collections.min and max both return the first element when all prices are equal,
                // so for prices 20, 35, 20 the range reads 20 to 35, while 20, 20 leaves the range
                // view as it was.
                if (Collections.min(list) != Collections.max(list)) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(list)));
                    holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(list)));

                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                }
            }
            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            Gson gson = new Gson();
            // The translation bean is turned into JSON only to test whether shortDescription was
            // present; otherwise description stays empty and the code view is left unset.
            String translations = gson.toJson(productsBeansList.get(position).getTranslation());
            String description = "";
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(translations);
                if (hasKey(jsonObject, "shortDescription") && productsBeansList.get(position).getTranslation().getShortDescription() != null)
                    description = productsBeansList.get(position).getTranslation().getShortDescription();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Captured once because the add-to-cart listener below passes it to the cart.
            final String productName = productsBeansList.get(position).getTranslation().getName();

            // The new and bestseller badges are only ever made visible here, never hidden, unlike
            // the featured badge.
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

            holder.binding.tvProdName.setText(productName);
            // The description is rendered as HTML and only the first 50 characters of its visible
            // text are kept. An 80-character text is cut to 50, and a 30-character one is shown
            // whole.
            if (description != null && !description.equals("")) {
                // Img tags in the description are loaded over HTTP into tvProdCode; subSequence
                // keeps the styling spans of the kept text.
                Spanned descriptionText = Html.fromHtml(description, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                // show at most the first 50 characters
                int fin = 50;
                if (descriptionText.length() < 50)
                    fin = descriptionText.length();
                holder.binding.tvProdCode.setText(descriptionText.subSequence(0, fin));
            }
            // The old price starts hidden on every bind and is shown again only when a discount is
            // found below.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // The glow type gets an asset font at size 17 and the accent colour; the two salesucre
            // types get the primary colour; any other type keeps the layout's colours.
            // GlobalClass.isOnline only picks which Resources object supplies the colour.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface tfGlow = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(tfGlow);
                holder.binding.tvProdName.setTextSize(17);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }
            else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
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

            // Both stay 0 when there are no variants or no originalPrice field, and are then
            // passed to the cart as 0.
            int discount = 0, originalPrice = 0;

            if (!productsBeansList.get(position).getVariants().isEmpty()) {

                Gson gsonPrices = new Gson();
                // Only the first variant's prices drive the card, even when several variants
                // exist.
                String prices = gsonPrices.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                JSONObject jsonObject0 = null;
                try {
                    jsonObject0 = new JSONObject(prices);
                    if (hasKey(jsonObject0, "originalPrice")) {
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0)
                            originalPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();

                        // The discount is taken from the unclamped originalPrice. Example:
                        // original 200, price 150 gives discount 50, and the old price 200 is
                        // shown struck through; original 100, price 120 gives -20 and no old
                        // price.
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0)
                            discount = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() -
                                    productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();

                        if (originalPrice > 0 && discount > 0) {
                            int percent = discount * 100 / originalPrice;

                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            // OR-ing in the flag keeps the view's other paint flags.
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                        }
                    }
                    // A missing price field shows "0" rather than an empty view.
                    if (hasKey(jsonObject0, "price")) {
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
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // Stays empty when the product has no images and is passed to the cart that way.
            String imgName = "";
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                imgName = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
                // The spinner is hidden on both outcomes; returning false leaves Glide's own
                // handling of the result in place.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // Posting defers the placeholder load until after the failed
                                // request's callback has returned.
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
                // No image at all: stop the spinner and show the placeholder directly.
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
            }
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                // Tint and visibility are set only for non-glow types; the zoom listener below is
                // attached for every type that has an image.
                if (Constant.type != ConstantEnum.Type.glow) {
                    if (GlobalClass.isOnline)
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    else
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));

                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }
                holder.binding.icInfo.setOnClickListener(v -> {
                    // A new dialog is built on every tap; it reloads the same first image at full
                    // size with its own spinner, and its close button dismisses it.
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // requireNonNull throws a NullPointerException if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing())
                        dialog.show();

                    ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                    ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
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
                            })
                            .into(image);
                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    });
                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(v -> {
            });

            holder.itemView.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The product code is handed to the home fragment, which owns loading the details.
                fragmentHome.getProductDetails(productsBeansList.get(position).getCode());

            });
            // Effectively final copies so the add-to-cart lambda can capture the values computed
            // above.
            int finalDiscount = discount, finalOriginalPrice = originalPrice;
            String finalImgName1 = imgName;
            holder.binding.addToCart.setOnClickListener(v -> {
                int unitsinStock;
                // Untracked variants count as 100 units in stock; for tracked ones parseInt throws
                // on a non-numeric stock string, and a stock of 0 or less shows the out-of-stock
                // toast.
                if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    unitsinStock = 100;
                } else {
                    unitsinStock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }
                if (unitsinStock >= 1)
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", unitsinStock, productName, finalDiscount, finalOriginalPrice, finalImgName1);
                else
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            });
            // Products with add-ons hide every price view and the range, showing only the
            // price-on-select text; this runs last so it overrides the price set above.
            if (productsBeansList.get(position).getAddonsCheck() == 1) {
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
            }
        }
        // Applies the binding at once so the row is measured with its content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a recycled holder is rebound only at the
        // position it was created for.
        return position;
    }


    /**
     * Keeps the binding so each bind reaches the row's views without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(TwoListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
