/*
 * Binds product search results into RecyclerView rows. Each row shows the product name with the
 * current search input highlighted, a first-variant price with the channel currency, and a price
 * range when several variants have differing prices; the first image is loaded through Glide. Each
 * bind reads the list and context given to the constructor, and the highlight reads the static
 * input held by Four_AcSearchResultView, so that field must be set before rows are bound. The cart
 * button adds the first variant through Utils.AddToCart when stock allows, and a row tap opens the
 * product screen with the product's code and name.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.template_four.ui.Four_AcSearchResultView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import store_app_interface.Constant;

/**
 * Keeps the caller's list itself rather than a copy, so changes to that list show up after a
 * notify call.
 */
public class Four_Ac_Search_Result_Adapter extends RecyclerView.Adapter<Four_Ac_Search_Result_Adapter.ViewHolder> {
    private List<FilterModelResponse.ProductsBean> items;
    private Context context;
    /**
     * Time of the last accepted row tap, taken from SystemClock.elapsedRealtime. It is shared by
     * all rows, so a second tap on any row within 500 ms is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Made with the no-argument constructor, so it posts to the looper of the thread that built
     * the adapter. Glide failure callbacks use it to queue the placeholder load.
     */
    private Handler handler = new Handler();


    public Four_Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> models, Context context) {
        this.context = context;
        items = models;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row through data binding, so the holder reaches each view as a typed field.
        ActivityAcSearchResultRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_ac_search_result_row, parent, false);
        return new ViewHolder(binding);
    }


    /**
     * Holds the row's binding so onBindViewHolder can set any view in it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcSearchResultRowBinding binding;

        ViewHolder(ActivityAcSearchResultRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns false for a null object as well as for a missing key.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Exactly one variant shows the direct add button and hides the range. With zero variants,
        // neither branch changes these two views.
        if (items.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);

        } else if (items.get(position).getVariants().size() > 1) {

            // With several variants the direct add button is hidden, and the first price of each
            // variant is collected to build a range.
            holder.binding.addToCart.setVisibility(View.GONE);
            ArrayList<Integer> prieseList = new ArrayList<>();

            for (int i = 0; i < items.get(position).getVariants().size(); i++) {
                // Only the first price of each variant is compared; variants without a price are
                // skipped.
                if (!items.get(position).getVariants().get(i).getPrices().isEmpty())
                    prieseList.add(items.get(position).getVariants().get(i).getPrices().get(0).getPrice());
            }

            // The range appears only when prices differ. For example, 1500, 2000, 1500 gives "from
            // 1500 to 2000". If all prices are equal, or there are none, the range is hidden.
            if (!prieseList.isEmpty() && !Collections.min(prieseList).equals(Collections.max(prieseList))) {
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prieseList)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(prieseList)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            } else {
                holder.binding.multiVariant.setVisibility(View.GONE);
            }


        }
        // Uses the raw name when the translations are marked as default, and the translated name
        // otherwise; a null raw name becomes an empty string.
        String name;
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Translations are turned into a JSON string with Gson because Utility.getTranslations
        // takes a string. It is called twice below, once for the flag and once for the name.
        String translationsJsonObject = (new Gson()).toJson(items.get(position).getTranslations());
        if (Utility.getTranslations(translationsJsonObject, context).isSetDefault()) {
            if (items.get(position).getName() != null) {
                name = items.get(position).getName();
            } else {
                name = "";
            }
        } else {
            name = Utility.getTranslations(translationsJsonObject, context).getName();
        }
        // Hides the old price for every product in this list; the glow branch hides it again.
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // highlight the search term inside the product name
        String term="<font color='#515151'>"+TextUtils.htmlEncode(String.valueOf(Four_AcSearchResultView.userInput))+"</font>";

        // (?i) makes the match case-insensitive. Pattern.quote makes regex characters in the input
        // literal. The input and the rest of the name are escaped, so < or & in them show as typed.
        // The typed input, not the matched text, is inserted. For example, name "Red Shirt" with
        // input "shirt" becomes "Red <font color='#515151'>shirt</font>".
        Matcher matcher=Pattern.compile("(?i)"+Pattern.quote(String.valueOf(Four_AcSearchResultView.userInput))).matcher(name);
        StringBuilder highlighted=new StringBuilder();
        // last marks where the previous match ended, so each gap between matches is escaped once
        // and then followed by the term. For example, "Tee tee" with input "tee" yields two
        // highlighted spans.
        int last=0;
        while (matcher.find()) {
            highlighted.append(TextUtils.htmlEncode(name.substring(last,matcher.start()))).append(term);
            last=matcher.end();
        }
        // Appends the text after the last match. With no match, the whole name is escaped and
        // shown without a highlight.
        highlighted.append(TextUtils.htmlEncode(name.substring(last)));
        String newString=highlighted.toString();

        // Upper-cases the first character of the HTML string. If the name begins with a match,
        // that character is the '<' of the font tag, which stays as it is. An empty string is left
        // untouched, so substring is never called on it.
        String finalString=newString.isEmpty()?newString:newString.substring(0,1).toUpperCase()+newString.substring(1);
        // Html.fromHtml turns the font tags into colored spans and the escaped entities back into
        // the characters that were typed.
        holder.binding.tvProdName.setText(Html.fromHtml(finalString));
        holder.binding.tvProdName.setTextColor(context.getResources().getColor(R.color.lighter_gray));
        // The glow type swaps the name to a font loaded from the assets at size 22 and paints the
        // current price with the accent color.
        if (Constant.type == ConstantEnum.Type.glow) {

            //for custom font requirement ..
            Typeface typeace = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(typeace);
            holder.binding.tvProdName.setTextSize(22);
            //end custom font

            if (GlobalClass.isOnline) {
                // Both branches read the same DefaultAccent color; the online flag only picks
                // which Resources object supplies it.
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }

            holder.binding.hideOldprice.setVisibility(View.GONE);

        }

        // The current price is the first variant's first price. With no variant, or no price, the
        // text is the literal "0" rather than a formatted zero.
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
        if (!items.get(position).getImages().isEmpty()) {
            // Loads the first image as a Bitmap. Both callbacks hide the spinner and return false,
            // so Glide still hands the result or the error to the view.
            Glide.with(context).asBitmap().
                    load(Utils.getImageURL() +
                            items.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder is queued on the handler and loaded only if the
                            // holder still shows this position, so a holder recycled for another
                            // product is not overwritten.
                            handler.post(() -> {
                                if (holder.getAdapterPosition() == position)
                                    Glide.with(context).
                                            load(R.drawable.placeholder_image).
                                            into(holder.binding.ivProdImage);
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
            // Without images, the spinner is hidden at once and the placeholder is shown.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).
                    load(R.drawable.placeholder_image).
                    into(holder.binding.ivProdImage);

        }


        // Adds one unit of the first variant. An untracked variant counts as stock 100, while a
        // tracked one parses its stock string; a stock below 1 shows a toast instead.
        holder.binding.addToCart.setOnClickListener(v -> {
            // Stops for a product without variants, since the code below reads variant 0.
            if (items.get(position).getVariants().isEmpty()) return;
            int stock = 100;
            if (!items.get(position).getVariants().get(0).isTracked()) {
                stock = 100;
            } else {
                stock = Integer.parseInt(items.get(position).getVariants().get(0).getStock());
            }

            //check stock
            if (stock >= 1) {
                Utils.AddToCart(context, items.get(position).getVariants().get(0).getCode(), "1", stock, name, 0, 0, "");

            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }

        });
        // Drops taps that come within 500 ms of the last accepted tap on any row, so a double tap
        // opens the product screen once.
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The extras carry the product code, the displayed name under "tittle" and a
            // "productDetails" marker. The receiving screen must read the same keys, including the
            // "tittle" spelling.
            Intent intent = new Intent(context, Four_MainCategoryActivity.class);
            intent.putExtra("product_code", items.get(position).getCode());
            intent.putExtra("tittle", name);
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });
        // Products with add-ons hide every price view, the range included, and show a note that
        // the price comes on selection. This runs last, so it overrides the range set above.
        if (items.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));


        } else {
            // Brings back the price and currency that a recycled add-on row may have hidden, and
            // hides the note.
            holder.binding.aftercurrency.setVisibility(View.VISIBLE);
            holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        // One row per product in the shared list.
        return items.size();
    }

    private void setAnimation(View viewToAnimate, int position) {

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }

}
