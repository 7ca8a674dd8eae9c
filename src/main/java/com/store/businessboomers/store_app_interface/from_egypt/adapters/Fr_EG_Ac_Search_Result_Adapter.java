/*
 * Binds search-result products into RecyclerView rows. Each row shows a localized product name
 * with the user's query highlighted, the first price of the first variant with the channel
 * currency, and the first product image loaded through Glide. The name comes from the product's
 * translations, serialized with Gson and passed to Utility.getTranslations. The raw name is used
 * instead when that result is flagged default. Highlighting reads the static query in
 * Fr_EG_AcSearchResultView, so that value must be set before rows bind. Tapping a row, accepted at
 * most once per 500 ms across all rows, opens Fr_EG_MainCategoryActivity for the product code.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcSearchResultRowBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_AcSearchResultView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import store_app_interface.Constant;

public class Fr_EG_Ac_Search_Result_Adapter extends RecyclerView.Adapter<Fr_EG_Ac_Search_Result_Adapter.ViewHolder> {

    /**
     * Held by reference; getItemCount reads its size directly, so whoever changes the list must
     * notify the adapter.
     */
    private List<FilterModelResponse.ProductsBean> items;
    private Context context;
    /**
     * elapsedRealtime in milliseconds of the last accepted row tap, shared by every row of this
     * adapter.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the looper of the thread that built the adapter; Glide's failure callback posts the
     * placeholder load through it.
     */
    private Handler handler = new Handler();

    public Fr_EG_Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> models, Context context) {

        this.context = context;
        this.items = models;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        FrEgActivityAcSearchResultRowBinding acSearchResultRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_activity_ac_search_result_row, parent, false);
        return new ViewHolder(acSearchResultRowBinding);
    }
    private boolean hasKey(JSONObject jresponce, String tagc) {
        if (null == jresponce) {
            return false;
        }
        return jresponce.has(tagc);
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Translations are turned into JSON because Utility.getTranslations takes a string; the
        // same string is parsed again in the else branch.
        String translationst = new Gson().toJson(items.get(position).getTranslations());
        String s;
        // When the translation result is flagged default, the product's own name is used, with
        // null mapped to an empty string so the highlighting below has a string to work on.
        if(Utility.getTranslations(translationst,context).isSetDefault()) {
            if (items.get(position).getName() != null) {
                s = items.get(position).getName();
            } else {
                s = "";
            }
        } else {
            s = Utility.getTranslations(translationst,context).getName();
        }
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // Highlight the searched text inside the product name
        final String highlight = "<font color='#515151'>" + Fr_EG_AcSearchResultView.userInput +"</font>";
        // Case-insensitive replace of every occurrence of the query. Pattern.quote makes regex
        // characters in the query match literally, and quoteReplacement stops a $ or backslash in
        // the markup from being read as a group reference. The inserted text is the query as
        // typed, so name "Blue Shirt" with query "shirt" becomes "Blue <font
        // color='#515151'>shirt</font>".
        String highline_with_color = s.replaceAll("(?i)"+Pattern.quote(String.valueOf(Fr_EG_AcSearchResultView.userInput)),Matcher.quoteReplacement(highlight));

        // Upper-cases the first character and leaves an empty string alone, since substring(0,1)
        // would throw on it. When the name begins with a match, that first character is the '<' of
        // the font tag, so no letter changes.
        String finalresult = highline_with_color.isEmpty() ? highline_with_color : highline_with_color.substring(0,1).toUpperCase() + highline_with_color.substring(1);
        holder.binding.tvProdName.setText(Html.fromHtml(finalresult));
        holder.binding.tvProdName.setTextColor(context.getResources().getColor(R.color.lighter_gray));
        // Glow type only: an asset font at 22sp for the name, plus the accent color for price and
        // currency. The color comes from MyApplication.res when GlobalClass.isOnline is set and
        // from the context's resources otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {

                Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(custom_font);
                holder.binding.tvProdName.setTextSize(22f);
            if (GlobalClass.isOnline){
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            }else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));

            }
            holder.binding.hideOldprice.setVisibility(View.GONE);

        }

        // A product with no variants, or whose first variant has no prices, shows "0" instead of a
        // formatted price.
        if (!items.get(position).getVariants().isEmpty()) {
            if (!items.get(position).getVariants().get(0).getPrices().isEmpty()) {

                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(items.get(position).getVariants().get(0).getPrices().get(0).getPrice()));

            } else {
                holder.binding.tvProdPriceAfter.setText("0");

            }

        } else {
            holder.binding.tvProdPriceAfter.setText("0");

        }
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        // Only the first image is requested, by appending its path to Utils.getImageURL(). The
        // progress bar is hidden on success, on failure and when there is no image.
        if (!items.get(position).getImages().isEmpty()) {

            Glide.with(context)
                    .asBitmap()
                    .load(Utils.getImageURL() + items.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Posted so the placeholder request starts after this callback
                            // returns. Returning false lets Glide still run its own failure
                            // handling on the target.
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }


        // Effectively final copy of the plain name, without highlight markup, for use in the click
        // lambda.
        String title = s;
        // items.get(position) is read when the tap happens, using the position captured at bind
        // time.
        holder.itemView.setOnClickListener(view -> {
            // Mis-Clicking prevent mechanism
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // With taps 300 ms apart, the second returns early and mLastClickTime keeps the first
            // tap's time.
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("product_code", items.get(position).getCode());
            intent.putExtra("tittle", title);
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void setAnimation(View viewToAnimate, int position) {

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgActivityAcSearchResultRowBinding binding;

        ViewHolder(FrEgActivityAcSearchResultRowBinding acSearchResultRowBinding) {
            super(acSearchResultRowBinding.getRoot());
            binding = acSearchResultRowBinding;
        }
    }
}
