/*
 * Shows product cards in a RecyclerView, with one extra leading row that is always hidden. Each
 * product row binds the product at list index position - 1. Binding picks a single add-to-cart
 * button or a price range by variant count, and resolves the name and description through the
 * translations JSON. It shows the first variant's first price with the channel currency and loads
 * the first image with Glide, falling back to a placeholder. Taps open a zoom dialog, open product
 * details (debounced through the shared mLastClickTime) or add the first variant to the cart with
 * a stock-derived limit.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.app.Dialog;
import android.content.Context;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_HomeCustomProduct extends RecyclerView.Adapter<One_HomeCustomProduct.ViewHolder> {

    public Context context;
    /**
     * Holds the caller's list object itself, since the cast in the constructor does not copy it.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;


    private One_FrHomePageView fragmentHome;
    /**
     * Shared by every row, so after an accepted tap on any card, taps on any card within 500 ms
     * are ignored.
     */
    private long mLastClickTime = 0;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the adapter. Placeholder
     * loads posted through it run after the failing Glide listener has returned, not inside it.
     */
    private Handler handler = new Handler();

    public One_HomeCustomProduct(Context context, One_FrHomePageView fragment_home_page_view, List<FilterModelResponse.ProductsBean> productsBeans) {
        this.context = context;
        // The cast needs an ArrayList instance; any other List implementation throws
        // ClassCastException here.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.fragmentHome = fragment_home_page_view;
    }


    @Override
    public One_HomeCustomProduct.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Every row, including the hidden row 0, inflates the same layout; viewType is not used.
        OneListItemInTodaysDealBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.one_list_item_in_todays_deal, parent, false);
        return new One_HomeCustomProduct.ViewHolder(itemBinding);
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject object, String translate) {
        return (object != null && object.has(translate));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Row 0 is hidden; product rows map to list index position - 1
        if (position == 0) {
            // Only visibility is set for row 0; none of the product bindings or click listeners
            // below are applied to it.
            holder.binding.linear.setVisibility(View.GONE);
        } else {

            // With exactly one variant the direct button is shown. With zero variants neither
            // branch runs, so both views keep their current visibility.
            if (productsBeansList.get(position - 1).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position - 1).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                // Collects one price per priced variant to find the cheapest and dearest.
                ArrayList<Integer> pricesset = new ArrayList<>();
                for (int i = 0; i < productsBeansList.get(position - 1).getVariants().size(); i++) {
                    // Only the first price of each variant is used. Variants without a price are
                    // skipped.
                    if (productsBeansList.get(position - 1).getVariants().get(i).getPrices().isEmpty())
                        continue;
                    FilterModelResponse.ProductsBean.VariantsBean.PricesBean pricesBean = productsBeansList.get(position - 1).getVariants().get(i).getPrices().get(0);
                    pricesset.add(pricesBean.getPrice());
                }

                // The range is shown only when at least two prices differ. For example, prices
                // 100, 250, 100 give a min of 100 and a max of 250, which are formatted into
                // varFrom and varTo. If every price is equal or none exist, multiVariant is left
                // as it was.
                if (!pricesset.isEmpty() && !Collections.min(pricesset).equals(Collections.max(pricesset))) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(pricesset)));
                    holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(pricesset)));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                }
            }
            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            Gson gson = new Gson();
            // The translations are serialised to JSON once and parsed again by each
            // Utility.getTranslations call below.
            String json2 = gson.toJson(productsBeansList.get(position - 1).getTranslations());

            String description ="";
            String productname ="";
            // On the default setting the plain product name is used with no description. If that
            // name is null, both strings stay empty.
            if (Utility.getTranslations(json2, context).isSetDefault()) {
                if (productsBeansList.get(position - 1).getName() != null) {
                 String prodName =  productsBeansList.get(position - 1).getName();
                 description = "";
                 productname = prodName;
                }
            } else {
                String prodName = Utility.getTranslations(json2, context).getName();
                 description = Utility.getTranslations(json2, context).getDescription();
                 productname = prodName;
            }

            holder.binding.tvProdName.setText(productname);
            // A null or empty description leaves tvProdCode's previous text in place.
            if (description != null && !description.equals("")) {

                // The description is rendered as HTML and its visible text is cut to at most 50
                // characters. A 30-character text is shown whole; a 120-character text shows its
                // first 50.
                Spanned descriptionText = Html.fromHtml(description, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                // length ends up as the smaller of the rendered text length and 50, so subSequence
                // never runs past the end.
                int length = 0;
                if (descriptionText.length() < 50) {
                    length = descriptionText.length();
                } else {
                    length = 50;
                }
                holder.binding.tvProdCode.setText(descriptionText.subSequence(0, length));

            }

            // The old-price view is hidden for every product row.
            holder.binding.hideOldprice.setVisibility(View.GONE);

            // The fallback "0" is set as raw text, without Utils.PriceFormat, when there is no
            // variant or the first variant has no prices.
            if (!productsBeansList.get(position - 1).getVariants().isEmpty()) {
                if (productsBeansList.get(position - 1).getVariants().get(0).getPrices() != null &&
                        !productsBeansList.get(position - 1).getVariants().get(0).getPrices().isEmpty()) {
                    // The stored price is formatted the same way as the variant range.
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position - 1).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }

            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
            // The currency comes from stored preferences, not from the product.
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            String imageURL ="";

            if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                // imageURL is the base URL plus the first image path. It is also handed to the
                // cart on add and stays "" when there are no images.
                imageURL =  Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath();
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its own failure handling, while
                        // the posted request swaps in the placeholder.
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        handler.post(() -> {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            } else {
                // With no images the spinner is hidden at once and the placeholder is loaded.
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> {
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                });
            }

            if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                // The info icon is only made visible here. There is no else branch, so rows
                // without images keep the icon's current visibility.
                holder.binding.icInfo.setVisibility(View.VISIBLE);

                holder.binding.icInfo.setOnClickListener(view -> {

                    // A new dialog is built on every tap of the info icon.
                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // requireNonNull throws NullPointerException if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // The zoom views are looked up only after show(), once the content view is
                    // attached.
                    final ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                    final ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                    // Loads the same first-image URL as the card, with the same placeholder
                    // fallback on failure.
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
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

                    final TextView close = dialog.findViewById(R.id.close);
                    // Dismisses only while the dialog is showing, so repeated taps are harmless.
                    close.setOnClickListener(view1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                });
            }
            holder.itemView.setOnClickListener(view -> {
                // For example, a tap at 10,000 ms is accepted. A tap at 10,300 ms is ignored
                // because 300 < 500. A tap at 10,600 ms is accepted, being 600 ms after the last
                // accepted tap.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The home fragment receives the product code and handles loading the details.
                fragmentHome.getProductDetails(productsBeansList.get(position - 1).getCode());
            });

            // Lambdas can only capture effectively final locals, so the reassigned name and URL
            // are copied first.
            String finalProductName = productname;
            String finalImageURL = imageURL;
            holder.binding.addToCart.setOnClickListener(view -> {
                int quantRule;
                try {
                    // An untracked first variant gets a limit of 100, and a tracked one uses its
                    // stock string parsed as an int. For example, stock "7" gives 7, while "abc"
                    // throws and falls back to 0, which leads to the toast.
                    quantRule =
                            !productsBeansList.get(position - 1).getVariants().get(0).isTracked() ? 100
                                    : Integer.parseInt(productsBeansList.get(position - 1).getVariants().get(0).getStock());
                } catch (NumberFormatException e) {
                    quantRule = 0;
                }

                // Only a limit of at least 1 allows adding; a stock of 0 or less shows the toast
                // instead.
                if (quantRule >= 1) {

                    // Adds quantity "1" of the first variant, passing the limit, name, first
                    // price, original price and image URL.
                    Utils.AddToCart(context, productsBeansList.get(position - 1).getVariants().get(0).getCode(),
                            "1", quantRule, finalProductName,productsBeansList.get(position - 1).getVariants().get(0).getPrices().get(0).getPrice(), productsBeansList.get(position - 1).getVariants().get(0).getPrices().get(0).getOriginal_price(), finalImageURL);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();


                }
            });


        }
        // Applies pending binding changes immediately, for the hidden row and for product rows
        // alike.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // The extra leading row means an empty list still reports 1 item, while a null list
        // reports 0.
        return productsBeansList == null ? 0 : productsBeansList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids track list indices, so row 0 gets -1, which is the value of RecyclerView.NO_ID.
        return (long) position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns its own view type, so a holder is recycled only for the same
        // position. This keeps row 0's GONE state out of product rows.
        return position - 1;
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final OneListItemInTodaysDealBinding binding;

        ViewHolder(OneListItemInTodaysDealBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
