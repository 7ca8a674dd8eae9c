/*
 * Binds a list of product models to rows of a RecyclerView for the template-four screens, each row
 * showing labels, price, stock state, image and tap actions. One of three constructors records the
 * hosting fragment (category list, product details or home page), and a row tap routes to that
 * host's product-details call. onBindViewHolder reads the product at the row position and sets all
 * row state from it, installing lambdas that read the list again at click time. All rows share one
 * Handler for deferred placeholder loads and one last-click timestamp used to drop repeated taps.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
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
import com.store.businessboomers.store_app_interface.comman.services.models.GenericProductModelResponse;
import com.store.businessboomers.store_app_interface.databinding.FourListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsView;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Four_GenericProductsAdapter extends RecyclerView.Adapter<Four_GenericProductsAdapter.TodayDealsViewHolder> {

    /**
     * Used for Glide requests, string resources, dialogs and the PreferenceHelper created on each
     * bind.
     */
    public Context context;
    /**
     * Held by reference through a cast, so the caller must pass an ArrayList or the constructor
     * throws ClassCastException.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;
    /**
     * Created with no Looper argument, so it posts to the thread that built the adapter; used only
     * to queue placeholder image loads.
     */
    private Handler handler = new Handler();
    /**
     * One timestamp shared by every row, so a tap on any row blocks taps on all rows for the next
     * 500 ms.
     */
    private long mLastClickTime = 0;

    /**
     * At most one of these three host references is set, by whichever constructor ran; the row tap
     * handler checks them in a fixed order.
     */
    private Four_FrProductDetailsView detailsView;
    private Four_FrListProductOfCategoryView frListProductOfCategoryView;
    private Four_FrHomePageView fragmentHomePageView;

    /**
     * Constructor for the category product list; a row tap then goes through the hosting
     * activity's openProductDetailsFrView.
     */
    public Four_GenericProductsAdapter(Context context, Four_FrListProductOfCategoryView frListProductOfCategoryView,
                                       List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = frListProductOfCategoryView;
    }

    /**
     * Constructor for the product-details screen; a row tap calls openProductDetails on it.
     */
    public Four_GenericProductsAdapter(Context context, Four_FrProductDetailsView detailsView,
                                       List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = detailsView;
    }

    /**
     * Constructor for the home page; a row tap calls getProductDetails with the product code only.
     */
    public Four_GenericProductsAdapter(Context context, Four_FrHomePageView fragmentHomePageView,
                                       List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FourListItemInTodaysDealBinding view = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.four_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(view);
    }

    /**
     * Null-safe presence check used on the JSON built from a variant's prices.
     */
    private boolean hasKey(JSONObject jsonObj, String key) {
        return jsonObj != null && jsonObj.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {

        // Gson leaves out null fields by default, so the JSON built from the prices below has a
        // key only when that field holds a value.
        Gson gson = new Gson();
        final String name, desc;
        PreferenceHelper pref = new PreferenceHelper(context);

        // Variant/price display
        boolean siz;
        // With exactly one variant the row offers a direct add-to-cart button; with several, the
        // button is hidden and the row may show a from price instead.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
            siz = false;
        } else if (productsBeansList.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            List<Integer> series = new ArrayList<>();
            // Collects the price of every variant so the lowest and highest can be compared.
            for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++)
                series.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());

            // siz records whether the min and max of series compared unequal; when it is set,
            // varFrom shows the minimum with the channel currency and the regular before/after
            // price views are hidden. Example: prices 100, 150 and 200 give a from price built
            // from 100.
            siz = Collections.min(series) != Collections.max(series);
            if (siz) {
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(series)) + " " + pref.getchannelCurrency());
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            }
        } else {
            siz = false;
        }

        // Captured as final so the add-to-cart lambda can pass the product name later.
        name = productsBeansList.get(position).getTranslation().getName();
        desc = productsBeansList.get(position).getTranslation().getDescription();

        /**
         *              NEW PRODUCT ITEM
         */
        if (productsBeansList.get(position).isNewX())
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);
        else
            holder.binding.tvProStatus.setVisibility(View.GONE);

        if (productsBeansList.get(position).isFeatured()) {
            holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
        } else {
            holder.binding.FeaturedProd.setVisibility(View.GONE);
        }

        if (productsBeansList.get(position).isBestseller()) {
            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        } else {
            holder.binding.BestSellerChart.setVisibility(View.GONE);
        }


        /**
         *              OUT OF STOCK ITEM
         */
        holder.binding.outStockLabelTv.setVisibility(View.GONE);
        // Only variant 0 is consulted for stock. This runs after the badge checks above so that,
        // when stock is below 1, it can hide the new, featured and best-seller badges and the
        // add-to-cart button.
        if (productsBeansList.get(position).getVariants() != null
                && !productsBeansList.get(position).getVariants().isEmpty()
                && productsBeansList.get(position).getVariants().get(0).isTracked()) {
            // Stock arrives as a string and is parsed; a value of 0 marks the row out of stock.
            if (Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock()) < 1) {
                holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                holder.binding.BestSellerChart.setVisibility(View.GONE);
                holder.binding.FeaturedProd.setVisibility(View.GONE);
                holder.binding.tvProStatus.setVisibility(View.GONE);
                holder.binding.addToCart.setVisibility(View.GONE);
            }
        }

        holder.binding.tvProdName.setText(name);

        // Only the first 50 characters are rendered as HTML. Example: a 120-character description
        // shows characters 0 to 49, while a 30-character one shows all 30.
        if (desc != null && !desc.equals("")) {
            int lengthToPick = desc.length() < 50 ? desc.length() : 50;
            holder.binding.tvProdCode.setHtml(desc.substring(0, lengthToPick), new HtmlHttpImageGetter(holder.binding.tvProdCode));
        }

        // disc ends up holding the original price and percent holds the amount taken off it, not a
        // percentage.
        int disc = 0, percent = 0;
        // Hidden first so that a row without a discount never shows a struck-through old price.
        holder.binding.hideOldprice.setVisibility(View.GONE);

        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            String json = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            try {
                JSONObject jsonObj = new JSONObject(json);

                if (hasKey(jsonObj, "originalPrice")) {
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0)
                        disc = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();

                    // Example: original price 200 and price 150 give disc 200 and percent 50, so
                    // discountPercent is 50 * 100 / 200 = 25.
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0)
                        percent = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()
                                - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();

                    // Both must be positive; a price equal to or above the original leaves the
                    // old-price block hidden.
                    if (disc > 0 && percent > 0) {
                        int discountPercent = (percent * 100) / disc;
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                        // OR-ing the strike-through flag keeps the view's other paint flags.
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(pref.getchannelCurrency());
                        // When the row shows a from price, the currency views stay hidden so the
                        // from-price layout is not mixed with single-price fields.
                        if (!siz) {
                            holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                            holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Falls back to "0" when the prices JSON has no price key, and below when the
                // product has no variants.
                if (hasKey(jsonObj, "price")) {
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

        holder.binding.aftercurrency.setText(pref.getchannelCurrency());

        // Image
        String imgUri = "";
        if (productsBeansList.get(position).getImages() != null && !productsBeansList.get(position).getImages().isEmpty()) {

            // The progress bar is hidden on both success and failure, so it never stays visible
            // after the request ends.
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is queued on the handler rather than started
                            // inside the failure callback itself.
                            handler.post(() -> Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage));
                            // Returning false from either callback lets Glide go on with its
                            // normal handling of the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);

            imgUri = Utils.getImageURL() + productsBeansList.get(position).getImages();
        } else {
            // With no images the spinner is hidden at once and the placeholder is loaded.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage));
        }

        /**
         *              ITEM INFO ON DIALOG
         */
        if (productsBeansList.get(position).getImages() != null && !productsBeansList.get(position).getImages().isEmpty()) {
            // The icon is tinted and made visible only when Constant.type is not glow, but the
            // click listener is installed in both cases.
            if (Constant.type != ConstantEnum.Type.glow) {
                // When GlobalClass.isOnline is set the colour comes from MyApplication.res,
                // otherwise from the context's own resources.
                if (GlobalClass.isOnline) {
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                }
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }
            holder.binding.icInfo.setOnClickListener(view -> {
                // A new dialog is built on each tap; its views are looked up after show, from the
                // layout given to setContentView.
                Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                if (!dialog.isShowing()) {
                    dialog.show();
                }

                ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);
                final ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);

                // Loads the same image URL as the row into the zoomable view, with the same
                // spinner and placeholder handling as the row image.
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                handler.post(() -> Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(myZoomageView));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(myZoomageView);

                TextView tvClose = dialog.findViewById(R.id.close);
                // Close dismisses only if the dialog is still showing.
                tvClose.setOnClickListener(view1 -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
            });
        }

        holder.binding.ivProdFavourite.setOnClickListener(view -> {});

        holder.itemView.setOnClickListener(view -> {
            // Taps closer than 500 ms to the last accepted one are dropped. Example: a tap at 1000
            // ms is accepted, one at 1300 ms is ignored, and one at 1600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // detailsView takes precedence over the home page, then the category list.
            if (detailsView != null) {
                detailsView.openProductDetails(
                        productsBeansList.get(position).getCode(),
                        productsBeansList.get(position).getName());
            } else if (fragmentHomePageView != null) {
                fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode());
            } else if (frListProductOfCategoryView != null) {
                ((Four_MainActivityView) frListProductOfCategoryView.requireActivity()).openProductDetailsFrView(
                        productsBeansList.get(position).getCode(),
                        productsBeansList.get(position).getName());
            }
        });

        // disc, percent and imgUri are reassigned above, so the lambda below needs final copies to
        // capture them.
        final int finalDisc = disc, finalPercent = percent;
        final String finalImgUri = imgUri;

        holder.binding.addToCart.setOnClickListener(view -> {
            // An untracked variant is treated as having 100 units; a tracked one uses its parsed
            // stock. Either way the cart call adds a quantity of "1" with this figure passed
            // along.
            int use_quantity = 100;
            if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                use_quantity = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
            }
            // A tracked variant with stock 0 shows the no-stock toast instead of calling
            // Utils.AddToCart.
            if (use_quantity >= 1)
                Utils.AddToCart(context,
                        productsBeansList.get(position).getVariants().get(0).getCode(), "1",
                        use_quantity, name, finalPercent, finalDisc, finalImgUri);
            else
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
        });

        Utility.printJson("Dasdasd0", productsBeansList.get(position).getAddonsCheck());
        // Runs last so it overrides every earlier price visibility choice: when addonsCheck is 1
        // all price and currency views are hidden and the price-on-select text is shown.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        } else {
            holder.binding.tvaddonText.setVisibility(View.GONE);
        }

        // Applies the binding's pending changes now instead of waiting for the next frame, so the
        // row is complete before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position. The product at a position can still change, so the bind
        // code hides the labels again when they do not apply.
        return position;
    }

    /**
     * Keeps the generated binding so each bind reaches the row's views directly, without repeated
     * view lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final FourListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(FourListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
