/*
 * Binds product cards for a home-page RecyclerView. Each card gets a translated or default name, a
 * trimmed HTML description, and either the first variant's price or a "from" price across
 * variants, with the original price struck through when discounted. It also gets badges, the first
 * image with a placeholder on failure, and an info button opening a zoomable image dialog. A card
 * tap asks the home fragment for product details, debounced by one timestamp shared by all cards.
 * Add-to-cart adds one unit of the first variant when stock allows. Colors and font follow
 * Constant.type and GlobalClass.isOnline.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.ListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Four_HomeCustomProduct extends RecyclerView.Adapter<Four_HomeCustomProduct.TodayDealsViewHolder> {
    /**
     * Time of the last accepted card tap, shared by every card, so a tap on any card within 500 ms
     * of the previous accepted one is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the adapter;
     * image-failure callbacks post their placeholder loads through it.
     */
    private Handler handler = new Handler();
    public Context context;
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    private Four_FrHomePageView fragmentHome;

    public Four_HomeCustomProduct(Context context, Four_FrHomePageView fragmentHome, List<FilterModelResponse.ProductsBean> list) {
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) list;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent supplies layout parameters but the view is not attached, since RecyclerView
        // attaches item views itself.
        ListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Null-safe key test: a null object yields false instead of throwing.
     */
    private boolean hasKey(JSONObject jObject, String key) {
        return jObject != null && jObject.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        PreferenceHelper helper = new PreferenceHelper(context);
        int regularPrice = 0;
        int discountint = 0;

        // Exactly one variant shows add-to-cart and hides the multi-variant row. More than one
        // hides add-to-cart. With zero variants neither visibility is changed here.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if ((productsBeansList.get(position).getVariants().size() > 1)) {
            holder.binding.addToCart.setVisibility(View.GONE);
            ArrayList<Integer> minimumprice = new ArrayList<>();
            for (int j = 0; j < productsBeansList.get(position).getVariants().size(); j++) {
                // Collects the first price of each variant; variants with an empty price list are
                // skipped.
                if (!productsBeansList.get(position).getVariants().get(j).getPrices().isEmpty())
                    minimumprice.add(productsBeansList.get(position).getVariants().get(j).getPrices().get(0).getPrice());
            }
            // The "from" row appears only when first prices differ. For 120, 90 and 150 it shows a
            // formatted 90 and hides the regular price and currency views. For 100 and 100 min and
            // max return the same first element, so nothing changes.
            if (!minimumprice.isEmpty() && Collections.min(minimumprice) != Collections.max(minimumprice)) {

                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(minimumprice)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);


            }
        }
        // The translations are serialized to JSON for Utility.getTranslations. When it reports the
        // default should be used, the product's own name is shown with no description, and the
        // name stays empty if that is null. Otherwise the translation supplies both.
        String jsonTranslation = new Gson().toJson(productsBeansList.get(position).getTranslations());
        String prod_Name = "";
        String prod_desc = "";
        if (Utility.getTranslations(jsonTranslation, context).isSetDefault()) {
            if (productsBeansList.get(position).getName() != null) {
                prod_Name = productsBeansList.get(position).getName();
                prod_desc = "";
            }
        } else {
            prod_Name = Utility.getTranslations(jsonTranslation, context).getName();
            prod_desc = Utility.getTranslations(jsonTranslation, context).getDescription();
        }


        // Hidden first and shown only when the discount branch below finds both a positive
        // original price and a positive difference.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // Discount comes from the first price of the first variant. For original 200 and price
        // 150, regularPrice is 200 and discountint is 50. Both stay 0 unless both are positive;
        // regularPrice is later passed to the cart beside the selling price.
        if (productsBeansList.get(position).isDiscounted() && !productsBeansList.get(position).getVariants().isEmpty()
                && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0)
                regularPrice = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0)
                discountint = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()
                        - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();

            if (regularPrice > 0 && discountint > 0) {
                // Integer division truncates, e.g. 50 * 100 / 200 = 25 and 1 * 100 / 3 = 33.
                int discountpercentage = discountint * 100 / regularPrice;

                holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.beforecurrency.setText(helper.getchannelCurrency());
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
            }
        }

        // Badges are only made visible here; nothing in this method hides them again.
        if (productsBeansList.get(position).isNewX()) {
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);
        }

        if (productsBeansList.get(position).isFeatured()) {

        }

        if (productsBeansList.get(position).isBestseller()) {
            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }

        holder.binding.tvProdName.setText(prod_Name);

        if (prod_desc != null && !prod_desc.equals("")) {
            // show at most the first 50 characters of the description's visible text
            Spanned descriptionText = Html.fromHtml(prod_desc, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
            holder.binding.tvProdCode.setText(descriptionText.length() < 50 ? descriptionText : descriptionText.subSequence(0, 50));
        }
        // The glow type uses a decorative asset font at 17sp with the accent color on the price.
        // Both salesucre types use the primary color. Any other type keeps the layout's defaults.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(typeface);
            holder.binding.tvProdName.setTextSize(17);
            // When online, colors come from MyApplication.res. Otherwise they come from the
            // context's own resources. The same choice repeats below.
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

        // Shows the first variant's first price, or "0" when there are no variants or that variant
        // has no prices.
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices() != null &&
                    !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                if (productsBeansList.get(position).getVariants().get(0).getPrices() != null &&
                        !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty())
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
            } else holder.binding.tvProdPriceAfter.setText("0");
        } else holder.binding.tvProdPriceAfter.setText("0");
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());
        String imagePath = "";
        // imagePath stays empty when there are no images; it is also what add-to-cart passes
        // along.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            imagePath = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context
            )
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks hide the spinner and return false so Glide carries on
                        // with its normal handling. The placeholder load on failure is posted to
                        // run after this callback returns, since Glide does not allow starting a
                        // load into a target from inside that request's callback.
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
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            // With no images the spinner is hidden at once and the placeholder is posted in the
            // same way as on a failed load.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
        }

        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // For non-glow types the info icon is tinted with the primary color and made visible.
            // For glow its visibility is left as the layout sets it, though the listener is still
            // attached.
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline) {
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                }
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }
            holder.binding.icInfo.setOnClickListener(view -> {
                Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                // Keeps the soft keyboard hidden while the zoom dialog is up.
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                // Loads the same first image into the zoomable view, using the same spinner and
                // placeholder pattern as the card image.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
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
                dialog.findViewById(R.id.close).setOnClickListener(view1 -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });

            });
        }

        // Taps within 500 ms of the last accepted tap on any card are dropped; only accepted taps
        // update the timestamp.
        holder.itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });
        // Effectively final copies so the add-to-cart lambda can capture this binding's name,
        // original price and image path.
        String finalProd_Name1 = prod_Name;
        int finalRegularPrice1 = regularPrice;
        // The selling price is the first variant's first price, or 0 when there is no variant or
        // no price.
        int finalPrice1 = !productsBeansList.get(position).getVariants().isEmpty() && productsBeansList.get(position).getVariants().get(0).getPrices() != null && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty() ? productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() : 0;
        String finalImagePath1 = imagePath;
        // Always acts on the first variant, sending its code with quantity "1", the resolved
        // stock, the name, selling price, original price and image path.
        holder.binding.addToCart.setOnClickListener(view -> {
            int stock;
            // Untracked variants count as 100 in stock. Tracked stock is parsed from a string; a
            // non-numeric value counts as 0.
            if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                stock = 100;
            } else {
                try {
                    stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                } catch (NumberFormatException e) {
                    stock = 0;
                }
            }
            // A stock of 0 or less, including unparsable tracked stock, shows the out-of-stock
            // toast instead of adding.
            if (stock >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", stock, finalProd_Name1, finalPrice1, finalRegularPrice1, finalImagePath1);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });

        // Products with add-ons hide every price view and show a "price on select" label. This
        // runs last, so it overrides the price visibility set above.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }

        // Applies pending binding changes now, so the views are up to date before this item is
        // laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position it was created for.
        return position;
    }

    /**
     * Holds the item's data binding so onBindViewHolder can reach its views without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding listItemInTodaysDealBinding) {
            super(listItemInTodaysDealBinding.getRoot());
            binding = listItemInTodaysDealBinding;
        }
    }

}
