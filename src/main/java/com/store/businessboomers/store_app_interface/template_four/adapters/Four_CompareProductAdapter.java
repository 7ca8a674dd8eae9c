/*
 * Binds each compared product to a card with its labels, name, rating, translated HTML
 * description, a price text chosen from its variants and add-on flag, and its first image loaded
 * through Glide with a placeholder fallback. Tapping the image opens product details in the host
 * activity, so the context passed in must be a Four_MainActivityView. Delete removes the product
 * code from the compare database, drops the item from the list, refreshes the rows and sends a
 * broadcast. One timestamp field debounces both buttons across every row.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TransLang;
import com.store.businessboomers.store_app_interface.databinding.FourCompareItemBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Four_CompareProductAdapter extends RecyclerView.Adapter<Four_CompareProductAdapter.ViewHolder> {
    /**
     * Bound to the looper of the thread that builds the adapter. onLoadFailed posts the
     * placeholder load through it, so that request starts in a later message and not inside
     * Glide's failure callback.
     */
    private Handler handler = new Handler();
    /**
     * Holds the caller's list reference, not a copy. Delete removes entries from it directly, so
     * the caller's list shrinks too.
     */
    private List<FilterModelResponse.ProductsBean> productsBeans;
    private Context context;
    /**
     * Supplies the channel currency text that follows most of the price strings.
     */
    private PreferenceHelper helper;


    public Four_CompareProductAdapter(List<FilterModelResponse.ProductsBean> homeModels,
                                      Context context) {
        productsBeans = homeModels;
        this.context = context;
        helper = new PreferenceHelper(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FourCompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.four_compare_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Labels are set again on every bind, from string resources in the current context.
        holder.binding.productTxt.setText(context.getResources().getString(R.string.product));
        holder.binding.descTxt.setText(context.getResources().getString(R.string.Description));
        holder.binding.priceTxt.setText(context.getResources().getString(R.string.price));
        holder.binding.rateTxt.setText(context.getResources().getString(R.string.rate));
        holder.binding.sizeTxt.setText(context.getResources().getString(R.string.Size));

        holder.binding.tvProdName.setText(productsBeans.get(position).getName());
        holder.binding.rate.setText(String.valueOf(productsBeans.get(position).getRating()));

        Gson g = new Gson();
        // The translations are serialized back to JSON so that Utility.getTranslations can pick
        // the entry for the current language.
        String translation_list = g.toJson(productsBeans.get(position).getTranslations());
        TransLang translation_current_language = Utility.getTranslations(translation_list, context);

        String description = translation_current_language.getDescription();

        // A null or empty description clears the view, so a recycled row does not keep the
        // previous product's HTML.
        if (description != null && !description.equals("")) {
            holder.binding.tvDescription.setHtml(description,
                    new HtmlHttpImageGetter(holder.binding.tvDescription));
        } else {
            holder.binding.tvDescription.setText("");
        }
        // Both prices stay 0 unless the first variant has at least one price, in which case its
        // first price entry supplies them.
        int old_price = 0;
        int new_price = 0;
        if (!productsBeans.get(position).getVariants().isEmpty()) {
            if (!productsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                new_price = productsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                old_price = productsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
        }
        // The cases are checked in order: add-on flag 1, then more than one variant, then both
        // prices zero, then a single variant with a price.
        if (productsBeans.get(position).getAddonsCheck() == 1) {
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else if (productsBeans.get(position).getVariants().size() > 1) {
            // Every variant with a non-empty price list contributes its first price; the others
            // are skipped. If none has a price, the list holds the default price.
            List<Integer> prices = new ArrayList<>();
            for (int i = 0; i < productsBeans.get(position).getVariants().size(); i++) {
                if (!productsBeans.get(position).getVariants().get(i).getPrices().isEmpty())
                    prices.add(productsBeans.get(position).getVariants().get(i).getPrices().get(0).getPrice());

            }
            if (prices.isEmpty())
                prices.add(new_price);
            // Prices 120 and 150 take the first branch and show "from" with the formatted 120 and
            // the currency. The else branch shows the lowest price without the prefix.
            if (Collections.min(prices) != Collections.max(prices)) {
                String priceintح = Utils.PriceFormat(Collections.min(prices));
                int price_int = Collections.min(prices);
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(price_int)))+" "+helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            } else {
                String priceintح = Utils.PriceFormat(Collections.min(prices));
                int price_int = Collections.min(prices);
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price_int)))+" "+helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }
        } else if (old_price == 0 && old_price == new_price) {
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);

            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(new_price))) + " " + helper.getchannelCurrency());
        } else {
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
            // An old price that formats to "0" still hides the struck-through view. Otherwise the
            // new price is shown without a currency suffix, next to the struck-through old price.
            if (Utils.PriceFormat(Double.parseDouble(Integer.toString(old_price))).equals("0")) {
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);

                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(new_price))) + " " + helper.getchannelCurrency());

            } else {
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(new_price))));
                holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(old_price))));
                // The strike flag is OR-ed into the view's existing paint flags.
                holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }


        // The first image path is appended to the base URL from Utils.getImageURL(). Both
        // callbacks hide the spinner and return false, so Glide still applies its default handling
        // to the target.
        if (!productsBeans.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() +
                    productsBeans.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
            // With no images the spinner is hidden right away and the placeholder is loaded.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }
        // A tap less than 500 ms after any accepted tap, on any row and on either button, is
        // ignored, because mLastClickTime is one adapter field.
        holder.binding.ivProdImage.setOnClickListener(v -> {
            if ((SystemClock.elapsedRealtime() - mLastClickTime < 500)) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // This cast throws ClassCastException if the adapter was built with any other context.
            Four_MainActivityView activity = (Four_MainActivityView) context;
            activity.openProductDetailsFrView(productsBeans.get(position).getCode(), productsBeans.get(position).getName());
        });
        holder.binding.delete.setOnClickListener(v -> {
            if ((SystemClock.elapsedRealtime() - mLastClickTime < 500)) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The position captured at bind time picks the code.
            String code = productsBeans.get(position).getCode();
            // After deleting, the table is reopened and scanned. Column 2 of each row is compared
            // with the deleted code.
            CompareProductHelper.Delete_Item_DB(context, code);
            DB_Compare_Adapter db = new DB_Compare_Adapter(context);
            db.openDB();
            Cursor cursor = db.getAllData();

            if (cursor != null) {
                // check whether the product code is still stored in the compare table
                boolean value = false;
                while (cursor.moveToNext()) {
                    String product_code = cursor.getString(2);
                    if (code.equals(product_code)) {
                        value = true;
                        break;
                    }
                }

                // If the code is still stored, the rows are refreshed one extra time. In both
                // cases the item is then removed from the list at the captured position.
                if (value) {
                    notifyDataSetChanged();
                }
                cursor.close();
                db.close();

                // Runs only when getAllData returns a cursor. With a null cursor the list stays as
                // it is, but the broadcast below is still sent.
                productsBeans.remove(position);
                notifyDataSetChanged();
            }
            // Tells listeners registered for this action string that the compare list has changed.
            BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore");
        });
    }


    @Override
    public int getItemCount() {
        return productsBeans.size();
    }

    /**
     * Shared by the image and delete listeners of every row. It holds the elapsed-realtime value
     * of the last accepted tap.
     */
    private long mLastClickTime = 0;

    /**
     * Keeps the inflated data binding so binds reach the views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourCompareItemBinding binding;

        ViewHolder(FourCompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
