/*
 * Binds a list of product records into card rows for a RecyclerView, showing name, a short HTML
 * description, badges, stock state, price with any discount, an image loaded by Glide and an info
 * icon that opens a zoomable image dialog. Each of the three constructors stores one host
 * fragment, and item clicks go to whichever host is non-null, checked in a fixed order. The list
 * reference, the shared click-debounce time and one Handler are held by the adapter and used by
 * every row. Inside onBindViewHolder the order of steps matters: the stock check hides badges set
 * just before it, and the add-on check runs last so it can hide every price view.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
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

/**
 * Rows are inflated from list_item_in_todays_deal and reached only through the data-binding object
 * each holder keeps.
 */
public class GenericProductsAdapter extends RecyclerView.Adapter<GenericProductsAdapter.TodayDealsViewHolder> {
    /**
     * Used for resources, fonts, Glide requests, the zoom dialog and toasts, so it must stay valid
     * while rows are bound or clicked.
     */
    public Context context;
    /**
     * Kept as the caller's own reference, because a cast does not copy. Changes the caller makes
     * therefore show up here once the adapter is notified.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;

    /**
     * Only the constructor that received a host sets its field, and the other two stay null; the
     * item click handler uses this to pick a route.
     */
    private FrListProductOfCategoryView frListProductOfCategoryView;
    private FrHomePageView fragmentHomePageView;
    private FrProductDetailsView detailsView;

    /**
     * The list passed in must really be an ArrayList, or the cast throws ClassCastException. This
     * constructor routes item clicks through the host activity of the category list fragment.
     */
    public GenericProductsAdapter(Context context, FrListProductOfCategoryView frListProductOfCategoryView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = frListProductOfCategoryView;
    }

    /**
     * Item clicks on rows built by this constructor call openProductDetails on the details view.
     */
    public GenericProductsAdapter(Context context, FrProductDetailsView detailsView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = detailsView;
    }

    /**
     * Item clicks on rows built by this constructor call getProductDetails on the home page
     * fragment, passing only the product code.
     */
    public GenericProductsAdapter(Context context, FrHomePageView fragmentHomePageView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;
    }

