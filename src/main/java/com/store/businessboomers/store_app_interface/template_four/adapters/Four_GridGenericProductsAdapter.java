/*
 * Binds a list of catalogue products into grid cards in a RecyclerView and routes taps back to
 * whichever screen created the adapter. Each of the three constructors stores one screen
 * reference, and the item click handler uses the first non-null one to open product details.
 * onBindViewHolder reads the product at the bound position and sets up several things: variant and
 * price display, stock and badge labels, a truncated HTML description, theme colours, and the
 * product image with a placeholder on failure. It also attaches click handlers for the zoom
 * dialog, the card itself and add-to-cart. Those handlers read the shared product list and the
 * adapter-wide last-click timestamp.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrMoriCategoryView;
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

public class Four_GridGenericProductsAdapter extends RecyclerView.Adapter<Four_GridGenericProductsAdapter.TodayDealsViewHolder> {
    public Context context;
    /**
     * Every constructor casts the incoming List to ArrayList, so callers must pass an ArrayList or
     * construction throws ClassCastException.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;
    private Four_FrListProductOfCategoryView frListProductOfCategoryView;
    private Four_FrProductDetailsView detailsView;
    private Four_FrHomePageView fragmentHomePageView;
    /**
     * Shared by every card's click handler, so the 500 ms debounce applies across the whole grid
     * rather than per item.
     */
    private long mLastClickTime = 0;
    /**
     * Used to defer placeholder loads out of Glide listener callbacks, both on the cards and in
     * the zoom dialog.
     */
    private Handler handler = new Handler();

    /**
     * Used by the category product list screen; taps then go through the hosting activity's
     * openProductDetailsFrView.
     */
    public Four_GridGenericProductsAdapter(Context context, Four_FrListProductOfCategoryView frListProductOfCategoryView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = frListProductOfCategoryView;
    }

    /**
     * Used by the product details screen; it takes precedence in the click handler if more than
     * one reference were ever set.
     */
    public Four_GridGenericProductsAdapter(Context context, Four_FrProductDetailsView detailsView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = detailsView;
    }

    /**
     * Used by the home page; taps call its getProductDetails with only the product code.
     */
    public Four_GridGenericProductsAdapter(Context context, Four_FrHomePageView fragmentHomePageView, List<GenericProductModelResponse> productsBeansList, boolean isRemaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each call inflates a fresh card; since getItemViewType returns the position, a holder is
        // only ever reused for the same position.
        ListItemInTodaysDealBinding itemUserChatItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_item_grid_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(itemUserChatItemBinding);
    }

    /**
     * Returns false for a null object, so callers need no separate null check before probing a
     * key.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, int position) {
        // A new helper is built on every bind; it supplies the channel currency text appended to
        // prices.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Applies the orange-on-black styling only when bound at an index equal to the list size,
        // and only for the beverage template with the category code "Morisushi".
        if (position == productsBeansList.size()) {
            if (Utils.IsBeverageTemplate() && Four_FrMoriCategoryView.TaxonCode != null && Four_FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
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

        } else {

            // Stays false unless a multi-variant product has at least two distinct prices; the
            // old-price block further down reads it to decide whether to show currency labels.
            boolean pricesAreDifferent = false;
            // A single variant can be added straight to the cart; with several, the shopper must
            // choose, so the add button is hidden.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                // Collects every variant's price to find the range; for example prices 1500, 2000
                // and 1500 give min 1500 and max 2000.
                List<Integer> priceList = new ArrayList<Integer>();
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    priceList.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                pricesAreDifferent = Collections.min(priceList) != Collections.max(priceList);
                // With differing prices the card shows a "from" price built from the minimum, e.g.
                // the formatted 1500 plus the channel currency, and hides the single-price and
                // old-price views.
                if (pricesAreDifferent) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(priceList)) + " " + preferenceHelper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }
            }

            Gson gson = new Gson();

            String productName = productsBeansList.get(position).getTranslation().getName();
            String productDescription = productsBeansList.get(position).getTranslation().getDescription();


            // Badges are only ever switched on here. Because each position has its own view type,
            // a recycled holder never carries another product's badge.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            }


            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            }

            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);

            }

            // Only the first variant decides the out-of-stock state: it must be tracked and its
            // stock string must parse below 1. A non-numeric stock string makes Integer.parseInt
            // throw.
            if (productsBeansList.get(position).getVariants() != null && !productsBeansList.get(position).getVariants().isEmpty() && productsBeansList.get(position).getVariants().get(0).isTracked() && Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock()) < 1) {
                // Out of stock overrides the badges set just above and removes the add-to-cart
                // button.
                holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                holder.binding.BestSellerChart.setVisibility(View.GONE);
                holder.binding.FeaturedProd.setVisibility(View.GONE);
                holder.binding.tvProStatus.setVisibility(View.GONE);
                holder.binding.addToCart.setVisibility(View.GONE);
            }

            holder.binding.tvProdName.setText(productName);
            // A description of up to 50 characters is shown whole; a longer one is cut to its
            // first 50 characters, e.g. 120 characters become 50, before being rendered as HTML.
            if (productDescription != null && !productDescription.equals("")) {
                int DescriptionCharachtersForApp = 50;
                int sLength = productDescription.length();
                if (sLength < 50) {
                    DescriptionCharachtersForApp = sLength;
                }

                holder.binding.tvProdCode.setHtml(productDescription.substring(0, DescriptionCharachtersForApp), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }
            // Hidden by default and only shown again further down when a real discount exists.
            holder.binding.hideOldprice.setVisibility(View.GONE);

            // Each store type picks the accent or primary colour for the current price.
            // GlobalClass.isOnline chooses between MyApplication.res and this context's resources
            // as the colour source.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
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

            // Both stay 0 when the product has no variants or no original price, and they are
            // captured later for the add-to-cart call.
            int originalPrice = 0;
            int discountPrice = 0;

            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                // The prices are serialized to JSON to find out which price fields are present
                String jsonValues = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject reader = new JSONObject(jsonValues);

                    if (hasKey(reader, "originalPrice")) {
                        // Negative original prices are clamped to 0, which keeps the discount
                        // block below from showing.
                        originalPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() : 0;

                        // Stores the amount saved, not the sale price. For example, original 2000
                        // and price 1500 give discountPrice 500; a negative price yields 0.
                        discountPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() : 0;

                        // The struck-through old price only appears when both the original and the
                        // saving are positive, so an equal or higher current price shows no old
                        // price.
                        if (originalPrice > 0 && discountPrice > 0) {
                            int percintage = (discountPrice * 100) / originalPrice;
                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                            // Currency labels are only forced visible when the card is not already
                            // showing a "from" price range.
                            if (pricesAreDifferent == false) {
                                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Without a price key the card shows "0", the same as for a product with no
                    // variants.
                    if (hasKey(reader, "price")) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }

                } catch (JSONException e) {
                    // A parse failure only logs, so the price text may be left as the layout's
                    // default.
                    e.printStackTrace();
                }

            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // Stays empty when there are no images. That empty value is what add-to-cart later
            // receives as the image.
            String imageurl = "";
            if (productsBeansList.get(position).getImages() != null) {
                if (!productsBeansList.get(position).getImages().isEmpty()) {
                    // The image part is appended to the base URL as its string form; the same
                    // expression is loaded below and in the zoom dialog.
                    imageurl = Utils.getImageURL() + productsBeansList.get(position).getImages();
                    Glide.with(context)
                            .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Both callbacks hide the spinner so it never keeps spinning
                                    // after a load ends either way.
                                    holder.binding.progressBarload.setVisibility(View.GONE);
                                    // The placeholder load is posted rather than started inline,
                                    // because Glide does not allow starting a new load from inside
                                    // a request listener callback.
                                    handler.post(() -> Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImage));
                                    // Returning false lets Glide continue its normal failure
                                    // handling on the target as well.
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
                    // Empty or null images skip the network and show the placeholder straight
                    // away.
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.binding.ivProdImage));
                }
            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage));
            }
            ///////////////////zoom//////////
            if (productsBeansList.get(position).getImages() != null) {
                if (!productsBeansList.get(position).getImages().isEmpty()) {
                    // The info icon is tinted and made visible for every store type except glow;
                    // the zoom click listener is attached regardless of store type.
                    if (Constant.type != ConstantEnum.Type.glow) {
                        if (GlobalClass.isOnline) {
                            holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                        } else {
                            holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                        }

                        holder.binding.icInfo.setVisibility(View.VISIBLE);
                    }
                    holder.binding.icInfo.setOnClickListener(view -> {
                        // A fresh dialog is built on each tap; it is shown before its views are
                        // looked up and filled.
                        Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                        dialog.setContentView(R.layout.dialog_zoom_in);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }

                        ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                        ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                        // Loads the same URL into the zoomable view, with the same
                        // placeholder-on-failure handling as the card image.
                        Glide.with(context)
                                .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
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
                                })
                                .into(image);

                        TextView close = dialog.findViewById(R.id.close);
                        // Dismisses only if still showing, so a repeated tap on close does
                        // nothing.
                        close.setOnClickListener(view1 -> {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });
                    });
                }
            }

            holder.binding.ivProdFavourite.setOnClickListener(view -> {
            });


            // Copied into an effectively final local so the add-to-cart lambda can capture it.
            String finalImageurl = imageurl;

            holder.itemView.setOnClickListener(v -> {
                // Ignores taps within 500 ms of the previous accepted tap on any card. For
                // example, taps at 1000 and 1300 ms open details once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Whichever screen reference is set decides how details open; with none set, the
                // tap does nothing.
                if (detailsView != null) {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else if (fragmentHomePageView != null) {
                    fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode());
                } else if (frListProductOfCategoryView != null) {
                    ((Four_MainActivityView) frListProductOfCategoryView.requireActivity()).openProductDetailsFrView(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                }
            });


            // Prices are captured at bind time, so add-to-cart sends the values computed for this
            // card when it was bound.
            int finalOriginalPrice = originalPrice;
            int finalDiscountPrice = discountPrice;
            holder.binding.addToCart.setOnClickListener(view -> {
                int stockAvailable;
                // Untracked variants are treated as having 100 in stock. Tracked ones use the
                // parsed stock string, which must be numeric.
                if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    stockAvailable = 100;
                } else {
                    stockAvailable = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }

                if (stockAvailable >= 1) {
                    // Always adds one unit of the first variant. The discount amount goes in the
                    // slot before the original price.
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", stockAvailable, productName, finalDiscountPrice, finalOriginalPrice, finalImageurl);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });


            // Products flagged with add-ons hide every price view, including the "from" range, and
            // show a "price on selection" text instead.
            if (productsBeansList.get(position).getAddonsCheck() == 1) {
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
            }


        }

        // Forces the binding to apply its changes now, so the card is correct before RecyclerView
        // measures and draws it.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid rather than an exception.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so RecyclerView never reuses a holder across
        // positions. This is why visibilities set during bind never need resetting.
        return position;
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach every card view without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
