/*
 * Binds search-result products to RecyclerView rows. Each row shows the product's translated name
 * with every case-insensitive match of the current search text recolored, the first price of the
 * first variant, a min-to-max range when several variants are priced differently, and the first
 * image loaded through Glide, with a placeholder when the image is missing or fails to load. The
 * search text is read from the static AcSearchResultView.userInput at bind time, so rows bound
 * before and after that value changes can highlight different text. Tapping a row opens
 * MainCategoryActivity for the product, and the add-to-cart button adds one unit of the first
 * variant through Utils.AddToCart.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcSearchResultRowBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.AcSearchResultView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import store_app_interface.Constant;

public class Ac_Search_Result_Adapter extends RecyclerView.Adapter<Ac_Search_Result_Adapter.ViewHolder> {
    private Context context;
    /**
     * Backing list, held by reference; getItemCount and every bind and click listener read it by
     * index.
     */
    private List<FilterModelResponse.ProductsBean> items;
    /**
     * Elapsed-realtime of the last accepted row tap; shared by all rows, so a second tap on any
     * row within 500 ms is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Queues the placeholder reload from the image failure callback instead of starting a new
     * Glide load inside that callback.
     */
    private Handler handler = new Handler();

    public Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> listdata,  Context mContext) {
        this.context = mContext;
        this.items = listdata;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcSearchResultRowBinding binding;

        ViewHolder(ActivityAcSearchResultRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @NonNull
    @Override
    public Ac_Search_Result_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        ActivityAcSearchResultRowBinding ProductHolderBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.activity_ac_search_result_row, parent, false);

        return new ViewHolder(ProductHolderBinding);
    }

    /**
     * A null object yields false instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObj, String key) {
        return jsonObj != null && jsonObj.has(key);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String title;

        // With exactly one variant the direct add-to-cart button is shown. With no variants
        // neither branch runs, and these views keep their current visibility.
        if(items.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        }
        else if(items.get(position).getVariants().size() > 1){
            // With several variants the add-to-cart button is hidden, so the product page reached
            // by tapping the row is the way to choose a variant.
            holder.binding.addToCart.setVisibility(View.GONE);

            // Takes the first price of each variant; variants without a price are skipped.
            ArrayList<Integer> varPrices = new ArrayList<>();
            for ( int i=0; i < items.get(position).getVariants().size(); i++){
                if (!items.get(position).getVariants().get(i).getPrices().isEmpty())
                    varPrices.add(items.get(position).getVariants().get(i).getPrices().get(0).getPrice());
            }
            // The range is shown only when the prices differ, e.g. 500 and 750 give from 500 to
            // 750. When all prices are equal, or there are none, the range is hidden.
            if(!varPrices.isEmpty() && !Collections.min(varPrices).equals(Collections.max(varPrices))) {

                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(varPrices)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(varPrices)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            } else {
                holder.binding.multiVariant.setVisibility(View.GONE);
            }

        }

        // Created on each bind; it is used only for the currency label below.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The translations are serialized to a JSON string, which is the input
        // Utility.getTranslations takes.
        title = new Gson().toJson(items.get(position).getTranslations());

        // When the translation result is flagged as default, the product's own name is used, with
        // null becoming an empty string; otherwise the translated name is used.
        if (Utility.getTranslations(title, context).isSetDefault()) {

            if (items.get(position).getName() != null)
                title = items.get(position).getName();
            else
                title = "";

        } else {
            title = Utility.getTranslations(title, context).getName();
        }
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // Replacement markup for each match: the HTML-escaped search text inside a font tag with a
        // fixed color. The search text is inserted rather than the matched substring, so searching
        // "tea" in "Green TEA" displays "tea".
        String userInputEdit = "<font color='#515151'>" + TextUtils.htmlEncode(String.valueOf(AcSearchResultView.userInput)) + "</font>";

        // highlight the searched text in the product name
        Matcher matcher = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(AcSearchResultView.userInput))).matcher(title);
        StringBuilder highlighted = new StringBuilder();
        int last = 0;
        // Each pass escapes the unmatched text since the previous match, then appends the colored
        // search text. For the title "Tea cup tea" and the input "tea", this gives the marked
        // text, then " cup ", then the marked text again.
        while (matcher.find()) {
            highlighted.append(TextUtils.htmlEncode(title.substring(last, matcher.start()))).append(userInputEdit);
            last = matcher.end();
        }
        // The tail after the last match, or the whole title when nothing matched, is escaped so
        // that characters such as < in a name are not read as markup by Html.fromHtml.
        highlighted.append(TextUtils.htmlEncode(title.substring(last)));
        String highlightedTitle = highlighted.toString();
        // Upper-cases the first character of the markup string. When the title starts with a
        // match, that character is the '<' of the font tag, so the visible first letter keeps its
        // case.
        String UpperString = highlightedTitle.isEmpty() ? highlightedTitle : highlightedTitle.substring(0,1).toUpperCase() + highlightedTitle.substring(1);
        // replacing the text
        holder.binding.tvProdName.setText(Html.fromHtml(UpperString));

        holder.binding.tvProdName.setTextColor(context.getResources().getColor(R.color.lighter_gray));

            // The glow template changes the name's font and size and recolors the sale price and
            // its currency. The color comes from MyApplication.res when GlobalClass.isOnline is
            // true, and from the context's resources otherwise.
            if (Constant.type == ConstantEnum.Type.glow){
              Typeface stocky = Typeface.createFromAsset(context.getAssets(),  "fonts/MisterRoosterFree-Regular.otf");
              holder.binding.tvProdName.setTypeface(stocky);
              holder.binding.tvProdName.setTextSize(22);
              if (GlobalClass.isOnline) {
                  // for in Glow Template
                  holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                  holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

              }else {
                  // for in Glow Template
                  holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                  holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
              }
            holder.binding.hideOldprice.setVisibility(View.GONE);
        }

        // The shown price is the first price of the first variant; a product with no variants, or
        // a first variant with no prices, shows "0".
        if (!items.get(position).getVariants().isEmpty()) {

            if (!items.get(position).getVariants().get(0).getPrices().isEmpty()) {

                    String priceAfter = Utils.PriceFormat(items.get(position).getVariants().get(0).getPrices().get(0).getPrice());
                    holder.binding.tvProdPriceAfter.setText(priceAfter);
           } else {
                holder.binding.tvProdPriceAfter.setText("0");

            }
        } else {
            holder.binding.tvProdPriceAfter.setText("0");

        }

        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        // Only the first image is loaded, with its path appended to Utils.getImageURL().
        if (!items.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .asBitmap()
                    .load(Utils.getImageURL() + items.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // The progress bar is hidden on both failure and success.
                            holder.binding.progressBarload.setVisibility(View.GONE);

                            // The placeholder is loaded only if the holder still shows this
                            // position, so a row that was recycled for another product is not
                            // overwritten.
                            handler.post(() -> {
                                if (holder.getAdapterPosition() == position)
                                    Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImage);
                            });

                            // Returning false lets Glide continue its normal failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource1, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);

                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);

        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);

            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);
        }


        String finalTitle = title;

        holder.binding.addToCart.setOnClickListener((View view)->{
        // A tap does nothing when the product has no variants.
        if (items.get(position).getVariants().isEmpty()) return;
        int variantQuantity;
        // An untracked variant counts as 100 in stock. A tracked one parses its stock string: "3"
        // gives 3 and passes the check, while "0" shows the out-of-stock toast.
        if(items.get(position).getVariants().get(0).isTracked() == false){
            variantQuantity = 100;
        }
        else{
            String stringQuantity = items.get(position).getVariants().get(0).getStock();
            variantQuantity = Integer.parseInt(stringQuantity);
        }
        if(variantQuantity>=1) {
            // Adds quantity "1" of the first variant's code, passing the available quantity and
            // the display name.
            Utils.AddToCart(context,
                    items.get(position).getVariants().get(0).getCode(),
                        "1",variantQuantity, finalTitle, 0,0,"");
            }
            else{
                Toast.makeText(context,context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });

        holder.itemView.setOnClickListener((View view) -> {
            // Taps within 500 ms of the last accepted one are dropped, which keeps the activity
            // from opening twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500 ){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i = new Intent(context, MainCategoryActivity.class);
            i.putExtra("product_code", items.get(position).getCode());
            i.putExtra("mainTaxon", items.get(position).getMain_taxon());
            i.putExtra("tittle",finalTitle);
/////check template type beverage or not/////
            if (Utils.IsBeverageTemplate()) {
                i.putExtra("build", "redirect");
            }
            i.putExtra("productDetails", "productDetails");
            context.startActivity(i);
        });
        // Products whose add-ons flag is 1 hide every price view and show the price-on-selection
        // text. Other products show the sale price and currency again and hide that text, while
        // the before-price views are left unchanged.
        if (items.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        } else {
            holder.binding.aftercurrency.setVisibility(View.VISIBLE);
            holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per product in the backing list.
        return items.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        // Start animation on views
        viewToAnimate.startAnimation(animation);
    }
}
