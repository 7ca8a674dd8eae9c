/*
 * Binds a list of bestseller products into cards built from the list_item_in_todays_deal layout
 * for the home page. For each row, onBindViewHolder uses the variant count to pick between an
 * add-to-cart button and a "from" price. It then trims the HTML description, applies colors for
 * the build type, and takes the prices from the first variant. It loads the first image with
 * Glide, falling back to a placeholder, and wires three click actions: a zoom dialog, product
 * details on the fragment, and adding the first variant to the cart. The click time and the
 * Handler are shared by every row.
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
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Four_HomeProductAdapterBestSeller extends RecyclerView.Adapter<Four_HomeProductAdapterBestSeller.TodayDealsViewHolder> {

    public Context context;

    /**
     * Holds the rows in display order. The constructor casts the given List to ArrayList, so
     * callers must pass an ArrayList or the cast throws ClassCastException.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;
    private Four_FrHomePageView fragmentHome;
    /**
     * Time of the last accepted row tap, from SystemClock.elapsedRealtime. It is shared by all
     * rows, so one tap blocks taps on any row for the next 500 ms.
     */
    private long mLastClickTime = 0;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the adapter. It is used to queue placeholder loads out of Glide's failure callbacks.
     */
    private Handler handler = new Handler();

    public Four_HomeProductAdapterBestSeller(Context context, Four_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList){
        this.context=context;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeansList;
        this.fragmentHome=fragmentHome;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemInTodaysDealBinding todayDealsBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(todayDealsBinding);
    }



    /**
     * Null-safe key check on the JSON copies that Gson makes of beans. Gson leaves out null fields
     * by default, so a missing key means the field was null.
     */
    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // These start at zero and stay zero unless the first variant carries an original price.
        // The add-to-cart listener captures them later.
        int strikePrice = 0, percentage=0, originalPrice = 0;
        String imageUrl="";

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // With exactly one variant the button is shown. With more than one it is hidden. With zero
        // variants neither branch runs, so both views keep whatever visibility they already had.
        if (productsBeansList.get(position).getVariants().size()==1){
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        }else if (productsBeansList.get(position).getVariants().size()>1){
            holder.binding.addToCart.setVisibility(View.GONE);

            // Collects every variant's price so the range can be tested. For prices 1000, 1500 and
            // 1200, the min 1000 goes into varFrom and the single-price and old-price views are
            // hidden. For prices 500 and 500, min equals max, so nothing here changes and the
            // first variant's price is shown below.
            ArrayList<Integer> prices=new ArrayList<>();
            for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                prices.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
            }

            if (!Collections.min(prices).equals(Collections.max(prices))){
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);

                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);

                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            }
        }

        Gson gson = new Gson();
        // The translation is round-tripped through JSON only to learn whether shortDescription was
        // present. The value itself is read from the bean.
        String json = gson.toJson(productsBeansList.get(position).getTranslation());

        String shortDescription="";
        try {
            JSONObject translation = new JSONObject(json);
            if (hasKey(translation,"shortDescription") && productsBeansList.get(position).getTranslation().getShortDescription()!=null)
                shortDescription = productsBeansList.get(position).getTranslation().getShortDescription();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Holds the translated product name, not a variant code. It becomes the card title and is
        // passed to Utils.AddToCart as the item name.
        final String variantCode =   productsBeansList.get(position).getTranslation().getName();

        // The label is only ever made visible here, never hidden. Its hidden state must come from
        // the layout or from an earlier bind of the same position.
        if (productsBeansList.get(position).isNewX())
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);

        if (productsBeansList.get(position).isFeatured()) {
            holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
        } else {
            holder.binding.FeaturedProd.setVisibility(View.GONE);
        }

        if (productsBeansList.get(position).isBestseller()){
            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }

        holder.binding.tvProdName.setText(variantCode);

        // The description is rendered as HTML and its visible text is cut to its first 50
        // characters. A 120-character text shows characters 0 to 49, and a 30-character text is
        // shown whole.
        if (shortDescription!=null && !shortDescription.equals("")) {
            // HtmlHttpImageGetter fetches any images in the HTML and draws them into tvProdCode.
            Spanned descriptionText = Html.fromHtml(shortDescription, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
            int maxLogSize = 50;
            int textSize;
            if (descriptionText.length() < maxLogSize)
                textSize = descriptionText.length();
            else
                textSize = maxLogSize;
            holder.binding.tvProdCode.setText(descriptionText.subSequence(0, textSize));
        }

        // Starts hidden on every bind. The discount branch below is the only place that shows it.
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // Each of three build types gets its own price color, and the glow type also gets a font
        // from assets. Colors come from MyApplication.res when GlobalClass.isOnline is set, and
        // from the context's resources otherwise. Any other build type keeps the layout's colors.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(typeface);
            holder.binding.tvProdName.setTextSize(17);

            if (GlobalClass.isOnline){
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            }else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }

        }else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
            if (GlobalClass.isOnline){
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            }else{
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
        }else if (Constant.type == ConstantEnum.Type.salesucreuae) {
            if (GlobalClass.isOnline){
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            }else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor( R.color.DefaultPrimary));
            }
        }


        // Only the first variant's prices feed the card and the cart call, even when the product
        // has several variants.
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            json = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
            try {
                JSONObject prices = new JSONObject(json);
                if (hasKey(prices,"originalPrice")){
                    // Worked example: originalPrice 200 and price 150 give originalPrice 200 and
                    // strikePrice 50. A negative price sets strikePrice to 0. A negative original
                    // price sets originalPrice to 0, but strikePrice is still taken from the raw
                    // value.
                    originalPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0 ?
                            productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() : 0;
                    strikePrice = productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0 ?
                            productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() : 0;
                }else
                    originalPrice = 0;

                // Needs both a positive original price and a positive saving. The percentage uses
                // integer division: 50 * 100 / 200 is 25, and 1 * 100 / 3 is 33.
                if (originalPrice >0 && strikePrice>0){
                    percentage = (strikePrice * 100)/originalPrice;
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                    // When a discount is shown, both currency labels are hidden. The text set on
                    // aftercurrency below does not change that.
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                }

                // A price key that is absent, meaning a null price, shows "0" instead of a
                // formatted amount.
                if (hasKey(prices,"price")){
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                }else
                    holder.binding.tvProdPriceAfter.setText("0");
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else {
            // A product with no variants shows a price of "0".
            holder.binding.tvProdPriceAfter.setText("0");
        }


        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // The same URL is captured as finalImageUrl and sent to Utils.AddToCart.
            imageUrl = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The spinner is hidden on both failure and success. Returning false leaves
                    // Glide to finish with the target itself, and the placeholder load is posted
                    // so it runs after this callback returns.
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> Glide.with(context)
                            .load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            // With no images there is nothing to wait for, so the spinner is hidden and the
            // placeholder is loaded at once through the handler.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context)
                    .load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
        }


        // Copies into final locals so the click lambdas can capture them.
        final String finalImageUrl = imageUrl;
        final int finalOriginalPrice = originalPrice;
        final int finalStrikePrice = strikePrice;

        if (!productsBeansList.get(position).getImages().isEmpty()) {

            // Only builds other than glow tint the icon and make it visible. The click listener is
            // attached for every build type that has an image.
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline) {
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                }

                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }

            holder.binding.icInfo.setOnClickListener(v -> {

                // Each tap builds a new dialog. It is shown before its views are looked up, and
                // the same first-image URL is loaded into the zoomable view.
                final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                // Throws NullPointerException if the dialog has no window.
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                final ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                final ProgressBar imageProgress = dialog.findViewById(R.id.progressBarload);
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageProgress.setVisibility(View.GONE);
                        // On failure the zoom view gets the placeholder, posted through the shared
                        // handler just like the card image.
                        handler.post(() -> Glide.with(context)
                                .load(R.drawable.placeholder_image).into(image));

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageProgress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(image);


                final TextView closeDialog = dialog.findViewById(R.id.close);
                // Dismisses only if the dialog is still showing, so repeated taps on close do
                // nothing more.
                closeDialog.setOnClickListener(v1 -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
            });
        }


        holder.itemView.setOnClickListener(view -> {
            // Debounce example: taps at 1000 ms and 1300 ms leave the second one ignored. A tap at
            // 1600 ms is accepted, because 600 ms have passed. Ignored taps do not move
            // mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the position captured when this row was bound, and hands the product code to
            // the fragment.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });


        holder.binding.addToCart.setOnClickListener(view -> {
            int stock;
            // An untracked variant is treated as having a stock of 100. A tracked one parses its
            // stock string, which throws NumberFormatException if the string is not an integer.
            if (!productsBeansList.get(position).getVariants().get(0).isTracked()){
                stock = 100;
            }else stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());

            // Adds a quantity of "1" of the first variant, along with the name, saving, original
            // price and image URL worked out above. A stock of 0 or less shows the out-of-stock
            // toast instead.
            if (stock>=1)
                Utils.AddToCart(this.context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", stock, variantCode, finalStrikePrice, finalOriginalPrice, finalImageUrl);
            else
                Toast.makeText(context,context.getString(R.string.no_item_in_stock),Toast.LENGTH_LONG).show();
        });


        // Runs last so it overrides all earlier price visibility. Products whose addon check is 1
        // hide every price view and show the "price on select" text instead.
        if (productsBeansList.get(position).getAddonsCheck()==1){
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }

        // Applies the binding's pending changes now, rather than on the next frame, so the row is
        // laid out with this item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (null == productsBeansList ? 0 : productsBeansList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is only ever reused for the
        // same position. Views that are shown but never reset, like the new and bestseller badges,
        // carry over only within that position.
        return position;
    }

    /**
     * Wraps the inflated binding so onBindViewHolder can reach every view in the row directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding itemTodayDealsBinding) {
            super(itemTodayDealsBinding.getRoot());
            this.binding=itemTodayDealsBinding;
        }


    }
}
