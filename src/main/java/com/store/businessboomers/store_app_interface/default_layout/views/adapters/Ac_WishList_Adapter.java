/*
 * Binds wish-listed products to RecyclerView rows that show the name, code, struck-through
 * original price, current price, currency and an image loaded through Glide. The favourite button
 * removes the product through WishlistHelper, scans the cart database for the same code, then
 * drops the row from the in-memory list and refreshes the whole list. A row tap and the
 * add-to-cart button both open MainCategoryActivity for the product. Only the button is limited to
 * one tap per 500 ms, and only the row tap adds the beverage-template flag.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

public class Ac_WishList_Adapter extends RecyclerView.Adapter<Ac_WishList_Adapter.ViewHolder> {

    private Context context;
    private PreferenceHelper preferenceHelper;

    /**
     * Held by reference, so removing a row here also changes the caller's list.
     */
    private List<FilterModelResponse.ProductsBean> products;
    /**
     * Time of the last accepted add-to-cart tap, shared across all rows.
     */
    private long mLastClickTime = 0;
    private Handler handler = new Handler();

    public Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> myDataset, Context context) {
        this.context = context;
        this.products = myDataset;
        this.preferenceHelper = new PreferenceHelper(context);

    }

    @Override
    public Ac_WishList_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ActivityAcWishListRowBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.activity_ac_wish_list_row, parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final Ac_WishList_Adapter.ViewHolder holder, final int position) {
        // Prices are set only when the first variant has a price. Otherwise the price views are
        // cleared.
        if (products.get(position).getVariants().size() > 0 && products.get(position).getVariants().get(0).getPrices().size() > 0 ) {

            // Both values are ints and are converted to double before formatting, so 250 becomes
            // 250.0.
            int prices = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            int original_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));

            // The strike-through flag is OR-ed into the existing paint flags, so other flags are
            // kept.
            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(prices))));

        } else {
            holder.binding.tvProdPriceBefor.setText("");
            holder.binding.tvProdPriceAfter.setText("");
        }

        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());

        // Both currency labels use the same channel currency.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        if (!products.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder is applied only if the holder still shows this
                            // position, so a recycled row keeps its new product's image.
                            handler.post(() -> {
                                if (holder.getAdapterPosition() == position) {
                                    Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImage);
                                }
                            });

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource1, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);

                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);

        }


        // The order matters: the wishlist entry is deleted first, then the cart is checked, and
        // the row is removed from the list last.
        holder.binding.ivProdFavourite.setOnClickListener((View view) -> {
            String productCode = products.get(position).getCode();
            WishlistHelper.Delete_Item_DB(context, productCode);
            DB_Cart_Adapter dbCart = new DB_Cart_Adapter(context);
            dbCart.openDB();
            boolean isFound = false;
            // Compares column 2 of each cart row with the product code and stops at the first
            // match. The cursor is closed before the database is closed.
            Cursor res = dbCart.getAllData();
            while (res.moveToNext()) {
                if (productCode.equals(res.getString(2))) {
                    isFound = true;
                    break;
                }
            }
            res.close();
            if (isFound) {
                notifyDataSetChanged();
            }
            dbCart.close();
            // Removes by the position bound to this row, then rebinds every row so that later rows
            // capture their shifted positions.
            products.remove(position);
            notifyDataSetChanged();
        });

        // The row tap has no debounce and adds the "build" flag on beverage templates.
        holder.itemView.setOnClickListener((View view) -> {
            Intent i = new Intent(context, MainCategoryActivity.class);
            i.putExtra("product_code", products.get(position).getCode());
            i.putExtra("tittle", products.get(position).getName());
            i.putExtra("mainTaxon", products.get(position).getMain_taxon());
///////check template type beverage or not/////
            if (Utils.IsBeverageTemplate()) {
                i.putExtra("build", "redirect");
            }
            i.putExtra("productDetails", "productDetails");
            context.startActivity(i);
        });
        // Taps within 500 ms of the previous one are ignored. Unlike the row tap, this path never
        // sets the beverage flag.
        holder.binding.addToCart.setOnClickListener((View view) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return ;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(context, MainCategoryActivity.class);
            i.putExtra("product_code", products.get(position).getCode());
            i.putExtra("tittle", products.get(position).getName());
            i.putExtra("mainTaxon", products.get(position).getMain_taxon());
            i.putExtra("productDetails", "productDetails");
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {

        return products.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views without looking them up.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcWishListRowBinding binding;

        ViewHolder(ActivityAcWishListRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }

}
