/*
 * Binds a grid of product cards for a RecyclerView, one card per GenericProductModelResponse, for
 * three kinds of screen: a category product list, a product details page and the home page. Each
 * constructor stores the list and one owning screen, and onBindViewHolder later checks which owner
 * is non-null to decide where a card tap goes. Binding reads the product's variants to show one of
 * three things: a single price with an optional struck-through original, a "from" minimum price,
 * or an add-on note. It then sets badges, stock state, theme colours and the Glide image. Card
 * taps are debounced through one timestamp that all cards share, and the add-to-cart and zoom
 * dialog actions run from listeners set on each bind.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.Toast;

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
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.GenericProductModelResponse;
import com.store.businessboomers.store_app_interface.databinding.ListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrMoriCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class GridGenericProductsAdapter extends RecyclerView.Adapter<GridGenericProductsAdapter.TodayDealsViewHolder> {

    public Context context;
    /**
     * Holds the caller's list object itself, not a copy, since each constructor only casts it.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;
    /**
     * Time of the last accepted card tap in elapsedRealtime milliseconds. There is one value for
     * the whole adapter, so a tap on any card within 500 ms of the previous accepted tap is
     * ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Owning screen. Each constructor sets only one of these three fields, and the card tap picks
     * its action by which one is non-null.
     */
    private FrListProductOfCategoryView frListProductOfCategoryView;
    private FrProductDetailsView detailsView;
    private FrHomePageView fragmentHomePageView;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter. It is
     * used to defer placeholder loads out of Glide callbacks.
     */
    private Handler handler = new Handler();

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or this throws
     * ClassCastException. A card tap opens the product in the list's MainCategoryActivity.
     */
    public GridGenericProductsAdapter(Context context, FrListProductOfCategoryView frListProductOfCategoryView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = frListProductOfCategoryView;
    }

    /**
     * Card taps from an adapter built this way call openProductDetails on the details view, which
     * is checked before the other two owners.
     */
    public GridGenericProductsAdapter(Context context, FrProductDetailsView detailsView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = detailsView;
    }

    /**
     * Card taps from an adapter built this way call getProductDetails on the home page with the
     * product code only.
     */
    public GridGenericProductsAdapter(Context context, FrHomePageView fragmentHomePageView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        ListItemInTodaysDealBinding todayDealsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.two_list_item_grid_in_todays_deal,
                parent,
                false
        );
        return new TodayDealsViewHolder(todayDealsBinding);
    }
    /**
     * Null-safe key test on the prices JSON that onBindViewHolder builds.
     */
    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, final int position) {

        // A new PreferenceHelper is made on each bind to supply the channel currency text shown
        // beside prices.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // productBefore becomes the first variant's original price and productAfter the amount
        // saved (original minus price). Both stay 0 unless the prices JSON has originalPrice, and
        // both are captured for the add-to-cart call.
        int productAfter = 0;
        int productBefore = 0;

        // When the position is beyond the list, only executePendingBindings runs.
        if (position < productsBeansList.size()) {
            // The colours change only under the beverage template for the "Morisushi" taxon.
            if (Utils.IsBeverageTemplate() && FrMoriCategoryView.TaxonCode != null && FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
                holder.binding.varTo.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.staticTo.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.varFrom.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.staticFrom.setTextColor(Color.parseColor("#FF9E18"));

                holder.binding.aftercurrency.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdPriceAfter.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.beforecurrency.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdPriceBefor.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdCode.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdName.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.lowBackground.setBackgroundColor(Color.parseColor("#000000"));
                holder.binding.imagebackgroundLayout.setBackgroundColor(Color.parseColor("#000000"));
                holder.binding.maincard.setCardBackgroundColor(Color.parseColor("#000000"));
            }

            // Set only when the variants differ in price. In the discount branch below, it keeps
            // the before and after currency labels from being shown.
            boolean multiPriceVariation = false;

            // getVariants() must be non-null here, because size() is called on it first. One
            // variant shows the add button and several hide it. An empty list reaches neither
            // branch and later shows price 0.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);

                List<Integer> mProdPrice = new ArrayList<>();
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    mProdPrice.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                // a list to set all prices of every variant in it .
                int min = Collections.min(mProdPrice);
                int max = Collections.max(mProdPrice);
                // Example: variant prices 120, 90 and 120 give min 90 and max 120, so varFrom
                // shows the formatted 90 plus currency and the single-price views are hidden.
                // Prices 90 and 90 leave the flag false, so the add button stays hidden but the
                // single-price views are not hidden here.
                if (min != max) {
                    multiPriceVariation = true;
                }
                if (multiPriceVariation) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(mProdPrice)) + " " + preferenceHelper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    // hide all unneccessary views.
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }
            }

            Gson gson = new Gson();
            String name = productsBeansList.get(position).getTranslation().getName();
            String description = productsBeansList.get(position).getTranslation().getDescription();

            // Badges are only switched on in these checks. The out-of-stock branch below is the
            // only place that hides them.
            if (productsBeansList.get(position).isNewX()) {

                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isFeatured()) {

                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isBestseller()) {

                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            }

            // Only the first variant's stock is checked. The stock string must parse as an integer
            // or this throws NumberFormatException. This runs after the new, bestseller and featured
            // badges, so an out-of-stock card hides them again.
            if (productsBeansList.get(position).getVariants() != null &&
                    !productsBeansList.get(position).getVariants().isEmpty() && productsBeansList.get(position).getVariants().get(0).isTracked() &&
                    Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock()) < 1) {
                holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                holder.binding.BestSellerChart.setVisibility(View.GONE);
                holder.binding.FeaturedProd.setVisibility(View.GONE);
                holder.binding.tvProStatus.setVisibility(View.GONE);
                holder.binding.addToCart.setVisibility(View.GONE);
            }
            holder.binding.tvProdName.setText(name);

            // Only the first 50 characters of the description are rendered as HTML, with images
            // fetched over HTTP into the same TextView. An 80-character description is cut to its
            // first 50 characters, and a null or empty one leaves the view untouched.
            if (description != null && !description.equals("")) {
                int length = description.length() < 50 ? description.length() : 50;
                holder.binding.tvProdCode.setHtml(description.substring(0, length), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }
            // The old-price row is hidden at the start of each bind and is shown again only when a
            // discount is found below.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // Styling depends on the store type. Glow uses a bundled font at 17sp and the accent
            // colour for the price, the two salesucre types use the primary colour, and any other
            // type keeps the layout colours. GlobalClass.isOnline only switches which Resources
            // object the colour is read from.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(typeface);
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


            // With no variants, the price text falls back to 0.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                // The first variant's prices are serialised with Gson and parsed again so the key
                // checks can see which fields were written. Gson skips null fields by default, so
                // a null field leaves no key.
                String prices = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject jsonObject = new JSONObject(prices);
                    if (hasKey(jsonObject, "originalPrice")) {
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                            productBefore = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                        }
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                            productAfter = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                        }
                        // Worked example: originalPrice 200 and price 150 give productBefore 200
                        // and productAfter 50, so 200 is shown struck through with the currency. A
                        // price of 200 or more gives productAfter 0 or less, and no old price is
                        // shown.
                        if (productBefore > 0 && productAfter > 0) {
                            int discountPercent = productAfter * 100 / productBefore;
                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                            if (!multiPriceVariation) {
                                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // The price text comes from getPrice whenever the price key exists, whether or
                    // not the discount branch ran.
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
            // Currency text is set on every card, but its visibility is decided by the branches
            // above and the add-on block below.
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            String ProductImage = "";
            // With no image, the progress bar is hidden and the placeholder load is posted through
            // the handler.
            if (productsBeansList.get(position).getImages() == null || productsBeansList.get(position).getImages().isEmpty()) {
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
            } else {
                // ProductImage keeps the full URL (base URL plus getImages()) for the add-to-cart
                // call. It stays empty when the product has no image.
                ProductImage = Utils.getImageURL() + productsBeansList.get(position).getImages();
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                        .listener(new RequestListener<Drawable>() {
                            // On failure, the placeholder load is posted to the handler so it
                            // starts after this callback returns rather than inside it. Returning
                            // false lets Glide also apply its own failure handling to the target.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide set the drawable on the image view as
                                // usual.
                                holder.binding.progressBarload.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);
            }


            // The zoom button is wired only when the product has an image. For glow it is neither
            // tinted nor made visible here, though its listener is still set.
            if (productsBeansList.get(position).getImages() != null && !productsBeansList.get(position).getImages().isEmpty()) {
                if (Constant.type != ConstantEnum.Type.glow) {
                    if (GlobalClass.isOnline) {
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                    }
                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }
                holder.binding.icInfo.setOnClickListener(view -> {

                    // Each tap builds a new dialog from dialog_zoom_in and shows it before looking
                    // up its views. It then loads the same image URL into the zoomable view, with
                    // the same placeholder fallback as the card.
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
                    Glide.with(context)
                            .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                            .listener(new RequestListener<Drawable>() {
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
                            })
                            .into(image);
                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(view1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(view -> {

            });
            // Effectively final copies of values computed in this bind, so the lambdas below can
            // capture them.
            String finalProductImage = ProductImage;
            int finalProductAfter = productAfter;
            int finalProductBefore = productBefore;
            holder.itemView.setOnClickListener(view -> {
                // Example: taps at 1000 ms and 1300 ms of elapsed time. The second is 300 ms
                // later, under 500, so it returns without moving the timestamp. A tap at 1600 ms
                // is 600 ms after the accepted one and goes through.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The constructor sets one owner. The details view is checked first, then the home
                // page, then the category list. The category list's activity must be a
                // MainCategoryActivity, or the cast throws ClassCastException.
                if (detailsView != null) {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else {
                    if (fragmentHomePageView != null) {
                        fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode());
                    } else if (frListProductOfCategoryView != null) {
                        ((MainCategoryActivity) frListProductOfCategoryView.requireActivity()).openProductDetailsFrView(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                    }
                }
            });


            holder.binding.addToCart.setOnClickListener(view -> {


                int quantity;
                // Only variant 0 is used. Untracked variants pass a fixed quantity of 100. Tracked
                // ones parse the stock string, which must be an integer or NumberFormatException
                // is thrown, and a stock below 1 shows the out-of-stock toast instead of adding.
                if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    quantity = 100;
                } else {
                    quantity = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }

                if (quantity >= 1) {
                    // Passes the variant code, the string "1", the quantity from above, the
                    // product name, the saving and original price captured at bind time, and the
                    // image URL, which is empty when the product has no image.
                    com.store.businessboomers.store_app_interface.comman.helpers.Utils.AddToCart(context,
                            productsBeansList.get(position).getVariants().get(0).getCode(),
                            "1",
                            quantity,
                            name,
                            finalProductAfter,
                            finalProductBefore,
                            finalProductImage);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });

            // Runs last in the bind, so for add-on products it overrides the multi-variant and
            // price display set above and shows the price-on-selection text instead.
            if (productsBeansList.get(position).getAddonsCheck() == 1) {

                holder.binding.multiVariant.setVisibility(View.GONE);
                // hide all unneccessary views.
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);

                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));


            }
        }
        // Applies pending data-binding changes now, so the card is drawn with this product's
        // values in the current frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position. Visibility changes made in onBindViewHolder that are never reset therefore do
        // not carry over to a card at a different position.
        return position;
    }

    /**
     * Holds the binding so onBindViewHolder can reach the card's views without looking them up.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
