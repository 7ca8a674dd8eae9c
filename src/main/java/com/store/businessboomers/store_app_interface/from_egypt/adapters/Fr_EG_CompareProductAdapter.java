/*
 * Shows the products picked for comparison as a RecyclerView list, one card per entry of the
 * caller's list. Each bind fills in the name, rating and translated HTML description, picks a
 * price label from the add-on flag and the variant prices, loads the first image through Glide,
 * and gives the second row a highlight background. The delete button removes the product's code
 * from the compare database, drops the entry from the list, redraws and sends a broadcast. The
 * image click opens Fr_EG_MainCategoryActivity for the product. Both clicks share one 500 ms
 * debounce timestamp.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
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
import com.store.businessboomers.store_app_interface.databinding.FrEgCompareItemBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Fr_EG_CompareProductAdapter extends RecyclerView.Adapter<Fr_EG_CompareProductAdapter.ViewHolder> {
    /**
     * Last accepted click time from SystemClock.elapsedRealtime(), shared by the delete and image
     * listeners of every row, so a tap within 500 ms of any accepted tap in the list is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Created with the constructing thread's looper; the image-failure callback posts the
     * placeholder load through it instead of loading inside the Glide callback.
     */
    private Handler handler = new Handler();
    private List<FilterModelResponse.ProductsBean> productsBean;
    private Context context;
    private PreferenceHelper helper;

    /**
     * The list is kept by reference, not copied, so the delete click's remove also changes the
     * caller's list.
     */
    public Fr_EG_CompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBeans, Context context) {
        this.productsBean = productsBeans;
        this.context = context;
        this.helper = new PreferenceHelper(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgCompareItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater
                        .from(parent.getContext()), R.layout.fr_eg_compare_item, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.tvProdName.setText(productsBean.get(position).getName());
        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));
        // The translations are turned into JSON text with Gson, and the description is read from
        // the object Utility.getTranslations builds from that text and the context.
        String gsonText = new Gson().toJson(productsBean.get(position).getTranslations());
        String description = Utility.getTranslations(gsonText, context).getDescription();
        if (description != null && !description.equals("")) {
            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter(holder.binding.tvDescription));
        } else {
            holder.binding.tvDescription.setText("");
        }
        // Both prices stay 0 when there is no variant or the first variant has no prices; that is
        // what the later branches test against.
        int price = 0;
        int oldOriginalPrice = 0;
        if (!productsBean.get(position).getVariants().isEmpty()) {
            if (!productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
                price = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                oldOriginalPrice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
        }

        // Start check Addons
        holder.binding.stock.setText("");
        // A value of exactly 1 takes precedence over any variant pricing and shows "on selection"
        // texts with no price.
        if (productsBean.get(position).getAddonsCheck() == 1) {
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else if (productsBean.get(position).getVariants().size() > 1) {
            // This collects the first price of every variant. Variants without prices are
            // skipped; if none has a price, the list holds the default price.
            ArrayList<Integer> items = new ArrayList<>();
            for (int i = 0; i < productsBean.get(position).getVariants().size(); i++) {
                if (!productsBean.get(position).getVariants().get(i).getPrices().isEmpty()) {
                    items.add(productsBean.get(position).getVariants().get(i).getPrices().get(0).getPrice());
                }
            }
            if (items.isEmpty()) {
                items.add(price);
            }
            // Variants with different prices show the lowest one as a "from" price
            if (Collections.min(items) != Collections.max(items)) {
                // Example: first prices 1500, 1200 and 1800 give min 1200, shown as the "from"
                // string, the formatted 1200.0 and the channel currency; the struck-out old price
                // is hidden.
                int numbers = Collections.min(items).intValue();
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(numbers))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            } else {
                // Every priced variant has the same first price, so that single price is shown
                // without the "from" prefix.
                int num = Collections.min(items).intValue();
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(num))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }
        } else if (oldOriginalPrice == 0 && oldOriginalPrice == price) {
            // Reached for at most one variant when both the original and the current price are 0,
            // e.g. an entry with no variants: it shows the formatted 0 with the currency.
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());
        } else {
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
            // Only reached with one variant or none and a non-zero current or original price; the
            // int goes through Integer.toString and parseDouble to become a double, e.g. 950
            // becomes 950.0.
            String price_old = Utils.PriceFormat(Double.parseDouble(Integer.toString(oldOriginalPrice)));
            // When the formatted original price reads "0", only the current price is shown, with
            // the currency appended.
            if (price_old.equals("0")) {
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());
            } else {
                // With an old price shown, the current price is written without the currency
                // suffix, and the old price gets a strike-through paint flag.
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))));
                holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(oldOriginalPrice))));
                holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // Only the row at index 1 gets the compare background; every other row restores the
        // holder's inflated background, which resets recycled views that last showed index 1.
        if (productsBean.size() > 0 && position == 1) {
            holder.binding.main.setBackground(new ColorDrawable(context.getResources().getColor(R.color.compare_background)));
        } else {
            holder.binding.main.setBackground(holder.defaultBackground);
        }
        // The image URL is Utils.getImageURL() joined with the path of the first image.
        if (!productsBean.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath()).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The progress bar is hidden on both failure and success, so it never
                            // stays visible after the request ends.
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> Glide.with(Fr_EG_CompareProductAdapter.this.context)
                                    .load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                            // Returning false leaves Glide to handle the failure on its target as
                            // well.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);

                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        } else {
            // With no images, the placeholder is loaded directly and the progress bar is hidden at
            // once.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }
        holder.binding.delete.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The code comes from the position captured when this row was bound; the same index is
            // removed from the list further down.
            String code = productsBean.get(position).getCode();
            CompareProductHelper.Delete_Item_DB(context, code);

            // A new database adapter is opened for each delete click and closed at the end of the
            // listener.
            DB_Compare_Adapter adapter = new DB_Compare_Adapter(context);
            adapter.openDB();
            // This scans the remaining rows and compares the code with column 2. The list entry is
            // removed only when the cursor is non-null.
            Cursor cursor = adapter.getAllData();
            if (cursor != null) {
                boolean found = false;
                while (cursor.moveToNext()) {
                    String item = cursor.getString(2);
                    if (code.equals(item)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    notifyDataSetChanged();
                }
                cursor.close();
                // The entry is removed whether or not the code was found among the remaining rows,
                // and a full redraw follows so every row rebinds with new positions.
                productsBean.remove(position);
                notifyDataSetChanged();
            }
            adapter.close();
            // The broadcast goes out on every delete click that passes the debounce, even when the
            // cursor is null.
            BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore");
        });

        holder.binding.ivProdImage.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The extra keys, including the spelling "tittle" and the fixed "productDetails"
            // value, are what Fr_EG_MainCategoryActivity receives.
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("product_code", productsBean.get(position).getCode());
            intent.putExtra("tittle", productsBean.get(position).getName());
            intent.putExtra("mainTaxon", productsBean.get(position).getMain_taxon());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return productsBean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgCompareItemBinding binding;
        final Drawable defaultBackground;

        ViewHolder(FrEgCompareItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // The background from the inflated layout is kept once per holder so onBindViewHolder
            // can restore it after the highlight.
            this.defaultBackground = itemView.main.getBackground();
        }
    }
}
