/*
 * Shows a wish-list of products in a RecyclerView. Each row binds the product's name, its code,
 * the first price of its first variant, the channel currency and its first image, all taken from a
 * shared products list. Tapping the heart calls WishlistHelper.Delete_Item_DB with the product
 * code, removes the row from that same list and refreshes the adapter. Tapping the row or its
 * add-to-cart button opens One_MainCategoryActivity for the product's code. Images load through
 * Glide, and a placeholder is shown when a product has no images or its image fails to load.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

public class One_Ac_WishList_Adapter  extends RecyclerView.Adapter<One_Ac_WishList_Adapter.ViewHolder> {
    /**
     * Time of the last accepted add-to-cart tap, in SystemClock.elapsedRealtime milliseconds. It
     * is shared by all rows, so the 500 ms guard applies across the whole list, not per row.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the Looper of the thread that builds the adapter. It posts the placeholder load
     * after a Glide failure, so that load runs as a fresh message rather than inside the failure
     * callback.
     */
    private Handler handler = new Handler();
    private Context context;
    private PreferenceHelper preferenceHelper;
    /**
     * Held by reference, not copied, so removals made on a heart tap change the caller's list too.
     */
    private List<FilterModelResponse.ProductsBean> products;


    public One_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> productsBeans, Context context) {
        products = productsBeans;
        this.context = context;
        preferenceHelper = new PreferenceHelper(context);
    }

    @Override
    public One_Ac_WishList_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row through data binding with attachToRoot false; RecyclerView attaches the
        // view itself.
        ActivityAcWishListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.activity_ac_wish_list_row, viewGroup, false);
        return new One_Ac_WishList_Adapter.ViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(final One_Ac_WishList_Adapter.ViewHolder holder, final int position) {

        // Every listener below captures this bind-time position, so it indexes products as the
        // list stood when the row was bound.
        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());

        // Only the first variant's first price is shown. A product with no variants, or no prices,
        // shows these price views empty.
        holder.binding.tvProdPriceBefor.setText("");
        holder.binding.tvProdPriceAfter.setText("");
        if (products.get(position).getVariants().size() > 0) {
            if (products.get(position).getVariants().get(0).getPrices().size() > 0) {
                // getPrice is shown as the selling price and getOriginal_price as the
                // struck-through earlier price.
                int selling_price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int cost_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

                // The int is turned into a double through its string form before Utils.PriceFormat
                // formats it, e.g. 1299 becomes 1299.0.
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(cost_price))));
                // OR adds the strike-through flag and keeps the view's other paint flags.
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(selling_price))));

            }
        }

        // Both currency labels show the same channel currency, read from preferences on every
        // bind.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


        // A null image list skips both branches below.
        if (products.get(position).getImages() != null) {
            if (products.get(position).getImages().isEmpty()) {
                // There is no image to fetch, so the loading spinner is hidden at once and the
                // placeholder drawable is shown.
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);

            }else {

                // Only the first image is used, and its path is appended to the base URL from
                // Utils.getImageURL.
                Glide.with(context).load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // The placeholder is posted rather than loaded inside Glide's
                                // failure callback. It runs only if the holder still shows the
                                // same adapter position, so a recycled row now bound to another
                                // product is not overwritten.
                                handler.post(() -> {
                                    if (holder.getAdapterPosition() == position) {
                                        Glide.with(context)
                                                .load(R.drawable.placeholder_image)
                                                .into(holder.binding.ivProdImage);
                                    }
                                });
                                // Returning false lets Glide go on with its own failure handling
                                // for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // Returning false lets Glide put the loaded drawable into
                                // ivProdImage itself.
                                return false;
                            }
                        }).into(holder.binding.ivProdImage);
            }
        }

        // Heart tap deletes the product from the wishlist by code, then scans the cart table for
        // the same code. It refreshes the list if the code is found, and finally drops the row
        // from products.
        holder.binding.ivProdFavourite.setOnClickListener(view -> {
            String selectedItemCode = products.get(position).getCode();
            WishlistHelper.Delete_Item_DB(context, selectedItemCode);
            DB_Cart_Adapter cduAdapter = new DB_Cart_Adapter(context);
            cduAdapter.openDB();
            boolean status = false;
            // Cart rows are read until the first match; status stays false for an empty table.
            Cursor cursor = cduAdapter.getAllData();
            while (cursor.moveToNext()) {
                // column 2 holds the product code
                String productsCode = cursor.getString(2);
                if (selectedItemCode.equals(productsCode)) {
                    status = true;
                    break;
                }
            }
            // The cursor is closed before the database, so no open cursor outlives the connection.
            cursor.close();
            if (status) {
                notifyDataSetChanged();
            }
            cduAdapter.close();
            // Removing by the captured position shrinks getItemCount. notifyDataSetChanged then
            // rebinds the rows, so their listeners capture fresh positions.
            products.remove(position);
            notifyDataSetChanged();
        });

        // Tapping the row opens One_MainCategoryActivity with the product code, its name under the
        // key tittle and a productDetails marker. This path has no double-tap guard.
        holder.itemView.setOnClickListener(view -> {

            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);

        });

        holder.binding.addToCart.setOnClickListener(view -> {
            // A tap less than 500 ms after the last accepted one is ignored and does not reset the
            // timer. E.g. if a tap is accepted at 10000 ms, a tap at 10300 gives 300 and returns,
            // while one at 10600 gives 600 and proceeds. elapsedRealtime is monotonic, so
            // wall-clock changes cannot affect this.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The extras match the row tap, so the button opens the same screen rather than adding
            // to a cart here.
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        // Follows the live list, so a removal is reflected in the count at once.
        return products.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches views without findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcWishListRowBinding binding;

        ViewHolder(ActivityAcWishListRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
