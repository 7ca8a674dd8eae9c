/*
 * Shows wishlist products as RecyclerView rows with name, code, a struck-through original price,
 * the current price and the first image, and handles three row actions. The heart button deletes
 * the product from the local wishlist store through WishlistHelper and drops it from the shown
 * list. Tapping the row opens Fr_EG_MainCategoryActivity for the product. The add-to-cart button
 * is throttled to one tap per 500 ms and sends a one-unit cart request through Retrofit when the
 * product qualifies; otherwise it opens the same details screen. A successful request stores the
 * returned cart id in preferences, and AddLocal then writes the item to the local cart database;
 * every outcome calls hideBackButton on the screen.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiCartItems;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiItemResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcWishListRowBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcWishListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fr_EG_Ac_WishList_Adapter extends RecyclerView.Adapter<Fr_EG_Ac_WishList_Adapter.ViewHolder> {

    /**
     * Shown list, changed in place by the heart button and read by index in every listener and in
     * AddLocal.
     */
    private List<FilterModelResponse.ProductsBean> products;
    private Context context;
    private PreferenceHelper preferenceHelper;
    /**
     * elapsedRealtime of the last accepted add-to-cart tap, shared by all rows.
     */
    private long mLastClickTime = 0;
    /**
     * Screen told through hideBackButton once each cart request finishes, on success, on an error
     * status or on failure.
     */
    private Fr_EG_AcWishListView fr_eg_acWishListView;
    private Handler handler = new Handler();
    /**
     * Written by the cart scan in AddLocal. Because it is a field, an empty cursor leaves the
     * value from the previous scan.
     */
    private boolean product_found = false;


    public Fr_EG_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products, Context context, Fr_EG_AcWishListView fr_eg_acWishListView) {

        this.context = context;
        this.products = products;
        // Used for the currency labels while binding; addToCart builds its own helper.
        this.preferenceHelper = new PreferenceHelper(context);
        this.fr_eg_acWishListView = fr_eg_acWishListView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {

        FrEgActivityAcWishListRowBinding acWishListRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_activity_ac_wish_list_row, parent, false);
        return new ViewHolder(acWishListRowBinding);

    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());

        if (products.get(position).getVariants().size() > 0) {
            if (products.get(position).getVariants().get(0).getPrices().size() > 0) {
                // Prices are ints; below they are turned into doubles by way of their string form
                // before Utils.PriceFormat formats them.
                int new_price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int old_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(old_price))));
                // OR-ing in the strike-through flag keeps any paint flags the view already has.
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() |        Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(new_price))));
            } else {
                // With no variant or no price, both price texts are emptied, but the currency
                // labels below are still set.
                holder.binding.tvProdPriceBefor.setText("");
                holder.binding.tvProdPriceAfter.setText("");
            }
        } else {
            holder.binding.tvProdPriceBefor.setText("");
            holder.binding.tvProdPriceAfter.setText("");
        }
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


        if (!products.get(position).getImages().isEmpty()) {

            Glide.with(context).load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    handler.post(() -> {
                        // The placeholder is applied only if the holder is still at the bound
                        // position, so a late failure does not overwrite a row recycled for
                        // another product.
                        if (holder.getAdapterPosition() == position) {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        }
                    });

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        holder.binding.ivProdFavourite.setOnClickListener(view -> {

            // The product is removed from the wishlist store by code first. Then the cart database
            // rows are scanned, comparing cursor column 2 with that code; a match only triggers an
            // extra refresh.
            String code = products.get(position).getCode();

            WishlistHelper.Delete_Item_DB(context, code);

            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
            db_cart_adapter.openDB();
            boolean productfound = false;
            Cursor cs = db_cart_adapter.getAllData();
            while (cs.moveToNext()) {
                if (code.equals(cs.getString(2))) {
                    productfound = true;
                    break;
                }
            }
            if(productfound) {
                notifyDataSetChanged();
            }
            // Cursor and database are closed after the scan, whether or not a match was found.
            cs.close();
            db_cart_adapter.close();

            // Removes by the position captured at bind time, then refreshes the whole list so
            // every remaining row rebinds with its new position.
            products.remove(position);
            notifyDataSetChanged();
        });
        // Unlike add-to-cart, row taps are not throttled.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);

        });

        holder.binding.addToCart.setOnClickListener(view -> {
            // Mis-Clicking prevent mechanism
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Without a first price on the first variant, the details screen opens. The item is added directly only
            // when original price and price are both 0; any other pair, e.g. 0 and 120, opens the
            // details screen instead.
            if (!products.get(position).getVariants().isEmpty() && !products.get(position).getVariants().get(0).getPrices().isEmpty() && products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() == 0 && products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() == products.get(position).getVariants().get(0).getPrices().get(0).getPrice()) {

                // Stock is a string parsed as an int, so a non-numeric value throws here. A stock
                // of one or more sends one unit with the product code as the variant code; zero or
                // less shows the out-of-stock toast.
                if (Integer.parseInt(products.get(position).getStock())>=1){
                    addToCart(products.get(position).getCode(), "1", position);
                }
                else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            } else {
                Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("product_code", products.get(position).getCode());
                intent.putExtra("tittle", products.get(position).getName());
                intent.putExtra("productDetails", "productDetails");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Shows a loading dialog, builds a SendMultiCartItems body with a single order item and
     * enqueues it asynchronously. Each of the three outcome paths cancels the dialog. The email
     * comes from preferences, or a fixed guest address when none is stored.
     */
    private void addToCart(final String variantCode, String CartQuantity, int position) {

        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();
        if (preferenceHelper.getEmail() != null) {
            sendMultiCartItems.setUserEmail(preferenceHelper.getEmail());
        } else {
            sendMultiCartItems.setUserEmail("guest@mail.example");

        }
        sendMultiCartItems.setLocaleCode(preferenceHelper.getlanguage());
        // A null and an empty stored cart id both send an empty string.
        if (preferenceHelper.getCart_ID()!=null) {
            if (!preferenceHelper.getCart_ID().equals("")) {

                sendMultiCartItems.setCartId(preferenceHelper.getCart_ID());
            } else {
                sendMultiCartItems.setCartId("");
            }
        } else {
            sendMultiCartItems.setCartId("");
        }

        List<SendMultiCartItems.OrderItemsBean> orderItemsBeans = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean orderItemsBean = new SendMultiCartItems.OrderItemsBean();
        // CartQuantity must be a numeric string; the only caller passes "1".
        orderItemsBean.setQty(Integer.parseInt(CartQuantity));
        orderItemsBean.setVariantCode(variantCode);


        orderItemsBeans.add(orderItemsBean);
        sendMultiCartItems.setOrderItems(orderItemsBeans);

        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
        // The channel currency and branch id from preferences are sent with the call alongside the
        // body.
        Call<SendMultiItemResponse> call = apiInterface.SendCartItems(preferenceHelper.getchannelCurrency(), preferenceHelper.getBranchID(), sendMultiCartItems);
        call.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {

                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    // Saves the returned cart id so the next addToCart sends it. The body is read
                    // only after a successful status.
                    preferenceHelper.setCart_ID(String.valueOf(response.body().getResponse().getCartId()));
                    AlertDialog.Companion.cancelDialog();
                    fr_eg_acWishListView.hideBackButton();

                    Toast.makeText(context, context.getResources().getString(R.string.add_to_cart), Toast.LENGTH_LONG).show();
                    // The local cart is written only after the server accepted the item; error
                    // statuses and failures leave it unchanged.
                    AddLocal(position);

                } else {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    fr_eg_acWishListView.hideBackButton();

                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {

                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                fr_eg_acWishListView.hideBackButton();
            }
        });
    }


    /**
     * Writes the product at position into the local cart database through MyCartHelper with
     * quantity 1, and an empty image path when the product has no images. The first price of the
     * first variant is read without checks; the only call comes from addToCart, which runs only
     * after the click handler confirmed that price exists.
     */
    private void AddLocal(int position) {

        String img_url = "";
        if (products.get(position).getImages() != null && !products.get(position).getImages().isEmpty()) {
            img_url = products.get(position).getImages().get(0).getPath();
        }

        String code = products.get(position).getCode();
        int old_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
        int new_price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        Cursor cs = db_cart_adapter.getAllData();
        // The scan stops at the first row whose column 2 equals the code, with product_found true;
        // each non-matching row before it sets the field to false.
        while (cs.moveToNext()) {
            if (code.equals(cs.getString(2))) {
                product_found = true;
                break;
            }
            product_found = false;
        }
        cs.close();
        db_cart_adapter.close();
        if (product_found) {
            MyCartHelper.Add_Item_DB(context, "0", code, products.get(position).getName(), old_price, new_price, img_url, products.get(position).getDescription(), "", "ffffff", new_price, 1, products.get(position).getStock(), "EG");

        } else {
            MyCartHelper.Add_Item_DB(context, "0", code, products.get(position).getName(), old_price, new_price, img_url, products.get(position).getDescription(), "", "ffffff", new_price, 1, products.get(position).getStock(), "EG");

        }

    }

    @Override
    public int getItemCount() {

        return products.size();
    }


    /**
     * Keeps the generated binding so onBindViewHolder and the listeners reach the row views
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final FrEgActivityAcWishListRowBinding binding;

        ViewHolder(FrEgActivityAcWishListRowBinding acWishListRowBinding) {

            super(acWishListRowBinding.getRoot());
            binding = acWishListRowBinding;

        }


    }
}
