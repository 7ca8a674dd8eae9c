/*
 * Fills each row of a product list with one best-seller record: its name, a shortened HTML
 * description, badges, the first variant's price with a struck-through original price when
 * discounted, a price range across variants, and the first image loaded by Glide. Each row also
 * wires three actions. A tap on the row asks the home fragment for the product details, a tap on
 * the add-to-cart button passes the first variant to Utils.AddToCart, and a tap on the info icon
 * opens a zoomable image dialog. All rows share one click timestamp and one Handler that the
 * adapter keeps for its whole life.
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

public class Two_HomeProductAdapterBestSeller extends RecyclerView.Adapter<Two_HomeProductAdapterBestSeller.TodayDealsViewHolder> {

    /**
     * Holds the list passed to the constructor, not a copy, so later changes to that list show up
     * the next time rows are bound.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;
    public Context context;
    private Two_FrHomePageView fragmentHome;
    /**
     * Holds the time of the last accepted row tap. It is shared by every row, so a tap on any row
     * within 500 ms of the previous accepted tap on any row is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Built when the adapter is built, so posted placeholder loads run on the looper of the thread
     * that created the adapter.
     */
    private  Handler handler=new Handler();

    public Two_HomeProductAdapterBestSeller(Context context,
                                            Two_FrHomePageView fragmentHome,
                                            List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList) {
        this.context = context;
        // The caller must pass an ArrayList, because any other List implementation makes this cast
        // throw a ClassCastException.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passes attachToRoot as false because RecyclerView attaches the row view itself. The
        // parent is still given so the layout params are resolved.
        TwoListItemInTodaysDealBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.two_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Returns false for a null object as well as for a missing key. Callers can therefore test a
     * freshly parsed JSONObject without a separate null check.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, int position) {

        // Exactly one variant shows the direct add-to-cart button and hides the range. With more
        // than one, the button is hidden and a range may be shown. With none, neither branch runs
        // and both views keep their current visibility.
        if(productsBeansList.get(position).getVariants().size()==1){
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        }

         else if (productsBeansList.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            // Get the prices of all variants
            ArrayList<Integer> prices = new ArrayList<>();
            // Collects each variant's current price. For example, prices 100, 150 and 120 give a
            // minimum of 100 and a maximum of 150, shown as "100" to "150".
            for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                prices.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
            }

            // Check if min and max prices are different
            if (Collections.min(prices) != Collections.max(prices)) {
                // Show price range
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(prices)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            }
        }

        final PreferenceHelper preferenceHelper = new PreferenceHelper(this.context);
        Gson gson = new Gson();
        // The translation is turned back into JSON so that the presence of the shortDescription
        // key can be tested. Default Gson leaves out fields that are null, so a missing key means
        // the field was not set.
        String translation = gson.toJson(productsBeansList.get(position).getTranslation());
        JSONObject objectTranslation;
        String shortDesc = "";
        try {
            objectTranslation = new JSONObject(translation);
            if (hasKey(objectTranslation, "shortDescription")) {
                if (productsBeansList.get(position).getTranslation().getShortDescription() != null) {
                    shortDesc = productsBeansList.get(position).getTranslation().getShortDescription();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

          // Kept as a local that is never reassigned, so the add-to-cart lambda below can capture
          // it directly.
          String productName = productsBeansList.get(position).getTranslation().getName();

        boolean isNewProd = productsBeansList.get(position).isNewX();
        boolean isFeatured = productsBeansList.get(position).isFeatured();
        boolean isBestSeller = productsBeansList.get(position).isBestseller();


        if (isNewProd) {
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);
        }
        if (isFeatured) {
            holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
        } else {
            holder.binding.FeaturedProd.setVisibility(View.GONE);
        }
        if (isBestSeller) {
            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }

        holder.binding.tvProdName.setText(productName);
        if (shortDesc != null) {
            if (!shortDesc.equals("")) {
                // The description is rendered as HTML and only the first 50 characters of its
                // visible text are kept. A 120-character text is cut to characters 0–49, and
                // shorter text is kept whole.
                Spanned descriptionText = Html.fromHtml(shortDesc, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                int leng = descriptionText.length();
                if (leng < 50) {
                    leng = descriptionText.length();
                } else {
                    leng = 50;
                }

                holder.binding.tvProdCode.setText(descriptionText.subSequence(0, leng));
            }
        }

        // The old-price block starts hidden on every bind and is shown again only when a real
        // discount is found below.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // Only the three listed store types change the name font or the price colours. Every other
        // type keeps the layout defaults. The font is loaded from the app's assets on each bind.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(myCustomFont);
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

        // Both values stay 0 when there are no variants, or when originalPrice is absent. They are
        // later handed to the cart call in that state.
        int coupon_value = 0;

        int before = 0;
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            Gson gsonBefore = new Gson();
            // Only the first variant's prices drive the displayed price and discount, even when
            // several variants exist.
            String mainPriceBefore = gsonBefore.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            JSONObject objectBefore;
            try {

                objectBefore = new JSONObject(mainPriceBefore);
                if (hasKey(objectBefore, "originalPrice")) {
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                        before = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                    }
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                        // The coupon value is the original price minus the current price. For
                        // example, an original of 200 and a price of 150 give 50. Because both
                        // before and the coupon value are then above 0, 200 is shown struck
                        // through next to 150.
                        coupon_value = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                    }
                    if (before > 0 && coupon_value > 0) {
                        int discountPer = coupon_value * 100 / before;
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                    }
                }
                // When the price key is missing, the after-price falls back to the literal text
                // "0" rather than a formatted price.
                if (hasKey(objectBefore, "price")) {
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

        String image = "";
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // The image URL is the shared base from Utils plus the first image's path. Only the
            // first image is ever shown.
            image = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
            holder.binding.progressBarload.setVisibility(View.GONE);

            // With no images, the spinner is hidden at once and the placeholder is loaded through
            // the handler, just as it is on a failed load.
            handler.post(() -> {
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
            });

        }


        // The info icon gets a tap action only when an image exists. For the glow type it is
        // neither tinted nor made visible here.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline) {
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));

                } else {
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));

                }
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }
            // A new dialog is built on every tap. It can be closed by tapping outside it, by the
            // back key, or by its close view. It loads the same first-image URL into the zoom view
            // with its own spinner and the same placeholder fallback.
            holder.binding.icInfo.setOnClickListener(view -> {
                Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);

                // requireNonNull makes a missing window fail here with a NullPointerException,
                // instead of failing later inside setSoftInputMode.
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                ZoomageView image1 = dialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                handler.post(() -> {
                                    Glide.with(context).load(R.drawable.placeholder_image).into(image1);
                                });
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        })

                        .into(image1);
                TextView closeDialog = dialog.findViewById(R.id.close);
                closeDialog.setOnClickListener(v -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });

            });
        }

                holder.itemView.setOnClickListener(view -> {

                    //Preventing multiple clicks
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
                });

                // The lambda below can only capture locals that are never reassigned.
                // coupon_value, before and image are all reassigned above, so their final values
                // are copied here.
                int finalCoupon_value = coupon_value;
                int finalBefore = before;
                String finalImage = image;

                holder.binding.addToCart.setOnClickListener(v -> {
                    int quantityCart = 0;
                    // An untracked first variant is treated as having 100 in stock. A tracked one
                    // parses its stock string, and a string that is not a number makes parseInt
                    // throw at tap time.
                    if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                        quantityCart = 100;
                    } else {
                        quantityCart = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                    }
                    // Zero or negative stock shows a toast instead of adding to the cart.
                    // Otherwise a quantity of "1" is sent together with the stock figure, price
                    // values and image URL.
                    if (quantityCart >= 1) {
                        Utils.AddToCart(context,
                                productsBeansList.get(position).getVariants().get(0).getCode(),
                                "1",
                                quantityCart,
                                productName, finalCoupon_value,
                                finalBefore,
                                finalImage);
                    } else {
                        Toast.makeText(context,context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }

                });

        // Runs after all the price setup, so for products flagged with addons it hides every price
        // and range view set above and shows the price-on-select text instead.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }
        // Applies the binding changes right away rather than on the next frame, so the row is
        // measured with this position's data.
        holder.binding.executePendingBindings();



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type. RecyclerView pools holders by view type, so a
        // holder is only ever reused for the same position.
        return position;
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach every row view without
     * calling findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(TwoListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
