/*
 * Binds a list of home-page "today's deals" products into RecyclerView rows built from the
 * list_item_in_todays_deal data-binding layout. For each bound row, onBindViewHolder reads the
 * product's first variant for its prices, stock and cart code, and its first image for the
 * picture. It picks which price views to show from the variant count, the discount and the add-on
 * flag. It styles the name and price by the global Constant.type. It wires taps: the row opens
 * product details through the home fragment, the info icon opens a zoom dialog, and add-to-cart
 * goes to Utils.AddToCart.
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

/**
 * Each row gets its own view type from getItemViewType, so a holder is reused only for the same
 * position. Visibility set to VISIBLE in an earlier bind therefore never leaks into another
 * product's row.
 */
public class HomeProductsAdapterTodayDeals extends RecyclerView.Adapter<HomeProductsAdapterTodayDeals.TodayDealsViewHolder> {

    /**
     * Used for resources, Glide requests, dialogs, toasts and the PreferenceHelper built on every
     * bind.
     */
    public Context context;
    /**
     * Backing data indexed directly by adapter position; each bind and each click listener reads
     * it again through position.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;
    private int Size;
    private int filterType;
    private long mLastClickTime = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the adapter. The
     * placeholder loads below are posted through it, so they run after the current Glide callback
     * returns.
     */
    private Handler handler = new Handler();
    /**
     * Receives the product code when a row is tapped.
     */
    private FrHomePageView fragmentHome;

