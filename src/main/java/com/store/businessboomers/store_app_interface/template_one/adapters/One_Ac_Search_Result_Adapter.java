/*
 * Binds product search results to rows showing the product name with each case-insensitive
 * occurrence of the current query in a fixed colour, the first variant's first price with the
 * channel currency, and the first image. The name comes from the product itself when the
 * translation result is flagged as default, and from the translation otherwise. For the glow
 * template type the name font and price colours are switched. Tapping a row opens the product
 * details screen, and taps within 500 ms of the previous accepted one are ignored.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.template_one.ui.One_AcSearchResultView;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import store_app_interface.Constant;

/**
 * Rows read the query from the static One_AcSearchResultView.userInput at bind time, so only
 * rebound rows pick up a new query.
 */
public class One_Ac_Search_Result_Adapter extends RecyclerView.Adapter<One_Ac_Search_Result_Adapter.ViewHolder> {

    private Context context;
    private List<FilterModelResponse.ProductsBean> items;
    /**
     * Posts to the looper of the thread that builds the adapter; queues the placeholder load after
     * a failed image request.
     */
    private Handler handler = new Handler();
    private long mLastClickTime = 0;

    //adapter constructor to initialize all data here
    public One_Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> models, Context context) {
        this.context = context;
        this.items = models;
    }

    @Override
    public One_Ac_Search_Result_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        ActivityAcSearchResultRowBinding binding = DataBindingUtil.inflate(LayoutInflater
                        .from(viewGroup.getContext())
                , R.layout.activity_ac_search_result_row, viewGroup, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new PreferenceHelper per bind, used only for the channel currency.
        PreferenceHelper helper = new PreferenceHelper(context);
        String data = new Gson().toJson(items.get(position).getTranslations());
        String name;
            // When the translation result is flagged default, the product's own name is used, with
            // null becoming an empty string; otherwise the translated name is used.
            if(Utility.getTranslations(data, context).isSetDefault()) {
                if (items.get(position).getName() != null)
                    name = items.get(position).getName();
                else
                    name = "";
            }else
                name = Utility.getTranslations(data, context).getName();
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // highlight the searched text inside the product name
        String color = "#515151";
        // Each match is replaced by the query itself, not by the name's text, so the highlighted
        // part shows the casing the user typed.
        String modifiedName = "<font color='"+color+"'>"+TextUtils.htmlEncode(String.valueOf(One_AcSearchResultView.userInput))+"</font>";
        // The match ignores case. Pattern.quote makes regex characters in the query literal; the
        // query and the rest of the name are escaped, so '<' or '&' in them show as typed.
        Matcher matcher = Pattern.compile("(?i)"+Pattern.quote(String.valueOf(One_AcSearchResultView.userInput))).matcher(name);
        // Escaped text between matches is appended, then the coloured query; last marks where the
        // previous match ended, and the tail after the final match is added after the loop.
        // Example: query "shirt" in "Blue Shirt" gives "Blue " plus the font tag around "shirt".
        // With no match the result is the whole escaped name.
        StringBuilder highlighted = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            highlighted.append(TextUtils.htmlEncode(name.substring(last, matcher.start()))).append(modifiedName);
            last = matcher.end();
        }
        highlighted.append(TextUtils.htmlEncode(name.substring(last)));
        String updatedName = highlighted.toString();
        // Uppercases the first character of the HTML string; when the name begins with a match
        // that character is the '<' of the font tag, so e.g. query "blue" in "Blue Shirt" still
        // shows "blue".
        if (!updatedName.isEmpty())
            updatedName = updatedName.substring(0, 1).toUpperCase() + updatedName.substring(1);
        // Html.fromHtml turns the font tags into colour spans and the escapes back into their
        // characters.
        holder.binding.tvProdName.setText(Html.fromHtml(updatedName));
        holder.binding.tvProdName.setTextColor(context.getResources().getColor(R.color.lighter_gray));
        // Glow template only: a font loaded from assets on every bind, text size 22, and the
        // accent colour on price and currency, read from MyApplication.res when
        // GlobalClass.isOnline is set and from the context otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(typeface);
            holder.binding.tvProdName.setTextSize(22);
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }
            holder.binding.hideOldprice.setVisibility(View.GONE);
        }

        // show the first variant's price, or 0 when there is none
        if (!items.get(position).getVariants().isEmpty()) {
            if (!items.get(position).getVariants().get(0).getPrices().isEmpty())
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(items.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
            else
                holder.binding.tvProdPriceAfter.setText("0");

        } else {
            holder.binding.tvProdPriceAfter.setText("0");

        }
        // The currency goes in its own view next to the price.
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());
        if (!items.get(position).getImages().isEmpty()) {

            // Loaded as a Bitmap from the image base URL plus the first image's path; the progress
            // bar hides on both outcomes.
            Glide.with(context).asBitmap().load(Utils.getImageURL() + items.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Glide does not allow starting a load inside a RequestListener
                            // callback, so the placeholder is posted; it is applied only if the
                            // holder is still at the bound position, so a holder recycled to
                            // another row meanwhile keeps that row's image.
                            handler.post(() -> {
                                if (holder.getAdapterPosition() == position)
                                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }
        // item on click
        holder.itemView.setOnClickListener(v -> {
            // Shared by all rows: taps within 500 ms of the last accepted one are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("product_code", items.get(position).getCode());
            // The plain display name is sent, not the highlighted HTML.
            intent.putExtra("tittle", name);
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ActivityAcSearchResultRowBinding binding;

        ViewHolder(ActivityAcSearchResultRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void setAnimation(View viewToAnimate, int position)
    {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }
}
