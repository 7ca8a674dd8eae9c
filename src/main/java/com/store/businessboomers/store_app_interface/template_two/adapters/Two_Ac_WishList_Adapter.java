/*
 * Shows the saved wishlist products as RecyclerView rows, each with its name, the first price of
 * its first variant and its first image. The adapter keeps a reference to the list the screen
 * passes in, so removing an item here also removes it from the caller's list. Tapping the heart
 * deletes the product from the wishlist store, checks the cart database for its code, then drops
 * the row and redraws the list. Tapping the row itself opens the product page in
 * Two_MainCategoryActivity.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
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
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcWishListRowBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;

import java.util.List;

public class Two_Ac_WishList_Adapter extends RecyclerView.Adapter<Two_Ac_WishList_Adapter.ViewHolder> {

    private Context context;
    private List<FilterModelResponse.ProductsBean> products;
    private PreferenceHelper preferenceHelper;
    private long mLastClickTime = 0;
    /**
     * Created with the adapter and tied to the looper of the thread that builds it. It is used to
     * post the placeholder load after a failed image request.
     */
    private Handler handler = new Handler();

    /**
     * The context is the wishlist activity. It starts the detail screen and feeds Glide and the
     * preference helper, which is built once here and read for the currency on every bind.
     */
    public Two_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products_wishList, Two_AcWishListView mContext) {

        this.context = mContext;
        this.products = products_wishList;
        preferenceHelper = new PreferenceHelper(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        TwoActivityAcWishListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_activity_ac_wish_list_row, parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final TwoActivityAcWishListRowBinding binding;

        ViewHolder(TwoActivityAcWishListRowBinding TwoActivityAcWishListRowBinding) {
            super(TwoActivityAcWishListRowBinding.getRoot());
            binding = TwoActivityAcWishListRowBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.binding.tvProductName.setText(products.get(position).getName());

        // Prices are shown only when the product has at least one variant and that variant has at
        // least one price; otherwise they are cleared.
        holder.binding.tvPriceBefor.setText("");
        holder.binding.tvPriceAfter.setText("");
        if (products.get(position).getVariants().size() > 0)
            if (products.get(position).getVariants().get(0).getPrices().size() > 0) {
                int price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int original_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                // The int price is turned into a double through its string form for PriceFormat.
                // For example, an original_price of 1500 becomes "1500" and then 1500.0.
                holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));
                // The strike-through flag is ORed in so the other paint flags are kept. It is only
                // ever added, so a recycled row keeps it.
                holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
                // An original price of 0 means there is no old price, so its block is hidden.
                if (original_price == 0){
                    holder.binding.hideOldprice.setVisibility(View.GONE);
                } else {
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                }
            }
        // The channel currency is set beside both prices even when the prices were cleared above.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        if (!products.get(position).getImages().isEmpty()) {
            // The full URL is the base from Utils.getImageURL() followed by the path of the first
            // image.
            Glide.with(context).load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // The placeholder is posted and applied only if the holder still shows this
                    // position, so a holder already rebound to another product is not overwritten.
                    handler.post(() -> {
                        if (holder.getAdapterPosition() == position) {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        }
                    });
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Returning false lets Glide put the loaded drawable into the ImageView.
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            // With no images the spinner is hidden at once and the bundled placeholder is shown.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }
        holder.binding.ivProdFavourite.setOnClickListener(v -> {
            // The code is read at click time from the position captured when the row was bound.
            String pCode = products.get(position).getCode();
            WishlistHelper.Delete_Item_DB(context, pCode);
            DB_Cart_Adapter db_cartAdapter = new DB_Cart_Adapter(context);
            db_cartAdapter.openDB();
            // Every cart row is scanned, comparing column 2 with the product code, and the scan
            // stops at the first match.
            Cursor cursor = db_cartAdapter.getAllData();
            boolean inDb = false;
            while (cursor.moveToNext()) {
                String data = cursor.getString(2);
                if (pCode.equals(data)) {
                    inDb = true;
                    break;
                }
            }
            // The cursor is closed before the database connection is closed below.
            cursor.close();
            if (inDb) {

                notifyDataSetChanged();
            }
            db_cartAdapter.close();
            // The item is removed at the captured index from the shared list. The full refresh
            // then rebinds every row, so the later rows capture their new positions.
            products.remove(position);
            notifyDataSetChanged();
        });
        // Opens the product detail screen with the extras "product_code", "tittle", "mainTaxon"
        // and "productDetails". "build" is added only for the beverage template.
        holder.itemView.setOnClickListener(v -> {

            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("mainTaxon", products.get(position).getMain_taxon());
            if (Utils.IsBeverageTemplate()) {
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // This counts the shared list, so it shrinks as the heart removes items.
        return products.size();
    }

}
