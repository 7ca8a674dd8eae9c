/*
 * Shows wishlist products in rows with name, code, struck-through original price, current price,
 * currency and first image. The list passed in is used directly, so the caller's list and the rows
 * stay in step. The heart button deletes the product from the wishlist store, checks the cart
 * database, removes the product from the list and rebinds all rows. A row tap or the cart button
 * opens the product screen through openProduct; only the cart button has the 500 ms repeat guard.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcWishListRowBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_MainCategoryActivity;

import java.util.List;

public class Four_Ac_WishList_Adapter extends RecyclerView.Adapter<Four_Ac_WishList_Adapter.ViewHolder>  {
    private List<FilterModelResponse.ProductsBean> products;
    /**
     * Made with the no-argument constructor, so Glide failure callbacks post the placeholder load
     * to the looper of the thread that built the adapter.
     */
    private Handler handler=new Handler();
    private Context context;
    private PreferenceHelper preferenceHelper;
    /**
     * Time of the last accepted cart button tap, shared by all rows.
     */
    private long mLastClickTime = 0;

    public Four_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products, Context context) {
        this.context = context;
        this.products = products;
        // Built once and reused on every bind to read the channel currency.
        preferenceHelper =new PreferenceHelper(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            FourActivityAcWishListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.four_activity_ac_wish_list_row, parent, false);
            return new ViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Prices are set only when a first variant with a price exists. Otherwise the price texts
        // are cleared.
        holder.binding.tvProdPriceBefor.setText("");
        holder.binding.tvProdPriceAfter.setText("");
        if (products.get(position).getVariants().size()>0){
            if (products.get(position).getVariants().get(0).getPrices().size()>0){
                // Both values come from the first price of the first variant: price is the current
                // amount, and original price is the amount shown struck through.
                int after_price=products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int before_price=products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

                // The int is turned into a string and parsed as a double, so 1500 reaches the
                // formatter as 1500.0.
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(before_price))));
                // ORs the strike flag onto the existing paint flags, so any other flags stay set.
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(after_price))));
            }
        }

        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // Loads the first image. Both callbacks hide the spinner and return false, so Glide still
        // hands its result or error to the view.
        if (!products.get(position).getImages().isEmpty())
            Glide.with(context).load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath()).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> {
                                // Loads the placeholder only if the holder still shows this
                                // position, so a holder recycled for another product is not
                                // overwritten.
                                if (holder.getAdapterPosition() == position) {
                                    Glide.with(context).
                                            load(R.drawable.placeholder_image).
                                            into(holder.binding.ivProdImage);
                                }
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).
                    into(holder.binding.ivProdImage);
        else {
            // Without images, the spinner is hidden at once and the placeholder is shown.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).
                    load(R.drawable.placeholder_image).
                    into(holder.binding.ivProdImage);
        }
        // Deletes the product from the wishlist store by its code, then scans every cart row,
        // comparing column 2 with that code; a match triggers an extra refresh.
        holder.binding.ivProdFavourite.setOnClickListener(view -> {
            String code=products.get(position).getCode();
            WishlistHelper.Delete_Item_DB(context,code);

            DB_Cart_Adapter DBC_Adapter = new DB_Cart_Adapter(context);
            DBC_Adapter.openDB();
            // The cursor is closed before the cart adapter closes the database, and the scan stops
            // at the first match.
            Cursor c = DBC_Adapter.getAllData();
            boolean isAdded = false;

            while (c.moveToNext()) {
                String idInserted = c.getString(2);
                if (code.equals(idInserted)) {
                    isAdded = true;
                    break;
                }
            }
            c.close();
            if (isAdded) {
                notifyDataSetChanged();
            }
            DBC_Adapter.close();

            // Removes the item from the list passed in, so the caller's list shrinks too. Every
            // row is then rebound, so the positions captured by the listeners match the new
            // indices.
            products.remove(position);
            notifyDataSetChanged();
        });
        // Row taps open the product without the 500 ms guard that the cart button uses.
        holder.itemView.setOnClickListener(v -> {
            openProduct(products.get(position));
        });
        // Despite its name, this button does not add to the cart; after the 500 ms guard it opens
        // the product page, just as a row tap does.
        holder.binding.addToCart.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            openProduct(products.get(position));
        });



    }



    /** Opens the product's page in template four's product screen, as the other templates' wishlists do. */
    private void openProduct(FilterModelResponse.ProductsBean product) {
        Intent intent = new Intent(context, Four_MainCategoryActivity.class);
        intent.putExtra("product_code", product.getCode());
        intent.putExtra("tittle", product.getName());
        intent.putExtra("productDetails", "productDetails");
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // One row per product in the shared list.
        return products.size();

    }

    /**
     * Holds the row's binding so onBindViewHolder can reach each view as a typed field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
            final FourActivityAcWishListRowBinding binding;
            ViewHolder(FourActivityAcWishListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
