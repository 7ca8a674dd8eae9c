/*
 * Renders best-seller products from the home page data as RecyclerView cards built from the
 * list_item_in_todays_deal binding. For each position, onBindViewHolder uses the product's
 * variants to choose between a direct add-to-cart button and a "from" price. It also fills in an
 * optional struck-through original price, a short HTML description, badges, the first image and a
 * zoom dialog, and applies theme colors chosen by Constant.type. Card taps pass the product code
 * to FrHomePageView.getProductDetails, while add-to-cart sends the first variant to
 * Utils.AddToCart. The click timestamp and the Handler are shared by every card of the adapter.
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
 * Adapter for best-seller cards; each bind reads only the bean at its own position, and every user
 * action goes back either to the home fragment or to Utils.
 */
public class HomeProductAdapterBestSeller extends RecyclerView.Adapter<HomeProductAdapterBestSeller.TodayDealsViewHolder> {
    public Context context;
    /**
     * The caller's list is cast to ArrayList rather than copied, so getItemCount and every bind
     * read the caller's own list object.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;
    private FrHomePageView fragmentHome;
    /**
     * Time of the last accepted card tap, from SystemClock.elapsedRealtime. It is shared by all
     * cards, so a second tap on any card within 500 ms is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Created with the looper of the thread that constructs the adapter. Placeholder loads are
     * posted through it, so they run after the current Glide callback has returned.
     */
    private Handler handler = new Handler();