    /**
     * Holds the time of the last accepted row click, shared by all rows. A click on any row
     * therefore blocks clicks on every other row for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * adapter must be built on a thread with a Looper, such as the main thread. Placeholder loads
     * are posted through it.
     */
    private Handler handler = new Handler();

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }
    /**
     * Treats a null object as having no keys, so callers need no separate null check.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {

        // A new helper is made on each bind. It supplies the channel currency text placed after
        // every price.
        PreferenceHelper helper = new PreferenceHelper(context);
        // Runs only when the position equals the list size. It reads no product; it only recolours
        // the row orange on black, and only when the beverage template is on and TaxonCode is
        // exactly Morisushi.
        if (position == productsBeansList.size()) {
            if (Utils.IsBeverageTemplate()) {
                if (FrMoriCategoryView.TaxonCode != null)
                    if (FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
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
            }


        } else {
            boolean isMultivariant = false;
            // getVariants() must not be null here, because size() is called on it directly. With
            // an empty variant list neither branch below runs, so the add-to-cart and
            // multi-variant views keep their current visibility.
            GenericProductModelResponse store_app_interface = productsBeansList.get(position);
            if (store_app_interface.getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (store_app_interface.getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                // Gathers the current price of every variant. For prices 500, 700 and 900 the
                // minimum and maximum differ, so varFrom gets the formatted 500 plus the currency
                // and the single-price views are hidden. If every variant has the same price,
                // isMultivariant stays false.
                ArrayList<Integer> prices = new ArrayList<>();
                for (int i = 0; i < store_app_interface.getVariants().size(); i++)
                    prices.add(store_app_interface.getVariants().get(i).getPrices().getPrice());
                if (Collections.min(prices) != Collections.max(prices)) {
                    isMultivariant = true;
                    if (isMultivariant) {
                        holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)) + " " + helper.getchannelCurrency());
                        holder.binding.multiVariant.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                        holder.binding.aftercurrency.setVisibility(View.GONE);
                        holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                        holder.binding.beforecurrency.setVisibility(View.GONE);


                    }
                }
            }

            Gson gson = new Gson();
            // The translated name is read once and reused by the add-to-cart listener, which
            // captures it at bind time.
            String name = productsBeansList.get(position).getTranslation().getName();
            String description = productsBeansList.get(position).getTranslation().getDescription();
            // Each badge is set both ways, because a recycled holder may still be showing an
            // earlier state.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProStatus.setVisibility(View.GONE);
            }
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

            // This check must stay after the new, featured and bestseller badges are shown,
            // because it hides them again for an out-of-stock first variant. Stock must be a
            // decimal integer string, or parseInt throws.
            if (productsBeansList.get(position).getVariants() != null && !productsBeansList.get(position).getVariants().isEmpty() && productsBeansList.get(position).getVariants().get(0).isTracked() &&
                    Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock()) < 1) {
                holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                holder.binding.BestSellerChart.setVisibility(View.GONE);
                holder.binding.FeaturedProd.setVisibility(View.GONE);
                holder.binding.tvProStatus.setVisibility(View.GONE);
                holder.binding.addToCart.setVisibility(View.GONE);
            } else {
                holder.binding.outStockLabelTv.setVisibility(View.GONE);
            }

            holder.binding.tvProdName.setText(name);
            // A null or empty description leaves tvProdCode as it was. Otherwise at most the first
            // 50 characters are rendered as HTML; a 120-character description is cut to characters
            // 0 to 49, and a 30-character one is shown whole.
            if (description != null && !description.equals("")) {
                int descLength = description.length() < 50 ? description.length() : 50;
                holder.binding.tvProdCode.setHtml(description.substring(0, descLength), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }

            // Hidden by default and shown again only below, when the first variant has a real
            // discount.
            holder.binding.hideOldprice.setVisibility(View.GONE);

            // Only the glow, salesucreegypt and salesucreuae types restyle the price. In each case
            // isOnline decides whether the colour comes from MyApplication.res or from the
            // context's resources, with the same colour id.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface myFont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(myFont);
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

            // Shows the struck-through original price when the first variant is discounted
            int profit = 0;
            int beforeprice = 0;
            int price = 0;
            // Gson's default serializer leaves out null fields, so a round trip to JSONObject lets
            // hasKey report which price fields are set. With originalPrice 1000 and price 800,
            // beforeprice is 1000, price becomes the discount 200, and profit is 200 * 100 / 1000
            // = 20.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                String productDetailStrng = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject jsonObject = new JSONObject(productDetailStrng);
                    if (hasKey(jsonObject, "originalPrice")) {
                        beforeprice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() : 0;
                        // Despite its name, price holds the amount off, originalPrice minus price,
                        // or 0 when price is negative. When it is not positive, no old price is
                        // shown.
                        price = productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() : 0;

                        if (beforeprice > 0 && price > 0) {
                            profit = (price * 100) / beforeprice;
                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(helper.getchannelCurrency());
                            // For a multi-variant row the currency labels stay hidden, matching
                            // the price views hidden earlier.
                            if (!isMultivariant) {
                                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Without a price key the row shows 0, as it does when there are no variants
                    // at all.
                    if (hasKey(jsonObject, "price")) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else
                holder.binding.tvProdPriceAfter.setText("0");


            holder.binding.aftercurrency.setText(helper.getchannelCurrency());

            // Stays empty when the product has no images, and is passed to the cart in that form.
            String imageURL = "";
//            Set options and fetch image from url
            if (productsBeansList.get(position).getImages() != null && !productsBeansList.get(position).getImages().isEmpty()) {
                imageURL = Utils.getImageURL() + productsBeansList.get(position).getImages();
                // Both listener methods return false, which lets Glide go on with its usual
                // handling of the target after the progress bar is hidden.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);

                        // Posting moves the placeholder load out of the failing request's
                        // callback, so it starts after that callback has returned.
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
                // With no image the progress bar is hidden straight away and the placeholder is
                // loaded through the same posted path as a failed load.
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> {
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                });
            }
            // The icon is recoloured and made visible here except in the glow type, but the click
            // listener is set for every type whenever images exist.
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
                    // The dialog is shown before its views are looked up. The zoom view and the
                    // progress bar come from dialog_zoom_in, loaded by setContentView.
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing())
                        dialog.show();
                    ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                    ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);

                    // Loads the same URL as the row image into the zoom view, with the same
                    // fallback to the placeholder on failure.
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages()).listener(new RequestListener<Drawable>() {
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

                    ((TextView) dialog.findViewById(R.id.close)).setOnClickListener(view1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.itemView.setOnClickListener(view -> {
                // Clicks within 500 ms of the last accepted one are dropped, which keeps a double
                // tap from opening details twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Routes by whichever host field the constructor set, checked in this order. For
                // the category list host, that fragment's activity must be a MainCategoryActivity,
                // or the cast throws.
                if (detailsView != null) {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());

                } else if (fragmentHomePageView != null) {
                    fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode());
                } else if (frListProductOfCategoryView != null) {
                    ((MainCategoryActivity) frListProductOfCategoryView.requireActivity()).openProductDetailsFrView(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                }
            });


            // Lambdas can only capture effectively final locals, and price and beforeprice are
            // reassigned above, so they are copied first. finalProfit carries price, the amount
            // off (200 in the example above), not the percentage.
            int finalProfit = price;
            int finalBeforeprice = beforeprice;
            String finalImageURL1 = imageURL;
            // The product is looked up by position when the click happens, while the name, prices
            // and image URL were fixed when the row was bound.
            holder.binding.addToCart.setOnClickListener(view -> {
                int sock = 0;
                // An untracked first variant counts as 100 in stock. A tracked one must hold a
                // decimal integer string, or parseInt throws.
                if (productsBeansList.get(position).getVariants().get(0).isTracked() == false) {
                    sock = 100;
                } else {
                    sock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }

                // Adds a quantity of 1 when the stock is at least 1; otherwise a no-stock toast is
                // shown and the cart is not touched.
                if (sock >= 1) {
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", sock, name, finalProfit, finalBeforeprice, finalImageURL1);

                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }


            });

            Utility.printJson("Dasdasd0", productsBeansList.get(position).getAddonsCheck());

            // Runs last on purpose: a value of 1 hides every price and currency view set above and
            // shows the price-on-select text in their place.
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


        }

        // Applies pending binding changes now, so the row is complete before RecyclerView measures
        // and draws it.
        holder.binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        // A null list is treated as an empty one.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }


    /**
     * Every position is its own view type, so a holder is only ever rebound to the same position.
     * The item at a position can still change, so the bind code hides views such as tvProStatus
     * or BestSellerChart again when they do not apply.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the binding so that onBindViewHolder reaches every view through it without calling
     * findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }


}
