/*
 * Fills a RecyclerView of home-page products, one row per product bean, using a data-bound item
 * layout. For each row, onBindViewHolder reads the product's variants, translation and images, and
 * sets the price, discount, badges and description views. Listeners set at bind time open a
 * zoomable image dialog, open product details through the home fragment, and add the first variant
 * to the cart. The rows share the list, the click-debounce timestamp and one Handler, which is
 * used to defer placeholder image loads.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Four_HomeProductAdapterNewArrival extends RecyclerView.Adapter<Four_HomeProductAdapterNewArrival.TodayDealsViewHolder> {

    /**
     * Receives product-detail requests when a row is tapped.
     */
    private Four_FrHomePageView fragmentHome;
    public Context context;
    /**
     * Holds the caller's list object itself rather than a copy, so the rows reflect later changes
     * to that list.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList;
    /**
     * Time of the last accepted row tap, shared by all rows, so a tap on any row blocks taps on
     * every row for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Used to post placeholder image loads out of Glide listener callbacks.
     */
    private Handler handler = new Handler();

    /**
     * The list passed in must be an ArrayList at runtime, because the cast throws
     * ClassCastException for any other List.
     */
    public Four_HomeProductAdapterNewArrival(Context context, Four_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.NewBean> BestOrderData) {
        this.context = context;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.NewBean>) BestOrderData;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }


    /**
     * Returns false for a null object, so callers need no separate null check before asking for a
     * key.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // A single variant shows the add-to-cart button. With several variants the button is
        // hidden. With none, both views keep their layout state.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else {
            if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                ArrayList<Integer> arrayList = new ArrayList<>();

                // Collects every variant's price so the cheapest can be shown as a starting price.
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    arrayList.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                // Only differing prices switch the row to the "from" display. For example, prices
                // 80 and 120 show the formatted 80 in varFrom and hide both price and currency
                // fields. Equal prices leave the single-price fields as they are.
                if (Collections.min(arrayList) != Collections.max(arrayList)) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(arrayList)));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }
            }
        }
        String translation = "";
        Gson gson = new Gson();
        // Gson leaves null fields out of its output by default, so the shortDescription key is
        // present only when that field has a value.
        String json = gson.toJson(productsBeansList.get(position).getTranslation());


        try {
            JSONObject obj = new JSONObject(json);
            if (hasKey(obj, "shortDescription")) {
                if (productsBeansList.get(position).getTranslation().getShortDescription() != null) {
                    translation = productsBeansList.get(position).getTranslation().getShortDescription();
                }

            }


        } catch (JSONException e) {
            // On a parse failure the description stays empty and nothing is shown for it.
            e.printStackTrace();
        }


        String name = productsBeansList.get(position).getTranslation().getName();

        // The new badge is only ever made visible here. Because the view type equals the position,
        // a holder is only reused for the same position, so a stale badge cannot carry over to
        // another product.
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
        // Product name
        holder.binding.tvProdName.setText(name);


        // Product short Description
        if (translation != null && !translation.equals("")) {
            // The description is rendered as HTML and the preview is capped at 50 characters of
            // its visible text. For example, a 120-character text shows its first 50 characters.
            Spanned descriptionText = Html.fromHtml(translation, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
            int count = descriptionText.length();
            if (count < 50) {
                count = descriptionText.length();
            } else {
                count = 50;
            }

            // subSequence on the Spanned result keeps the HTML styling spans that fall inside the
            // cut range.
            holder.binding.tvProdCode.setText(descriptionText.subSequence(0, count));
        }

        // The old-price block starts hidden and is shown again only when a positive discount is
        // found below.
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // Styling depends on the build type. The glow type gets a custom font, a 17 sp name and
        // the accent color, and the two salesucre types color the price with the primary color.
        // The colors come from MyApplication.res when GlobalClass.isOnline is set, and otherwise
        // from the context's resources.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(face);
            holder.binding.tvProdName.setTextSize(17);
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

        int offerPercentage = 0;
        int before = 0;
        int diff = 0;
        // Only the first variant's prices feed the price and discount display. With no variants,
        // the price text falls back to "0".
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            String json1 = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            try {
                JSONObject obj1 = new JSONObject(json1);

                // Both values stay 0 unless originalPrice is present, and negative prices are
                // skipped, so the discount check below fails for them.
                if (hasKey(obj1, "originalPrice")) {
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) { //yani k zero se bhi kam hai tou aap add nhi krna chahty ho
                        before = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                    }
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {//yani k zero se bhi kam hai tou aap add nhi krna chahty ho
                        diff = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()
                                - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                    }

                    // The struck-through original price appears only when both values are
                    // positive. For example, original 200 and price 150 give diff 50, so 200 is
                    // shown struck through. A price of 250 gives diff -50 and no old price.
                    if (before > 0 && diff > 0) {
                        offerPercentage = (diff * 100) / before;
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                        // OR-ing the flag adds the strike-through and keeps the paint flags
                        // already set.
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                        holder.binding.beforecurrency.setVisibility(View.GONE);
                        holder.binding.aftercurrency.setVisibility(View.GONE);
                    }

                }
                // Without a price key the row shows "0" rather than an empty field.
                if (hasKey(obj1, "price")) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }

            } catch (JSONException e) {
                // If the JSON cannot be parsed, the price text keeps whatever the view already
                // held.
                e.printStackTrace();
            }
        } else {
            holder.binding.tvProdPriceAfter.setText("0");
        }



        // The currency label is set whatever the branch above did, but its visibility may already
        // have been turned off.
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        // Holds the first image's full URL for the add-to-cart call, and stays empty when the
        // product has no images.
        String url = "";
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            url = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted instead of started directly, because
                            // Glide rejects starting a load into a target from inside that
                            // request's own listener callback.
                            handler.post(() -> Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage));
                            // Returning false lets Glide finish its normal handling of the failed
                            // request on the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            // Without images the spinner is hidden at once and the placeholder is shown.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage));
        }


        String finalUrl = url;

        // The zoom dialog is only wired when an image exists. The info icon is made visible only
        // for non-glow builds, so for glow it shows only if the layout shows it.
        if(!productsBeansList.get(position).getImages().isEmpty()) {
            if (Constant.type != ConstantEnum.Type.glow) {
                holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }

            holder.binding.icInfo.setOnClickListener(view -> {
                @SuppressLint("ResourceType") Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);

                // requireNonNull throws if the dialog has no window. Hiding the soft keyboard
                // keeps it from covering the zoomed image.
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                );

                if (!dialog.isShowing())
                    dialog.show();
                ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                // Loads the same first-image URL as the row, now into the dialog's zoomable view,
                // with the same placeholder fallback.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                handler.post(() -> Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(image));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(image);

                TextView textView = dialog.findViewById(R.id.close);
                // The close label dismisses the dialog only while it is still showing.
                textView.setOnClickListener(view1 -> {


                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
            });
        }



        holder.itemView.setOnClickListener(v -> {
            // Taps within 500 ms of the last accepted one are ignored. For example, a tap at
            // 10,000 ms is handled, one at 10,300 ms is dropped, and one at 10,600 ms is handled.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the position captured at bind time to pick the product code to open.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });
        // The effectively-final copies let the click lambda capture the discount values computed
        // above.
        int finalDiff = diff;
        int finalBefore = before;
        holder.binding.addToCart.setOnClickListener(v -> {
            int quantity;
            // Untracked variants are treated as having 100 in stock. Tracked ones parse getStock,
            // which must be a decimal integer string, since parseInt throws otherwise.
            if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                quantity = 100;
            } else {
                quantity = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
            }
            // A stock of 0 or less shows the out-of-stock toast instead of adding. Otherwise one
            // unit of the first variant is added, with the stock as the limit.
            if (quantity >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", quantity, name, finalDiff, finalBefore, finalUrl);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });

        // Add-on products override all earlier price handling. Every price and currency view is
        // hidden, and a price-on-selection text is shown instead.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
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
        // A null list yields an empty adapter instead of throwing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position. Views that are only ever set to VISIBLE therefore never leak to another
        // product.
        return position;

    }


    /**
     * Keeps the inflated binding so onBindViewHolder can reach every row view without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