    public HomeProductAdapterBestSeller(Context context, FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList) {

        this.context = context;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    /**
     * Inflates one card through data binding without attaching it to parent, because RecyclerView
     * attaches the view itself.
     */
    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemInTodaysDealBinding listItemInTodaysDealBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_in_todays_deal,
                parent,
                false);
        return new TodayDealsViewHolder(listItemInTodaysDealBinding);
    }

    /**
     * True only for a non-null object that has the key. It is used on JSON produced by Gson, which
     * by default leaves out null fields, so a missing key means the bean field was null.
     */
    private boolean hasKey(JSONObject jObject, String key) {
        return jObject != null && jObject.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // Used only to read the channel currency shown next to the prices.
        PreferenceHelper helper = new PreferenceHelper(context);
        // With one variant the card gets a direct add-to-cart button. With more than one, the
        // button is hidden, and when the variant prices differ the lowest one is shown as a "from"
        // price instead of the single price views. Zero variants change neither view.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if (productsBeansList.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            List<Integer> variantPrice = new ArrayList<>();
            for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                variantPrice.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
            }

            // Example: prices 120, 150 and 120 give a min of 120 and a max of 150, so varFrom
            // shows the formatted 120. If all prices are 150, the single price views stay as they
            // are.
            if (!Collections.min(variantPrice).equals(Collections.max(variantPrice))) {

                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(variantPrice)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);

            }
        }

        String shortDescription = "";
        String productImageUrl = "";
        Gson gson = new Gson();
        // The translation bean is serialized to JSON only to test whether shortDescription is
        // present. The description is taken only when the key exists and the getter is non-null.
        // On a JSON parse error it stays empty and the card shows no description.
        String json = gson.toJson(productsBeansList.get(position).getTranslation());
        try {
            JSONObject jObject = new JSONObject(json);
            if (hasKey(jObject, "shortDescription") && productsBeansList.get(position).getTranslation().getShortDescription() != null) {
                shortDescription = productsBeansList.get(position).getTranslation().getShortDescription();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String name = productsBeansList.get(position).getTranslation().getName();

        // The new and best-seller badges are only ever made visible here, never hidden.
        // getItemViewType gives each position its own view type, so a holder is only rebound at
        // the same position.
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

        if (shortDescription != null && !shortDescription.equals("")) {
            int maxLogSize = 50;
            // The description is rendered as HTML and at most the first 50 characters of its
            // visible text are kept, e.g. an 80-character text is cut to 50; shorter ones are
            // used whole.
            HtmlHttpImageGetter htmlHttpImageGetter = new HtmlHttpImageGetter(holder.binding.tvProdCode);
            Spanned descriptionText = Html.fromHtml(shortDescription, htmlHttpImageGetter, null);
            int size = descriptionText.length() < 50 ? descriptionText.length() : maxLogSize;

            holder.binding.tvProdCode.setText(descriptionText.subSequence(0, size));
        }
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // Theme switch on Constant.type: glow uses a bundled font at size 17 and the accent color
        // for the price and currency, both salesucre types use the primary color, and any other
        // type keeps the layout's colors. In each branch the color comes from MyApplication.res
        // when GlobalClass.isOnline is set, and from the context's resources otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface face = Typeface.createFromAsset(context.getAssets(),
                    "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(face);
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
        // diff and orignalPrice stay 0 when there are no variants or no originalPrice key. That
        // keeps the old-price row hidden and passes zeros to Utils.AddToCart.
        int diff = 0;
        int orignalPrice = 0;
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            Gson gson1 = new Gson();
            // Only the first variant's prices drive the displayed price and discount, even when
            // several variants exist.
            String json1 = gson1.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            try {
                JSONObject jObject1 = new JSONObject(json1);
                if (hasKey(jObject1, "originalPrice")) {
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                        orignalPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                    }
                    if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                        // Example: originalPrice 200 and price 150 give a diff of 50, so the old
                        // price 200 is shown struck through. With a price of 200 or more, diff is
                        // 0 or negative and the old-price row stays hidden as set before this
                        // block.
                        diff = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() -
                                productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                    }
                    if (orignalPrice > 0 && diff > 0) {
                        int percentage = (diff * 100) / orignalPrice;
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                        // OR-ing the flag keeps the view's existing paint flags and adds
                        // strike-through; repeating it on a rebind changes nothing.
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
                        holder.binding.beforecurrency.setVisibility(View.GONE);
                        holder.binding.aftercurrency.setVisibility(View.GONE);
                    }
                }
                // Without a price key the main price shows "0"; the same text is used when the
                // product has no variants.
                if (hasKey(jObject1, "price")) {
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

        // The currency label is set here for every card, whichever branch was taken above.
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());

        // The first image is loaded into the card. Both listener callbacks hide the spinner and
        // return false, so Glide still handles the target itself. On failure, the placeholder
        // drawable is loaded afterwards through the handler. A product without images shows the
        // placeholder at once.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            productImageUrl = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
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

                    }).into(holder.binding.ivProdImage);

        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

        }
        // The zoom button is wired only for products with images. It is tinted and made visible
        // only outside the glow theme, but its tap listener is set in every theme.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline) {
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                }
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }
            holder.binding.icInfo.setOnClickListener(v -> {
                // Each tap builds and shows a new dialog, then loads the same first image into its
                // ZoomageView. Spinner and placeholder handling are the same as on the card.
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
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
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

                        }).into(image);
                TextView dialogButton = dialog.findViewById(R.id.close);
                // The close button dismisses the dialog only while it is still showing.
                dialogButton.setOnClickListener(v1 -> {
                    if (dialog.isShowing())
                        dialog.dismiss();
                });
            });
        }

        // Captured by the add-to-cart lambda below, together with the price values and image URL
        // computed above.
        String finalName = name;

        // A tap within 500 ms of the last accepted one is dropped. Otherwise the timestamp is
        // updated and the product code is passed to fragmentHome.getProductDetails.
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });

        // Java lambdas can only capture effectively final locals, so diff, orignalPrice and the
        // image URL are copied here.
        int finalDiff = diff;
        int finalOrignalPrice = orignalPrice;
        String finalImageUrl = productImageUrl;
        holder.binding.addToCart.setOnClickListener(view -> {
            int stock;
            // Untracked variants count as stock 100. Tracked ones parse the stock string, which
            // throws NumberFormatException if it is not an integer. With stock of 0 or less, a
            // toast is shown and nothing is added. Otherwise one unit of the first variant's code
            // is added.
            if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                stock = 100;
            } else {
                stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
            }
            if (stock >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", stock, finalName,
                        finalDiff, finalOrignalPrice, finalImageUrl);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });

        // Runs last, so it overrides the visibility choices made above. Products with add-ons hide
        // every price view and show the price-on-select text instead.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }

        // Applies pending binding changes now rather than on the next frame, so the card is
        // measured with its final content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter rather than an exception.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    /**
     * Keeps the card's binding so bind code reaches its views through the generated fields instead
     * of findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding1) {
            super(binding1.getRoot());
            this.binding = binding1;
        }
    }
}
