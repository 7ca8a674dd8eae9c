/*
 * Binds each new-arrival product from the home-page filter response into a card in a RecyclerView.
 * The constructor stores the product list, a context and the home fragment. onCreateViewHolder
 * inflates a data-bound item layout, and onBindViewHolder fills it with the variant price range or
 * the add-to-cart button, a trimmed HTML description, badges, template-specific colours, before
 * and after prices from the first variant, a Glide-loaded image with a placeholder fallback, and a
 * zoom dialog. Card taps go to the fragment's getProductDetails, debounced through the shared
 * mLastClickTime. The add-to-cart button passes the first variant to Utils.AddToCart with values
 * worked out during binding.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import static com.store.businessboomers.store_app_interface.comman.helpers.MyApplication.res;
import static com.store.businessboomers.store_app_interface.comman.helpers.Utils.getImageURL;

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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum.Type;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter.ItemsBean.NewBean;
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

public class Two_HomeProductAdapterNewArrival extends RecyclerView.Adapter<Two_HomeProductAdapterNewArrival.TodayDealsViewHolder> {
    /**
     * Read by position in every bind and click handler; a null list gives zero items.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList;
    public Context context;
    /**
     * Elapsed-realtime milliseconds of the last accepted card tap. It is shared by all rows, so a
     * tap on any card within 500 ms of the last accepted tap on any card is ignored.
     */
    private long mLastClickTime = 0;
    private Two_FrHomePageView fragmentHome;

    /**
     * A Handler built without a looper argument is tied to the looper of the thread that
     * constructs the adapter. It is used to post placeholder loads from Glide failure callbacks.
     */
    private android.os.Handler handler = new android.os.Handler();

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList instance or the constructor
     * throws ClassCastException.
     */
    public Two_HomeProductAdapterNewArrival(Context context, Two_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.NewBean> productsBeans) {
        this.context = context;
        this.productsBeansList = (ArrayList<NewBean>) productsBeans;

        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public Two_HomeProductAdapterNewArrival.TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        TwoListItemInTodaysDealBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_item_in_todays_deal, parent, false);
        return new Two_HomeProductAdapterNewArrival.TodayDealsViewHolder(itemBinding);
    }

    /**
     * Returns false for a null object instead of throwing, so callers can pass a parse result
     * directly.
     */
    private boolean hasKey(JSONObject jObject, String key) {
        return jObject != null && jObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final String productName;
        final String ProductImage;
        int offersPercentage;
        int offerPrice;
        String txtDesc;

        // With exactly one variant, the single-item add-to-cart button is shown. With several, the
        // button is hidden and a price range may be shown. With no variants, neither branch
        // touches these views.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);

        } else if (productsBeansList.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            // Gathers every variant's price so the lowest and highest can fill varFrom and varTo;
            // prices 100, 150 and 120 give a range of 100 to 150.
            ArrayList<Integer> arrayList = new ArrayList<>();

            for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                arrayList.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
            }

            if (Collections.min(arrayList) != Collections.max(arrayList)) {
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(arrayList)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(arrayList)));

                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            }
        }

        // Supplies the channel currency shown next to the old and new prices.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        Gson gson = new Gson();
        // The translation is serialized with Gson and re-parsed only to test whether
        // shortDescription is present. Gson leaves out null fields by default, so the key exists
        // only when the value is set. A missing key or a parse failure leaves txtDesc empty, and
        // the description view is then not written.
        String json = gson.toJson(productsBeansList.get(position).getTranslation());
        try {
            if (hasKey(new JSONObject(json), "shortDescription") && productsBeansList.get(position).getTranslation().getShortDescription() != null)
                txtDesc = productsBeansList.get(position).getTranslation().getShortDescription();
            else {
                txtDesc = "";
            }
        } catch (JSONException e) {
            txtDesc = "";
            e.printStackTrace();
        }
        productName = productsBeansList.get(position).getTranslation().getName();

        // The new and bestseller badges are only turned on here, while the featured badge is shown
        // or hidden from its flag.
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
        if (txtDesc != null && !txtDesc.equals("")) {
            // The description is rendered as HTML and the variable is reused here as a cut
            // length of its visible text. Descriptions over 50 characters show only their first
            // 50; a 30-character one is shown whole.
            Spanned descriptionText = Html.fromHtml(txtDesc, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
            offersPercentage = (descriptionText.length() < 50 ? descriptionText.length() : 50);
            holder.binding.tvProdCode.setText(descriptionText.subSequence(0, offersPercentage));
        }

        // The struck-through old-price row starts hidden and is shown below only when the first
        // variant carries a real discount.
        holder.binding.hideOldprice.setVisibility(View.GONE);


        // The template type picks the styling. Glow uses a custom asset font at size 17 and the
        // accent colour. The two salesucre types use the primary colour, and any other type keeps
        // the layout's colours. When GlobalClass.isOnline is set, colours come from the shared
        // res; otherwise they mostly come from this context's resources.
        if (Constant.type == Type.glow) {

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(typeface);
            holder.binding.tvProdName.setTextSize(17);
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(res.getColor(R.color.DefaultAccent));
            }
        } else if (Constant.type == Type.salesucreegypt) {
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(res.getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(res.getColor(R.color.DefaultPrimary));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
        } else if (Constant.type == Type.salesucreuae) {
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(res.getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(res.getColor(R.color.DefaultPrimary));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
        }


        // Prices come from the first variant only, and its price bean is serialized again to test
        // which keys exist. Example: originalPrice 200 and price 150 give offerPrice 200 and
        // offersPercentage 50. Both are above zero, so the old price shows 200 struck through,
        // with 150 after it. An originalPrice of 0 leaves offerPrice at 0 and keeps the old price
        // hidden.
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            String json1 = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            JSONObject jsonObject = null;
            // Both values are reset before the try so they are definitely assigned when copied for
            // the add-to-cart lambda, even if parsing throws.
            offersPercentage = 0;
            offerPrice = 0;
            try {
                jsonObject = new JSONObject(json1);
                if (hasKey(jsonObject, "originalPrice")) {
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                        offerPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                    }

                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                        offersPercentage = (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()) - (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice());
                    }
                    if (offerPrice > 0 && offersPercentage > 0) {
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());

                    }
                }

                // Without a price key the new price shows "0" rather than an empty field.
                if (hasKey(jsonObject, "price")) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no variants there is nothing to price, so the card shows "0" and the cart
            // values stay zero.
            holder.binding.tvProdPriceAfter.setText("0");
            offersPercentage = 0;
            offerPrice = 0;
        }
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        String ItemImage = "";
        // The first image's path is appended to the image base URL. The same URL is kept in
        // ItemImage for the cart entry.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            ItemImage = getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();

            Glide.with(context).load(getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        // Whether the load fails or succeeds, the row's progress bar is hidden.
                        // Returning false lets Glide go on with its normal handling of the target.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted so that it starts after this Glide
                            // callback returns instead of from inside it.
                            handler.post(() -> Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        } else {
            // With no images there is nothing to wait for, so the progress bar is hidden at once
            // and the placeholder is posted.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage));
        }

        ProductImage = ItemImage;


        // The info icon is tinted and shown only for non-glow templates. For glow, the listener is
        // still attached but visibility stays as the layout sets it.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            if (Constant.type != Type.glow) {
                holder.binding.icInfo.setColorFilter(res.getColor(R.color.DefaultPrimary));
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }

            // Each tap builds a new zoom dialog that closes on an outside touch, on back, or on
            // its close text. It loads the same first image, with the same placeholder fallback,
            // into a zoomable view.
            holder.binding.icInfo.setOnClickListener(view -> {
                final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!dialog.isShowing()) {
                    dialog.show();
                }

                // findViewById on the dialog works here because setContentView has already
                // inflated its layout.
                ZoomageView image = (ZoomageView) dialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);

                Glide.with(context).load(getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                handler.post(() -> Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(image));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(image);
                TextView ivCancel = dialog.findViewById(R.id.close);
                ivCancel.setOnClickListener(view1 -> {
                    if (dialog.isShowing())
                        dialog.dismiss();
                });
            });
        }

        // Example: taps at 1000 ms and 1300 ms leave the second one ignored and the stored time at
        // 1000; a tap at 1600 ms is 600 ms later and is accepted.
        holder.itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) { //preventing double, using threshold of 500 ms
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Opening details is delegated to the fragment using the product code at this row's
            // bound position.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });


        // Effectively final copies of values computed above, captured by the add-to-cart lambda.
        final int finalOffersPercentage = offersPercentage;
        final int finalOfferPrice = offerPrice;
        final String finalProductImage = ProductImage;
        holder.binding.addToCart.setOnClickListener(v -> {
            // Untracked variants count as 100 in stock. Tracked variants parse their stock string,
            // and a stock of 0 shows the out-of-stock toast instead of adding.
            int currentStock = 100;
            if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                currentStock = 100;
            } else {
                currentStock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
            }

            if (currentStock >= 1) {
                // Adds quantity "1" of the first variant, with its name, the price difference, the
                // original price and the image URL worked out during binding.
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", currentStock, productName, finalOffersPercentage, finalOfferPrice, finalProductImage);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });


        // Products with addons hide every price view and show the "price on select" text. This
        // runs last, so it overrides the visibility set earlier in this bind.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);

            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }
        // Applies pending binding changes now so the row has its new content before it is laid
        // out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView hands a pooled holder back only to
        // the same position.
        return position;
    }

    /**
     * Keeps the generated binding so binding code reaches child views without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemInTodaysDealBinding binding;


        TodayDealsViewHolder(@NonNull TwoListItemInTodaysDealBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
