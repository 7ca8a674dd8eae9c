/*
 * Binds each product of the compare list to a card showing its name, rating, translated HTML
 * description, a price summary and its first image. The price text depends on the product: add-on
 * products get selection labels, products with several variants get one price or a "from" price
 * built from the variants' first prices, and the rest get the first variant's price, with the
 * original price struck through when one is set. The delete button removes the product from the
 * compare database and from the shared list, then broadcasts an update; tapping the image opens
 * product details.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.OneCompareItemBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * The list is held by reference, not copied, so rows removed by the delete button also disappear
 * from the list the caller passed in.
 */
public class OneCompareProductAdapter extends RecyclerView.Adapter<OneCompareProductAdapter.ViewHolder> {

    private Context context;
    private PreferenceHelper helper;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * adapter; used only to queue the placeholder load after a failed image request.
     */
    private Handler handler = new Handler();
    /**
     * Elapsed realtime of the last accepted tap, shared by every row's delete and image listeners,
     * so a tap within 500 ms of any accepted tap on any row is dropped.
     */
    private long mLastClickTime = 0;

    private List<FilterModelResponse.ProductsBean> productsBean;

    public OneCompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.context = context;
        this.productsBean = productsBean;
        helper = new PreferenceHelper(context);
    }

    @NonNull
    @Override
    public OneCompareProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        OneCompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_compare_item, parent, false);
        return new OneCompareProductAdapter.ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull OneCompareProductAdapter.ViewHolder holder, int position) {
        holder.binding.tvProdName.setText(productsBean.get(position).getName());
        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));

        // The translations are serialized back to JSON for Utility.getTranslations, and only the
        // description of the object it returns is used here.
        String data = new Gson().toJson(productsBean.get(position).getTranslations());
        String description = Utility.getTranslations(data, context).getDescription();
        // A null or empty description clears the description view.
        if(description!=null && !description.equals("")){
            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter(holder.binding.tvDescription));
        } else {
            holder.binding.tvDescription.setText("");
        }

        // Both stay 0 when there are no variants or the first variant has no prices; the
        // single-variant branch shows them, and the multi-variant branch falls back to finalPrice.
        int finalPrice = 0;
        int priceBeforeDis = 0;
        if(!productsBean.get(position).getVariants().isEmpty() && !productsBean.get(position).getVariants().get(0).getPrices().isEmpty()){
            finalPrice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            priceBeforeDis = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
        }
        // An add-on flag of 1 takes precedence over the variant count: no number is shown, only
        // the price-on-selection text, and the original-price view is hidden.
        if (productsBean.get(position).getAddonsCheck() == 1) {
            String stock = context.getResources().getString(R.string.stock_on_selection);
            holder.binding.stock.setText(stock);
            String op = context.getResources().getString(R.string.option_in_selection);
            holder.binding.size.setText(op);
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else if (productsBean.get(position).getVariants().size() > 1) {
            // Collects the first price of every variant that has one, so the summary can show
            // either one price or a "from" price.
            List<Integer> prodPrices = new ArrayList<>();
            for (int i = 0; i < productsBean.get(position).getVariants().size(); i++) {
                if (!productsBean.get(position).getVariants().get(i).getPrices().isEmpty())
                    prodPrices.add(productsBean.get(position).getVariants().get(i).getPrices().get(0).getPrice());
            }
            // Reached only when no variant has a price, which means finalPrice is still 0; adding
            // it keeps Collections.min and max from throwing on an empty list.
            if (prodPrices.isEmpty())
                prodPrices.add(finalPrice);

            // Example: first prices 120, 80 and 80 give min 80 and max 120, so the text is the
            // "from" string, 80 formatted, and the currency; had all three been 80, the else
            // branch would show 80 and the currency alone.
            if (!Collections.min(prodPrices).equals(Collections.max(prodPrices))) {
                String r = Utils.PriceFormat(Collections.min(prodPrices));
                int p = Collections.min(prodPrices);
                String stock = context.getResources().getString(R.string.stock_on_selection);
                holder.binding.stock.setText(stock);
                String op = context.getResources().getString(R.string.option_in_selection);
                holder.binding.size.setText(op);
                String txt = context.getResources().getString(R.string.from);
                holder.binding.tvProdPriceAfter.setText(txt + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(p))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            } else {
                String r = Utils.PriceFormat(Collections.min(prodPrices));
                int p = Collections.min(prodPrices);
                String stock = context.getResources().getString(R.string.stock_on_selection);
                holder.binding.stock.setText(stock);
                String op = context.getResources().getString(R.string.option_in_selection);
                holder.binding.size.setText(op);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(p)))+ " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }
        } else {
            // Zero or one variant: the stock text is cleared and the size view shows the
            // simple-product label.
            holder.binding.stock.setText("");
            // Both tests together hold only when original and final price are both 0, so no
            // original price is shown.
            if (priceBeforeDis == 0 && priceBeforeDis == finalPrice) {
                String productType = context.getResources().getString(R.string.simple_product);
                holder.binding.size.setText(productType);
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                String p = Utils.PriceFormat(Double.parseDouble(Integer.toString(finalPrice)));
                holder.binding.tvProdPriceAfter.setText(p + " " + helper.getchannelCurrency());
            } else {
                String productType = context.getResources().getString(R.string.simple_product);
                holder.binding.size.setText(productType);
                String r = Utils.PriceFormat(Double.parseDouble(Integer.toString(priceBeforeDis)));
                // An original price that formats to "0" is handled like no discount, the same as
                // the branch above.
                if(r.equals("0")) {
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                    String p = Utils.PriceFormat(Double.parseDouble(Integer.toString(finalPrice)));
                    holder.binding.tvProdPriceAfter.setText(p + " " + helper.getchannelCurrency());
                }
                else{
                    // Discount case, e.g. original 150 and final 120: the after view shows 120
                    // formatted without the currency, and the before view shows 150 formatted with
                    // STRIKE_THRU_TEXT_FLAG added to its existing paint flags.
                    String p = Utils.PriceFormat(Double.parseDouble(Integer.toString(finalPrice)));
                    holder.binding.tvProdPriceAfter.setText(p);
                    holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefore.setText(r);
                    holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

            }

        }

        // Only the row at position 1 gets the compare colour; every other row gets back the
        // background saved when its holder was made, which is needed because holders are recycled
        // across positions.
        if(productsBean.size()>0 && position==1) {
            holder.binding.main.setBackground(new ColorDrawable(context.getResources().getColor(R.color.compare_background)));
        } else {
            holder.binding.main.setBackground(holder.defaultBackground);
        }

        if (!productsBean.get(position).getImages().isEmpty()) {

            // The URL is the image base from Utils plus the first image's path; the progress bar
            // is hidden on both success and failure.
            Glide.with(context).load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Glide does not allow starting a load from inside a RequestListener
                            // callback, so the placeholder request is posted to run afterwards;
                            // returning false lets Glide go on with its normal failure handling.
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
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        // remove item from compare list here
        holder.binding.delete.setOnClickListener(v -> {
            // A tap less than 500 ms after the last accepted tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            String productCode = productsBean.get(position).getCode();
            CompareProductHelper.Delete_Item_DB(context, productCode);
            // After the delete, the compare table is reopened and scanned, reading column index 2
            // as the product code, to see whether this code is still stored.
            DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(context);
            db_compare_adapter.openDB();
            Cursor cursor = db_compare_adapter.getAllData();
            if (cursor != null) {
                boolean flag = false;
                while (cursor.moveToNext()) {
                    String productCodeInDb = cursor.getString(2);
                    if (productCode.equals(productCodeInDb)) {
                        flag = true;
                        break;
                    }
                }
                // A code still found triggers one extra refresh; either way, whenever the cursor
                // is non-null, the product is then taken out of the list and all rows are rebound,
                // which also moves the position-1 highlight to the new second row.
                if(flag)
                    notifyDataSetChanged();
                cursor.close();
                db_compare_adapter.close();
                productsBean.remove(position);
                notifyDataSetChanged();
            }
            // Sent whether or not the cursor was null, announcing the change through
            // BroadcastHelper under this fixed action string.
            BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore");
        });


        holder.binding.ivProdImage.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Product details open through One_MainCategoryActivity with the code, name and main
            // taxon; the "productDetails" extra uses its own key as its value.
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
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
     * Keeps the row binding and the background the layout had at inflation, so the highlight given
     * to position 1 can be undone when the holder is rebound to another row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final OneCompareItemBinding binding;
        final Drawable defaultBackground;

        ViewHolder(OneCompareItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            this.defaultBackground = binding.main.getBackground();
        }
    }
}