    /**
     * The list is cast to ArrayList, so passing any other List implementation throws
     * ClassCastException here. filterType and Size are only stored.
     */
    public HomeProductsAdapterTodayDeals(Context context, FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList,
                                         boolean isRemaingVisible, int filterType, int Size) {
        this.context = context;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
        this.filterType = filterType;
        this.Size = Size;

    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Returns false for a null object, so callers can test keys without a separate null check.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Positions handed to onBindViewHolder run below getItemCount, which is the list size, so
        // this branch covers every bound row.
        if (position != productsBeansList.size()) {
            if (this.productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            }else if(this.productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                ArrayList<Integer> VarientPriceList =new ArrayList<>();
                for(int i=0;i<this.productsBeansList.get(position).getVariants().size();i++){
                    VarientPriceList.add(this.productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                // equals compares the boxed Integer values, not references.
                if(!Collections.min(VarientPriceList).equals(Collections.max(VarientPriceList))){
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(VarientPriceList)));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }
            }
            Gson gson = new Gson();
            String json;
            String tvProdDis = "";
            // The translation is serialised with Gson and reparsed to test for the key. Gson drops
            // null fields by default, so a null short description gives no key and tvProdDis stays
            // "".
            json = gson.toJson(productsBeansList.get(position).getTranslation());
            try {
                JSONObject obj = new JSONObject(json);
                if (hasKey(obj, "shortDescription")) {
                    if (productsBeansList.get(position).getTranslation().getShortDescription() != null) {
                        tvProdDis = productsBeansList.get(position).getTranslation().getShortDescription();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String name = productsBeansList.get(position).getTranslation().getName();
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
            if (tvProdDis != null) {
                if (!tvProdDis.equals("")) {
                    // The description is rendered as HTML and its visible text is cut to at most
                    // 50 characters, e.g. 80 characters become the first 50 and 30 stay 30.
                    Spanned descriptionText = Html.fromHtml(tvProdDis, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                    int length = 50;
                    if (descriptionText.length() < 50) {
                        length = descriptionText.length();
                    }
                    holder.binding.tvProdCode.setText(descriptionText.subSequence(0, length));
                }
            }
            // Reset on every bind; it is made visible again only when a discount is found below.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // The glow type loads a custom font from assets on each bind and sets the name to 17
            // sp. Every listed type colours the current price and its currency, using
            // MyApplication.res while GlobalClass.isOnline is true and the context's resources
            // otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface atomicFont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(atomicFont);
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
            int differenceAmount = 0;
            int priceOff = 0;
            // Prices come only from the first variant, again checked through a Gson round trip.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                gson = new Gson();
                json = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject varientPrices = new JSONObject(json);
                    if (hasKey(varientPrices, "originalPrice")) {
                        priceOff = 0;
                        // A negative original price is treated as 0, which suppresses the discount
                        // block.
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                            priceOff = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                        }

                        differenceAmount = 0;
                        // differenceAmount is original minus current price. For original 200 and
                        // price 150 it is 50, and the integer percent is 50 * 100 / 200 = 25. For
                        // original 150 and price 150 it is 0, so no old price is shown.
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                            differenceAmount = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() -
                                    productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                        }

                        // Show the struck-through original price only when there is a real discount
                        if (priceOff > 0 && differenceAmount > 0) {
                            int percent = differenceAmount * 100 / priceOff;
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
                    if (hasKey(varientPrices, "price")) {

                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                    } else {
                        // A missing price key, or no variants at all in the else below, shows a
                        // literal "0".
                        holder.binding.tvProdPriceAfter.setText("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
            // Set whatever branch ran above; visibility of this view is decided elsewhere.
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            String ImagePatch = "";
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                // The image URL is Utils.getImageURL() followed by the first image's path. It is
                // kept in ImagePatch for the add-to-cart call.
                ImagePatch = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
                // The spinner is hidden on both success and failure. Returning false from either
                // callback leaves Glide's own handling of the target in place.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        // On failure the placeholder is loaded into the same view in a posted task
                        // rather than inside the failing request's callback.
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
                // With no images the spinner is hidden at once and the placeholder is shown.
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
            }

            if (!productsBeansList.get(position).getImages().isEmpty()) {
                // The info icon is tinted and made visible for every type but glow; its click
                // listener is attached in all cases where an image exists.
                if (Constant.type != ConstantEnum.Type.glow) {
                    if (GlobalClass.isOnline) {
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                    }
                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }
                holder.binding.icInfo.setOnClickListener(view -> {
                    // Each tap builds a new dialog that can be closed by touching outside, by
                    // back, or by the close text.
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
                    // Loads the same first image into the zoomable view, with the same
                    // spinner-hiding and placeholder fallback as the row image.
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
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

                    final TextView closeFari = dialog.findViewById(R.id.close);

                    closeFari.setOnClickListener(view1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(v -> {

            });

            holder.itemView.setOnClickListener(view1 -> {
                // mLastClickTime is shared by all rows of this adapter. A tap within 500 ms of the
                // last accepted tap on any row is ignored. With accepted taps at 1000 ms, a tap at
                // 1300 is dropped and one at 1600 passes, since 600 ≥ 500.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                String ProductID = productsBeansList.get(position).getCode();
                fragmentHome.getProductDetails(ProductID);
            });
            // Effectively final copies are needed because the add-to-cart lambda captures these
            // locals.
            int finalPriceOff = priceOff;
            int finalDifferenceAmount = differenceAmount;
            String finalImagePatch1 = ImagePatch;
            holder.binding.addToCart.setOnClickListener(view -> {
                int Stock = 0;
                // Untracked variants count as 100 in stock. Tracked stock is a string parsed with
                // Integer.parseInt, which throws NumberFormatException if it is not a plain
                // integer. The first variant is read, so the product must have at least one.
                if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    Stock = 100;
                } else {
                    Stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }
                // Adds quantity "1" with the stock ceiling, name, discount amount, original price
                // and image path; zero or negative stock shows a toast instead.
                if (Stock >= 1) {
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(),
                            "1", Stock, name, finalDifferenceAmount, finalPriceOff, finalImagePatch1);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });
            // Products flagged with add-ons hide every price view, including the multi-variant
            // "from" price, and show the price-on-select text instead. This runs last so it
            // overrides the choices made above.
            if(productsBeansList.get(position).getAddonsCheck() ==1){
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
            }
        }
        // Forces the data binding to apply now, so the row is measured with its new values in this
        // frame instead of after a later pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows instead of throwing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own type, trading view recycling across rows
        // for per-row holders.
        return position;
    }

    /**
     * Holds the generated binding so bind code reaches each view by id without findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
