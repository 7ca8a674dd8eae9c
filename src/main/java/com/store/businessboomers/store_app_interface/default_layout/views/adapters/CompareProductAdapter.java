/*
 * Binds compare-list rows from a list of product beans, showing name, rating, a translated HTML
 * description, a price summary and the first product image loaded with Glide. The price summary
 * depends on the addon flag first and then on the variant count. The delete control removes the
 * product's code from the compare database through CompareProductHelper, takes the item out of the
 * shared list and rebinds every row. Tapping the image opens MainCategoryActivity for that
 * product. Both listeners share one mLastClickTime, so any two taps within 500 ms, in any row,
 * count as one.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class CompareProductAdapter extends RecyclerView.Adapter<CompareProductAdapter.ViewHolder> {

    /**
     * Held by reference, so the delete handler's remove() changes the caller's list as well, and
     * getItemCount reads its current size.
     */
    private List<FilterModelResponse.ProductsBean> productsBean;
    /**
     * Built once per adapter; its channel currency is appended to most of the price texts.
     */
    private PreferenceHelper helper;

    public CompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.productsBean = productsBean;
        this.context = context;
        helper = new PreferenceHelper(context);
    }


    /**
     * Used for resources, Glide requests, the compare database and starting activities.
     */
    private Context context;
    /**
     * Debounce timestamp from SystemClock.elapsedRealtime(), shared by the delete and image
     * listeners of every row.
     */
    private long mLastClickTime = 0;
    /**
     * Created with no Looper argument, so it posts to the thread that constructed the adapter;
     * onLoadFailed uses it so the placeholder load into the same ImageView starts after the
     * failure callback has returned.
     */
    private Handler handler = new Handler();

    @Override
    public CompareProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        CompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.compare_item, parent, false);
        return new ViewHolder(binding);
    }


    private boolean hasKey(JSONObject o, String key)
    {
        return o != null && o.has(key);
    }

    @Override
    public void onBindViewHolder(final CompareProductAdapter.ViewHolder holder, final int position) {

        holder.binding.tvProdName.setText(productsBean.get(position).getName());

        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));

        String description = null;

        // The translations are serialised to JSON and resolved to the current language's
        // description. A null or empty result clears the HTML view.
        description = Utility.getTranslations(new Gson().toJson(productsBean.get(position).getTranslations()),context).getDescription();


        if (description != null && !description.equals("")) {
            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter(holder.binding.tvDescription));
        } else {
            holder.binding.tvDescription.setText("");
        }


        // Both stay 0 unless the first variant has at least one price, in which case they come
        // from that first price entry.
        int price = 0;
        int original_price = 0;

        if (!productsBean.get(position).getVariants().isEmpty())
            if (!productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
                price = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                original_price = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }

   // Three mutually exclusive displays: addon products (flag exactly 1) show "on selection" texts
   // and no number, products with more than one variant show a price or range, and all others show
   // one price with an optional struck-through original.
   if (productsBean.get(position).getAddonsCheck()==1) {
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        }

        else if (productsBean.get(position).getVariants().size() > 1) {
            ArrayList<Integer> pricesList = new ArrayList<Integer>();
            // Collects the first price of every variant that has at least one price. If none has
            // a price, the list holds the default price.
            for (int k = 0; k < productsBean.get(position).getVariants().size(); k++) {
                if (!productsBean.get(position).getVariants().get(k).getPrices().isEmpty())
                    pricesList.add(productsBean.get(position).getVariants().get(k).getPrices().get(0).getPrice());
            }
            if (pricesList.isEmpty())
                pricesList.add(price);
            // Example: variant prices 1200, 900 and 900 give smallest 900 and largest 1200, so the
            // row shows the "from" string with 900; prices 900 and 900 take the else branch and
            // show just 900.
            Integer smallest_price = Collections.min(pricesList);
            Integer largest_price = Collections.max(pricesList);

            String formatted=null;
            formatted = String.valueOf(Utils.PriceFormat(smallest_price));

            int priceConvertInt = 0;

            if (largest_price.intValue() != smallest_price.intValue()) {
                priceConvertInt = smallest_price;

                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));

                // The int is passed to Utils.PriceFormat as a double through the Integer.toString
                // and Double.parseDouble round trip.
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(priceConvertInt))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);

            } else {
                String formatte=null;
                formatte = String.valueOf(Utils.PriceFormat(smallest_price));

                priceConvertInt = smallest_price;

                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));

                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(priceConvertInt))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);


            }
        } else {
            // Restores the stock text captured when the holder was created, because a recycled
            // holder may still show "stock on selection" from an earlier binding.
            holder.binding.stock.setText(holder.defaultStock);

            // True only when both values are 0, so a product with no price data shows 0 with the
            // currency; price 500 with original 0 goes to the else branch instead.
            if (original_price == 0 && original_price == price) {

                holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());
            } else {
                holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
               // Compares the formatted original price with the literal "0", so whether this
               // branch runs depends on the exact output of Utils.PriceFormat.
               if (String.valueOf(Utils.PriceFormat(Double.parseDouble(Integer.toString(original_price)))).equals("0")){
                   holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                   holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());
               }else {
                   // In this branch the current price is set without the currency suffix, and the
                   // original price is shown struck through beside it.
                   holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))));
                   holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                   holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(original_price))));
                   holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
               }
            }
        }

       // Only the second row (position 1) gets the compare_background colour; every other row gets
       // the background captured at holder creation, so a recycled holder does not keep the tint.
       if (productsBean.size()>0) {
            if (position==1){
                holder.binding.main.setBackground(new ColorDrawable(context.getResources().getColor(R.color.compare_background)));
            } else {
                holder.binding.main.setBackground(holder.defaultBackground);
            }
        }

        // Image Load//
        if (!productsBean.get(position).getImages().isEmpty()) {
            // The first image path is appended to Utils.getImageURL(). Both callbacks hide the
            // progress bar and return false, which leaves Glide to finish its normal handling of
            // the result.
            Glide.with(context).load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>()
            {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> {
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    });
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            // With no images the progress bar is hidden at once and the placeholder is shown.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }


        holder.binding.delete.setOnClickListener(view -> {

            // Ignores a tap that comes less than 500 ms after the last accepted tap on any delete
            // or image control.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            String code = productsBean.get(position).getCode();
            // Deletes by product code, then reopens the compare table and scans it so the list is
            // refreshed an extra time if a row with that code is still present.
            CompareProductHelper.Delete_Item_DB(context, code);
            DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(context);
            db_compare_adapter.openDB();
            Cursor cursor = db_compare_adapter.getAllData();
            if (cursor != null) {
                boolean matchfound = false;

                while (cursor.moveToNext()) {
                    // Column index 2 of getAllData() is treated as the product code column.
                    if (code.equals(cursor.getString(2))) {
                        matchfound = true;
                        break;
                    }
                }
                // Whether or not a match is found, the code below still removes the item and
                // refreshes the list when the cursor is non-null. A null cursor leaves the list
                // unchanged.
                if (matchfound) {
                    notifyDataSetChanged();
                }
                cursor.close();
                db_compare_adapter.close();
                // position is the value captured when this row was bound; notifyDataSetChanged
                // rebinds every row, so the listeners are recreated with current positions.
                productsBean.remove(position);
                notifyDataSetChanged();

            }
            // Sent after every accepted delete tap, including when the cursor was null.
            BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore");

        });


        // Opens MainCategoryActivity in product-detail mode, passing the extra keys exactly as
        // written here.
        holder.binding.ivProdImage.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent_product = new Intent(context, MainCategoryActivity.class);
            intent_product.putExtra("product_code", productsBean.get(position).getCode());
            intent_product.putExtra("tittle", productsBean.get(position).getName());
            intent_product.putExtra("mainTaxon", productsBean.get(position).getMain_taxon());
            intent_product.putExtra("productDetails", "productDetails");
            context.startActivity(intent_product);
        });

    }

    @Override
    public int getItemCount() {
        return productsBean.size();
    }

    /**
     * defaultStock and defaultBackground are read from the freshly inflated layout before any
     * binding changes them, so onBindViewHolder can restore the layout's defaults on recycled
     * holders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final CompareItemBinding binding;
        final CharSequence defaultStock;
        final Drawable defaultBackground;

        ViewHolder(final CompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            defaultStock = binding.stock.getText();
            defaultBackground = binding.main.getBackground();

        }
    }
}
