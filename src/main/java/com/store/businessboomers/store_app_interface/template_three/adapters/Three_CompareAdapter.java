/*
 * Builds one card per product in a comparison list, showing name, rating, translated HTML
 * description, a price block, a highlight for the card at index 1, and an image. The price block
 * has four cases: price on selection, a "from" price across variants, a plain price, or a price
 * with a struck-through regular price. The delete button removes the product through
 * CompareProductHelper, scans the compare database for its code, and removes the entry from the
 * shared productsBean list in place. The image opens Three_MainCategoryActivity with the product's
 * details. Both click handlers share mLastClickTime, so any tap within 500 ms of the last accepted
 * tap on any card is ignored.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.databinding.CompareItemBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

//This adapter is used to show compare products list items

public class Three_CompareAdapter extends RecyclerView.Adapter<Three_CompareAdapter.ViewHolder> {
    /**
     * Supplied by the caller and shrunk in place by the delete handler, so the caller's list
     * changes too.
     */
    private List<FilterModelResponse.ProductsBean> productsBean;
    private Context context;
    /**
     * Built once in the constructor and used for the channel currency in every price text.
     */
    private PreferenceHelper helper;
    /**
     * Bound to the looper of the thread that creates the adapter; used to post the placeholder
     * load out of Glide's failure callback.
     */
    private Handler handler = new Handler();
    /**
     * SystemClock.elapsedRealtime() of the last accepted tap, shared by the delete and image
     * listeners.
     */
    private long mLastClickTime = 0;

    public Three_CompareAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.context = context;
        this.productsBean = productsBean;
        helper = new PreferenceHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.compare_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        //set product name
        holder.binding.tvProdName.setText(productsBean.get(position).getName());


        //set rating
        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));

        // Translations are turned into a JSON string, the form Utility.getTranslations takes along
        // with the context.
        String json = new Gson().toJson(productsBean.get(position).getTranslations());

        //get description text html
        String MyText = Utility.getTranslations(json, context).getDescription();

        //set description text
        if (MyText != null && !MyText.equals("")) {
            // HtmlHttpImageGetter lets the HTML text view fetch images referenced in the
            // description.
            holder.binding.tvDescription.setHtml(MyText, new HtmlHttpImageGetter(holder.binding.tvDescription));
        } else {
            // An empty description is set explicitly so a recycled card does not show the previous
            // product's text.
            holder.binding.tvDescription.setText("");
        }

        // Both prices stay 0 when there are no variants or the first variant has no prices.
        // Otherwise they come from the first price of the first variant.
        int productPrice = 0, regularPrice = 0;
        // set Product Price, Regular Price
        if (productsBean.get(position).getVariants().isEmpty() ||
                productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
        } else {
            productPrice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            regularPrice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
        }


        // Cleared first because only some branches below set stock text, and a recycled card would
        // keep old text.
        holder.binding.stock.setText("");
        // An addons check of 1 replaces every number with the on-selection strings and hides the
        // regular price.
        if (productsBean.get(position).getAddonsCheck() == 1) {
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else if (productsBean.get(position).getVariants().size() > 1) {
            // Takes the first price of each variant that has one. If none has a price, the list
            // holds the default price.
            ArrayList<Integer> addresList = new ArrayList<>();
            for (int i = 0; i < productsBean.get(position).getVariants().size(); i++) {
                if (!productsBean.get(position).getVariants().get(i).getPrices().isEmpty())
                    addresList.add(productsBean.get(position).getVariants().get(i).getPrices().get(0).getPrice());
            }
            if (addresList.isEmpty())
                addresList.add(productPrice);
            // Differing variant prices show the lowest with the "from" prefix, e.g. 120, 90, 150
            // gives "from 90" plus currency. Equal prices, e.g. 100 and 100, show "100" plus
            // currency with no prefix.
            if (!Collections.min(addresList).equals(Collections.max(addresList))) {
                int minprice = Collections.min(addresList);
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                // Double.parseDouble(Integer.toString(n)) turns the int into the double that
                // PriceFormat takes.
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(minprice))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            } else {
                int minprice = Collections.min(addresList);
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(minprice))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }
        } else if (regularPrice == 0 && regularPrice == productPrice) {
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(productPrice))) + " " + helper.getchannelCurrency());

        } else {
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));

            // A regular price that formats to "0" hides the struck-through price, e.g. regular 0
            // with price 50 shows only "50" plus currency.
            if (Utils.PriceFormat(Double.parseDouble(Integer.toString(regularPrice))).equals("0")) {
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(productPrice))) + " " + helper.getchannelCurrency());
            } else {
                // In this case the sale price is shown without the currency text and the regular
                // price is shown struck through.
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(productPrice))));
                holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(regularPrice))));
                // The strike flag is OR-ed into the existing paint flags so other flags are kept.
                holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        //set background color of main layout of the item at position 1
        if (productsBean.size() > 0) {
            // Only index 1 gets the compare colour. Others get the background captured when the
            // holder was built, so a recycled highlighted card is reset.
            if (position == 1) {
                holder.binding.main.setBackground(new ColorDrawable(context.getResources().getColor(R.color.compare_background)));
            } else {
                holder.binding.main.setBackground(holder.defaultBackground);
            }
        }


        //set product image
        if (!productsBean.get(position).getImages().isEmpty()) {
            // Both callbacks hide the progress bar. Returning false leaves Glide to finish its own
            // handling of the request.
            Glide.with(context).load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Posting the placeholder load defers it until after the failing request's
                    // callback has returned.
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
            // With no images the spinner is hidden at once and the placeholder is loaded.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        // The position captured at bind time picks the product to delete.
        holder.binding.delete.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            String productCode = productsBean.get(position).getCode();
            boolean itemFoundInDB = false;
            // The row is deleted first, then the table is reopened and scanned for the same code.
            CompareProductHelper.Delete_Item_DB(context, productCode);
            DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(context);
            db_compare_adapter.openDB();
            Cursor cursor = db_compare_adapter.getAllData();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column index 2 of each row is compared with the product code.
                    String  Item_ID = cursor.getString(2);
                    if (productCode.equals(Item_ID)) {
                        itemFoundInDB = true;
                        break;
                    }
                }
                cursor.close();
                // If the code is still present after the delete, the list is refreshed once before
                // the removal below.
                if (itemFoundInDB) {
                    notifyDataSetChanged();
                }
                // The list entry is removed only when the cursor is non-null.
                productsBean.remove(position);
                notifyDataSetChanged();
            }
            // The database is closed even when the cursor was null.
            db_compare_adapter.close();

            // Sent after every accepted delete tap, including when the cursor was null.
            BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore");
        });

        holder.binding.ivProdImage.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Extras are passed under the keys as written here, "tittle" included, with
            // "productDetails" as both key and value.
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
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
        final CompareItemBinding binding;
        /**
         * Taken from the inflated layout before any highlight is applied, so bind can restore it
         * for every card except index 1.
         */
        final Drawable defaultBackground;

        ViewHolder(CompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultBackground = binding.main.getBackground();
        }
    }
}
