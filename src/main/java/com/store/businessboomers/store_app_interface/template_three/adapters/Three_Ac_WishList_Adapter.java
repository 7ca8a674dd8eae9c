/*
 * Shows wishlist products as RecyclerView rows with name, code, channel currency, a struck-through
 * original price and the current price, both taken from the first price of the first variant. Each
 * row's image is loaded by Glide, with a placeholder when the image fails to load or the product
 * has none. The adapter keeps the caller's list and edits it in place. Tapping the favourite icon
 * deletes the product code from the wishlist database, looks the code up in the cart database,
 * removes the row and redraws the whole list. Tapping the row or the add-to-cart button opens
 * Three_MainCategoryActivity for that product, with add-to-cart guarded by a 500 ms debounce.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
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
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcWishListRowBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

public class Three_Ac_WishList_Adapter extends RecyclerView.Adapter<Three_Ac_WishList_Adapter.ViewHolder> {

    private Context context;
    /**
     * Time of the last accepted add-to-cart tap on the elapsedRealtime clock. It is one field for
     * all rows, so a tap on any row within 500 ms of an accepted tap on another row is also
     * ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Same list object the caller passed in; removals made on unfavourite are therefore seen
     * through the caller's reference too.
     */
    private List<FilterModelResponse.ProductsBean> products;
    /**
     * Created with no Looper argument, so it posts to the thread that built the adapter; used to
     * run the placeholder load outside Glide's failure callback.
     */
    private Handler handler = new Handler();
    /**
     * Built once in the constructor and read on every bind for the channel currency shown beside
     * both prices.
     */
    private PreferenceHelper preferenceHelper;

    /**
     * Holds one row's data binding so binds reach its views without lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcWishListRowBinding binding;

        ViewHolder(ActivityAcWishListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Three_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> model, Context context) {
        this.context = context;
        this.products = model;
        preferenceHelper = new PreferenceHelper(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ActivityAcWishListRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.activity_ac_wish_list_row, parent, false);

        return new ViewHolder(binding);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());

        // Only the first price of the first variant is shown. With no variant or no price, this
        // bind clears the price views.
        if (products.get(position).getVariants().size() > 0 && products.get(position).getVariants().get(0).getPrices().size() > 0) {
            // Prices arrive as ints and are turned into doubles through String.valueOf and
            // Double.parseDouble for Utils.PriceFormat; for example 250 becomes 250.0 before
            // formatting.
            int price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            int beforePrice = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

            // Set original price text with strike-through flag
            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(beforePrice))));
            // OR-ing in the strike-through flag keeps any paint flags the view already has.
            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Set current price text
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
        } else {
            // Holders are reused, so without clearing, a product with no price would show the
            // prices of the row this holder last showed.
            holder.binding.tvProdPriceBefor.setText("");
            holder.binding.tvProdPriceAfter.setText("");
        }

        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // Only the first image's path is used, appended to Utils.getImageURL(); an empty image
        // list goes straight to the placeholder branch.
        if (!products.get(position).getImages().isEmpty()) {

            Glide.with(context).load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The spinner is hidden at once; the placeholder load is posted to the handler
                    // rather than started inside Glide's own callback.
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> {
                        // Loads the placeholder only if the holder still shows this position, so a
                        // holder already rebound to another product keeps that product's image.
                        if (holder.getAdapterPosition() == position) {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        }
                    });

                    // Returning false lets Glide carry on with its normal failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Returning false lets Glide put the loaded drawable into the ImageView
                    // itself.
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            // With nothing to fetch, the spinner is hidden before the placeholder is loaded.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);

        }

        // The position used here is the one captured when this row was bound.
        holder.binding.ivProdFavourite.setOnClickListener(view -> {

            String product_code = products.get(position).getCode();
            /**
             * Remove the product from the wishlist
             */
            WishlistHelper.Delete_Item_DB(context, (product_code));

            /**
             * Refresh when the product is also in the cart database
             */
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
            db_cart_adapter.openDB();
            // Scans cart rows until the first one whose column 2 equals the product code.
            Cursor cursor = db_cart_adapter.getAllData();

            boolean is_product_present = false;

            while (cursor.moveToNext()) {
                // Column index 2 is read as the stored SKU, so this match depends on the column
                // order getAllData returns.
                String database_sku = cursor.getString(2);
                if (product_code.equals(database_sku)) {
                    is_product_present = true;
                    break;
                }
            }
            // The cursor is closed before the database connection is closed further down.
            cursor.close();
            // When the code is also in the cart, the list gets an extra full redraw here, before
            // the row is removed.
            if (is_product_present) {
                notifyDataSetChanged();
            }

            db_cart_adapter.close();

            // Removes the product from the shared list and redraws every row, so the other rows
            // are rebound with their new positions.
            products.remove(position);
            notifyDataSetChanged();

        });


        // Opens product details; the productDetails extra carries its own key as its value.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("mainTaxon", products.get(position).getMain_taxon());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);

        });

        holder.binding.addToCart.setOnClickListener(view -> {
            // Mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // Only accepted taps update the time, so a burst of taps opens the activity once.
            mLastClickTime = SystemClock.elapsedRealtime();
            // Builds the same intent as the row tap.
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("mainTaxon", products.get(position).getMain_taxon());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);


        });


    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so the count drops by one after each unfavourite.
        return products.size();
    }
}
