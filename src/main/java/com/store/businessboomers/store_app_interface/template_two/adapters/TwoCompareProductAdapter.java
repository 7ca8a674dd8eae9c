/*
 * Fills each row of a product comparison list with the product's name, rating, translated HTML
 * description, a price label and its first image. The price label is chosen from the addons flag
 * and the variant prices, and the image is loaded with Glide. The list given to the constructor is
 * kept as the same object. The delete button removes the product code from the compare database,
 * then removes the item from that list, redraws the rows and sends a broadcast. Delete and image
 * taps share one timestamp, so any second tap within 500 ms is ignored. Tapping the image opens
 * Two_MainCategoryActivity for that product.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.TwoCompareItemBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class TwoCompareProductAdapter extends RecyclerView.Adapter<TwoCompareProductAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in, so a removal by the delete button also changes the
     * caller's list.
     */
    private List<FilterModelResponse.ProductsBean> productsBean;
    private Context context;
    private PreferenceHelper helper;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. It is shared by the delete
     * and image buttons of every row.
     */
    private long mLastClickTime = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the adapter. It is used
     * to post the placeholder load after a failed image request.
     */
    private Handler handler = new Handler();

    public TwoCompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.context = context;
        this.productsBean = productsBean;
        helper = new PreferenceHelper(context);
    }

    @Override
    public TwoCompareProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TwoCompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.

                        from(parent.getContext()), R.layout.two_compare_item,
                parent, false);

        return new ViewHolder(binding);
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvProdName.setText(productsBean.get(position).getName());
        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));
        // The product's translations are turned into JSON and passed to Utility.getTranslations,
        // whose result supplies the description for this context.
        String description = Utility.getTranslations(new Gson().toJson(productsBean.get(position).getTranslations()), context).getDescription();

        // A null or empty description sets empty text, so a recycled row does not keep the
        // previous product's description.
        if (description != null && !description.equals("")) {
            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter(holder.binding.tvDescription));
        } else {
            holder.binding.tvDescription.setText("");
        }
        // Both prices stay 0 unless the first variant has at least one price, in which case they
        // come from that first price.
        int oldPrice = 0;
        int finalPrice = 0;

        if (!productsBean.get(position).getVariants().isEmpty() && !productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
            finalPrice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            oldPrice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
        }

        // Products with addons (addonsCheck 1) show stock, option and price-on-selection texts
        // instead of a number, and the old price view is hidden.
        if (productsBean.get(position).getAddonsCheck() == 1) {
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else if (productsBean.get(position).getVariants().size() > 1) {
            // Collect the first price of every variant to show a price range
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < productsBean.get(position).getVariants().size(); i++) {
                // A variant with an empty price list is skipped.
                if (productsBean.get(position).getVariants().get(i).getPrices().isEmpty())
                    continue;
                int newPrice = productsBean.get(position).getVariants().get(i).getPrices().get(0).getPrice();
                colors.add(newPrice);
            }
            // If every variant had an empty price list, the first variant had none too, so
            // finalPrice is 0 and 0 is added. Collections.min and max throw on an empty list.
            if (colors.isEmpty())
                colors.add(finalPrice);
            // Both branches show the lowest collected price, but only this first branch puts the
            // R.string.from text in front of it.
            if (Collections.min(colors) != Collections.max(colors)) {
                int minimum = Collections.min(colors);
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                // The int is turned into a string and parsed as a double before Utils.PriceFormat
                // formats it, and the channel currency from preferences is appended.
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(minimum))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            } else {
                int minimum = Collections.min(colors);
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(minimum))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }
        } else {
            // Products with one variant or none clear the stock text and show the simple product
            // label.
            holder.binding.stock.setText("");
            // True only when both prices are 0, for example when there is no price data. The
            // current price is then shown alone with its currency.
            if (oldPrice == 0 && oldPrice == finalPrice) {
                holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(finalPrice))) + " " + helper.getchannelCurrency());
            } else {
                holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                // If the old price formats to the string "0", no struck-out old price is shown.
                if (Utils.PriceFormat(Double.parseDouble(Integer.toString(oldPrice))).equals("0")) {
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(finalPrice))) + " " + helper.getchannelCurrency());
                } else {
                    // Discount case: the new price has no currency suffix, and the old price gets
                    // STRIKE_THRU_TEXT_FLAG added to its existing paint flags.
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(finalPrice))));
                    holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(oldPrice))));
                    holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }
        if (productsBean.size() > 0) {
            // Only the row at position 1 gets the compare_background colour. Every other row goes
            // back to the drawable saved when its holder was created, because a recycled holder
            // may have been tinted before.
            if (position == 1) {
                holder.binding.main.setBackground(new ColorDrawable(context.getResources().getColor(R.color.compare_background)));
            } else {
                holder.binding.main.setBackground(holder.defaultBackground);
            }
        }


        if (!productsBean.get(position).getImages().isEmpty()) {

            String path = productsBean.get(position).getImages().get(0).getPath();


            // The URL is Utils.getImageURL() plus the first image path. The progress bar is hidden
            // whether the load succeeds or fails.
            Glide.with(context).load(Utils.getImageURL() + path).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // The placeholder load is posted to the handler rather than started inside the
                    // Glide callback. Returning false lets Glide's target handle the failure as
                    // well.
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
            // With no images, the progress bar is hidden and the placeholder is shown at once.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }


        holder.binding.delete.setOnClickListener(view -> {
            // Taps within 500 ms of the last accepted delete or image tap on any row are dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String productCode = productsBean.get(position).getCode();
            // The code is deleted from the compare database through CompareProductHelper before
            // the database is read back below.
            CompareProductHelper.Delete_Item_DB(context, productCode);
            DB_Compare_Adapter mydb = new DB_Compare_Adapter(context);
            mydb.openDB();
            boolean status = false;
            // Checks every stored row, comparing column 2 with the deleted code. status ends true
            // only if a row with that code is still there, and then the list is redrawn one extra
            // time.
            Cursor c = mydb.getAllData();
            while (c.moveToNext()) {
                String name = c.getString(2);
                if (productCode.equals(name)) {
                    status = true;
                    break;
                } else {
                    status = false;
                }
            }

            if (status) {
                notifyDataSetChanged();
            }

            c.close();

            mydb.close();
            // The item is removed from memory after the cursor and database are closed. The list
            // is then redrawn, and a broadcast with the compare-list action string is sent.
            productsBean.remove(position);
            notifyDataSetChanged();
            BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore");
        });
        holder.binding.ivProdImage.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The product code, name and main taxon are passed under the keys shown, plus a
            // productDetails marker extra.
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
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

    /**
     * Keeps the row binding and the row background as first inflated, so every row except position
     * 1 can be reset to it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final TwoCompareItemBinding binding;
        final Drawable defaultBackground;

        ViewHolder(TwoCompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultBackground = binding.main.getBackground();
        }
    }
}
