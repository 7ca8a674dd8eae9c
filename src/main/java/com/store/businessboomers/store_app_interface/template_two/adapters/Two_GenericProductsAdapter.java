/*
 * Shows a list of products as cards in a RecyclerView, from a list of GenericProductModelResponse
 * passed in by the screen that hosts it. Each constructor stores one of three hosting screens: the
 * home page, a category product list or the product details view. A tapped card sends the product
 * code to whichever screen was stored. onBindViewHolder works out each card from the product's
 * variants. The variant count picks a single add-to-cart button or a "from" price, and the first
 * variant gives stock, the struck-through original price and the values handed to Utils.AddToCart.
 * Constant.type picks theme fonts and colours, and Glide loads the image with a placeholder on
 * failure. The info icon opens a zoom dialog.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrMoriCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_FrProductDetailsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Two_GenericProductsAdapter extends RecyclerView.Adapter<Two_GenericProductsAdapter.TodayDealsViewHolder>{
    /**
     * Host screens: each constructor sets exactly one of these three and leaves the others null,
     * and the card click handler checks them in this order.
     */
    private Two_FrProductDetailsView detailsView;
    private FrHomePageView fragmentHomePageView;
    private FrListProductOfCategoryView frListProductOfCategoryView;
    public Context context;
    private ArrayList<GenericProductModelResponse> productsBeansList;
    /**
     * Shared by every card of this adapter, so a tap is ignored if any card in the list accepted a
     * tap less than 500 ms earlier.
     */
    private long mLastClickTime = 0;
    /**
     * Made with no Looper argument, so it posts to the thread that builds the adapter; placeholder
     * image loads are queued on it.
     */
    private Handler handler = new Handler();

    /**
     * The list is cast to ArrayList, so the caller must pass an ArrayList or construction throws
     * ClassCastException; the list is kept by reference, not copied.
     */
    public Two_GenericProductsAdapter(Context context, FrListProductOfCategoryView fragmentHomePageView,
                                      List<GenericProductModelResponse> productsBeansList, boolean remaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = fragmentHomePageView;

    }

    /**
     * Same as the other constructors, but the home page screen handles card taps.
     */
    public Two_GenericProductsAdapter(Context context, FrHomePageView fragmentHomePageView,
                                      List<GenericProductModelResponse> productsBeansList, boolean remaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;
    }

    /**
     * Used from the product details screen, whose openProductDetails receives both the code and
     * the name of the tapped product.
     */
    public Two_GenericProductsAdapter(Context context, Two_FrProductDetailsView detailsView,
                                      List<GenericProductModelResponse> productsBeansList, boolean remaingVisible) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView=detailsView;
    }

    @Override
    public Two_GenericProductsAdapter.TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        TwoListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_item_in_todays_deal, parent, false);
        return new Two_GenericProductsAdapter.TodayDealsViewHolder(binding);
    }

    /**
     * Keeps the generated binding so the bind code can reach each view of the card as a field.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(TwoListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns false both for a null object and for a missing key, so callers treat the two cases
     * the same.
     */
    private boolean hasKey(JSONObject jsonObject, String key)
    {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final Two_GenericProductsAdapter.TodayDealsViewHolder holder, final int position) {
        // Stays 0 unless the product has several variants with different prices.
        int fromPrice=0;
        // Built on each bind; it supplies the channel currency text shown next to every price.
        PreferenceHelper helper = new PreferenceHelper(context);
        if (position == productsBeansList.size()) {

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

        } else {

            // Becomes true only when there are several variants with differing prices; later it
            // keeps the single-price currency labels hidden.
            boolean showme=false;
            // One variant gives a direct add-to-cart button. With zero variants neither branch
            // runs, so both views keep whatever visibility they already had.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            }else if(productsBeansList.get(position).getVariants().size()>1){
                holder.binding.addToCart.setVisibility(View.GONE);
                // Collects the price of every variant. For prices 1500, 1200, 1500 the minimum is
                // 1200 and the maximum 1500, so the "from 1200" block is shown and the
                // single-price views are hidden. If all three were 1500, only the add button is
                // hidden.
                ArrayList<Integer> values =  new ArrayList<Integer>();
                for (int i=0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    values.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                int minValue=Collections.min(values);
                int maxValue=Collections.max(values);
                showme = minValue != maxValue;

                if(showme){
                    fromPrice=Collections.min(values);

                    holder.binding.varFrom.setText(Utils.PriceFormat(fromPrice) +  " "+helper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);

                }
            }


            Gson gson = new Gson();
            // Name and description both come from the product's translation; the description is
            // what the tvProdCode view displays.
            final String prodName = productsBeansList.get(position).getTranslation().getName();
            String productCode = productsBeansList.get(position).getTranslation().getDescription();



            // Every badge is set visible or gone on each bind, because a reused holder may still
            // show the last product's badges.
            if(productsBeansList.get(position).isNewX()){
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProStatus.setVisibility(View.GONE);
            }
            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            } else {
                holder.binding.FeaturedProd.setVisibility(View.GONE);
            }
            if(productsBeansList.get(position).isBestseller()){
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            } else {
                holder.binding.BestSellerChart.setVisibility(View.GONE);
            }
            // A product counts as out of stock only when its first variant is tracked and its
            // stock string parses to less than 1. The stock must be an integer string, or
            // Integer.parseInt throws. This check runs after the badges and the add button are
            // set, so it can still hide them.
            if(productsBeansList.get(position).getVariants()!=null && !productsBeansList.get(position).getVariants().isEmpty() &&
                    productsBeansList.get(position).getVariants().get(0).isTracked() &&
                    Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock()) < 1)
                    {
                        holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                        holder.binding.BestSellerChart.setVisibility(View.GONE);
                        holder.binding.FeaturedProd.setVisibility(View.GONE);
                        holder.binding.tvProStatus.setVisibility(View.GONE);
                        holder.binding.addToCart.setVisibility(View.GONE);
            } else {
                holder.binding.outStockLabelTv.setVisibility(View.GONE);
            }

            holder.binding.tvProdName.setText(prodName);
            // A null or empty description leaves the text view as it was. Otherwise at most the
            // first 50 characters are rendered as HTML; a 120-character description shows
            // characters 0 to 49.
            if (productCode != null && !productCode.equals("")) {

                int endindex = productCode.length() < 50 ? productCode.length() : 50;
                holder.binding.tvProdCode.setHtml(productCode.substring(0,endindex),
                        new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }

            // The old-price row starts hidden on every bind and is shown again below only when a
            // discount exists.
            holder.binding.hideOldprice.setVisibility(View.GONE);


            // The glow theme uses a font from the assets folder, a larger name and the accent
            // colour for the price. The two salesucre themes use the primary colour. Colours come
            // from MyApplication.res when GlobalClass.isOnline is set, and from the context's
            // resources otherwise.
            if(Constant.type == ConstantEnum.Type.glow){
                Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(type);
                holder.binding.tvProdName.setTextSize(17);

                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }
            }else if (Constant.type == ConstantEnum.Type.salesucreuae) {
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }
            }


            // Both stay 0 when the product has no variants or its prices carry no originalPrice
            // key; they are later handed to the cart.
            int actualPrice = 0;
            int discount = 0;

            if(!productsBeansList.get(position).getVariants().isEmpty()) {
                // The first variant's prices are turned into JSON so that key presence can be
                // tested. By default Gson leaves out fields that are null, so a key exists only
                // for a field that holds a value.
                String prices = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject obj = new JSONObject(prices);
                    if (hasKey(obj, "originalPrice")) {
                        // A negative original price is ignored and actualPrice stays 0.
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                            actualPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                        }
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                            // Discount is the original minus the current price: original 2000 and
                            // price 1500 give 500.
                            discount = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() -
                                    productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                        }
                        // The struck-through old price appears only when both values are positive.
                        // Original 2000 with price 2000 gives a discount of 0, so nothing extra is
                        // shown.
                        if (actualPrice > 0 && discount > 0) {
                            int percentage = (discount * 100) / actualPrice;
                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(
                                    productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            // ORing the flag keeps any paint flags the view already has and adds
                            // strike-through.
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(helper.getchannelCurrency());
                            // The currency labels are shown here only for the single-price layout;
                            // the multi-variant "from" layout keeps them hidden.
                            if(!showme){
                                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                                holder.binding.aftercurrency.setVisibility(View.VISIBLE);


                            }
                        }
                    }
                    // The current price is shown when Gson wrote a price key, otherwise the text
                    // is "0".
                    if (hasKey(obj, "price")) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }
                }catch (JSONException e) {
                    // A parse failure is only logged, so the price view keeps whatever text it
                    // already had.
                    e.printStackTrace();
                }
            }else{
                holder.binding.tvProdPriceAfter.setText("0");
            }

            // Set on every bind, even when the currency view is hidden.
            holder.binding.aftercurrency.setText(helper.getchannelCurrency());
            // Stays empty when the product has no image, and is passed to the cart as is.
            String imageURL="";
            if (productsBeansList.get(position).getImages()!=null && !productsBeansList.get(position).getImages().isEmpty())
            {
                // The full address is the base from Utils.getImageURL with the product's images
                // value appended.
                imageURL=Utils.getImageURL()+ productsBeansList.get(position).getImages();
                Glide.with(context).load(Utils.getImageURL()+ productsBeansList.get(position).getImages())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // The placeholder load is posted to the handler, so it starts
                                // after this failure callback has returned instead of inside it.
                                handler.post(() -> {
                                    Glide.with(context).
                                            load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                                });
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource,
                                                           boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder.binding.ivProdImage);
            }else {

                // Without an image the spinner is hidden at once and only the placeholder is
                // loaded.
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> {
                    Glide.with(context).
                            load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                });

            }

            if (productsBeansList.get(position).getImages()!=null && !productsBeansList.get(position).getImages().isEmpty()) {
                 // The icon is tinted and shown for every theme except glow. The click listener
                 // below is still set whenever an image exists.
                 if(Constant.type != ConstantEnum.Type.glow){
                    if (GlobalClass.isOnline) {
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                    }
                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }



                     holder.binding.icInfo.setOnClickListener(v -> {
                    // A new dialog is built on each tap. It closes on an outside tap or back, and
                    // the soft keyboard is kept hidden while it shows.
                    final Dialog dialog = new Dialog(context,R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                    ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                    // Loads the same image address into the zoomable view, with the dialog's own
                    // spinner and the same placeholder on failure.
                    Glide.with(context).load(Utils.getImageURL()+ productsBeansList.get(position).getImages())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                            Target<Drawable> target, boolean isFirstResource) {
                                    progressBarload.setVisibility(View.GONE);
                                    handler.post(() -> {
                                        Glide.with(context).
                                                load(R.drawable.placeholder_image).into(image);

                                    });

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model,
                                                               Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource,
                                                               boolean isFirstResource) {
                                    progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(image);

                    final TextView close =  dialog.findViewById(R.id.close);
                    // The close label dismisses the dialog only while it is showing.
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });

                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(v -> {
            });

            holder.itemView.setOnClickListener(v -> {

                // Debounce against the shared timestamp. Taps at 1000 ms and 1300 ms of elapsed
                // time: the second is dropped because 300 is less than 500, and a tap at 1600 ms
                // is accepted.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only one view reference is set, depending on which constructor ran, and that
                // view's screen opens the product.
                if (detailsView != null) {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(),
                            productsBeansList.get(position).getName());
                } else {
                    if (fragmentHomePageView != null) {
                        fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode());
                    } else if (frListProductOfCategoryView != null) {
                        ((MainCategoryActivity) frListProductOfCategoryView.requireActivity()).openProductDetailsFrView(productsBeansList.get(position).getCode(),
                                productsBeansList.get(position).getName());
                    }
                }

            });

            // Copies made so the click lambda can capture them; they hold the values computed
            // during this bind.
            int finalDiscount = discount;
            int finalActualPrice = actualPrice;

            String finalImageURL = imageURL;
            holder.binding.addToCart.setOnClickListener((View v) -> {
                int stock=0;
                // An untracked first variant is treated as having stock 100, so the check passes
                // and 100 is sent to the cart as the stock.
                if(!productsBeansList.get(position).getVariants().get(0).isTracked()){
                    stock=100;
                }else{
                    stock= Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }
                if (stock >=1) {
                    // Always adds a quantity of "1" of the first variant, together with the
                    // discount, original price and image address worked out above.
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", stock, prodName, finalDiscount, finalActualPrice, finalImageURL);

                } else {
                    // A tracked variant with stock below 1 only gets a long toast.
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });

            // Products with add-ons hide every price view and show the "price on select" text
            // instead. This runs last, so it overrides the price visibility set earlier in the
            // bind.
            if(productsBeansList.get(position).getAddonsCheck()==1){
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

        // Applies pending binding changes now, so the row is measured with this product's data
        // rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list on screen instead of an exception.
        return this.productsBeansList == null ? 0 : this.productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position. The product at a position can still change, so the bind code hides the
        // labels again when they do not apply.
        return position;
    }

}
