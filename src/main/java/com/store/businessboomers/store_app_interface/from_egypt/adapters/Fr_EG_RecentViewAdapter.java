/*
 * Shows recently viewed products as cards and lets the user open a product or add it to the cart.
 * Each card has a name, a struck-through original price, a selling price, the channel currency and
 * the first image. onBindViewHolder fills each card from the list given to the constructor and
 * wires two buttons that share one debounce timestamp. The details path starts
 * Fr_EG_MainCategoryActivity with the product code. The cart path calls addToCart, which posts a
 * one-item cart request through Retrofit, saves the cart id the server returns and calls back into
 * the recent-viewed view.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiCartItems;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiItemResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemRecentViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcRecentViewedView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fr_EG_RecentViewAdapter extends RecyclerView.Adapter<Fr_EG_RecentViewAdapter.ViewHoldeer> {

    /**
     * Held as passed in, not copied. getItemCount treats null as an empty list.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    public Context context;
    /**
     * Shared by both buttons of every row, so a tap within 500 ms of any earlier accepted tap on
     * any card is dropped.
     */
    private long mLastClickTime = 0;
    Fr_EG_AcRecentViewedView recentViewedView;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * adapter. It is used to run the placeholder load after a failed image load.
     */
    private Handler handler = new Handler();

    public Fr_EG_RecentViewAdapter(List<FilterModelResponse.ProductsBean> productsBeanList,
                                   Fr_EG_AcRecentViewedView recentViewedView,
                                   Context context) {
        this.productsBeanList = productsBeanList;
        this.recentViewedView = recentViewedView;
        this.context=context;
    }

    @Override
    public Fr_EG_RecentViewAdapter.ViewHoldeer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        final FrEgListItemRecentViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_item_recent_view, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHoldeer(binding);

        return (ViewHoldeer) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Fr_EG_RecentViewAdapter.ViewHoldeer holder, int position) {
        // Read on every bind so the currency labels below follow the current preference value.
        PreferenceHelper preferenceHelper=new PreferenceHelper(context);
        // Both branches apply the same colour; only the Resources object it is read from depends
        // on GlobalClass.isOnline.
        if (GlobalClass.isOnline) {
            holder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

        }
        holder.binding.tvProductName.setText(this.productsBeanList.get(position).getName());

        // Only the first variant's first price is shown, and only when that variant and price
        // exist. Otherwise the price texts are cleared.
        if (this.productsBeanList.get(position).getVariants().size() > 0 && this.productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0) {

            // The prices arrive as ints and go through String and Double to reach
            // Utils.PriceFormat, so 150 becomes "150" and then 150.0.
            int productPriceString = this.productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            int productNewPriceString = this.productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(productNewPriceString))));
            // OR-ing keeps the view's existing paint flags and adds strike-through, so the
            // original price shows crossed out.
            holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(productPriceString))));
        } else {
            holder.binding.tvPriceBefor.setText("");
            holder.binding.tvPriceAfter.setText("");
        }

        // Both currency labels show the same channel currency from preferences, whatever the price
        // branch above did.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


        // Only the first image is loaded, from Utils.getImageURL() followed by that image's path.
        if (!this.productsBeanList.get(position).getImages().isEmpty()) {

            Glide.with(context).load(Utils.getImageURL() + this.productsBeanList.get(position).getImages().get(0).getPath()).
                    listener(new RequestListener<Drawable>() {
                        // On failure the placeholder load is posted through the handler instead of
                        // being started inside Glide's callback. Returning false lets Glide go on
                        // with its own failure handling.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                         /*display placeholder in place of url*/
                            handler.post(() -> Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);

        } else {
            // With no images the placeholder is loaded directly; both listener methods return
            // false, so the listener changes nothing.
            Glide.with(context).load(R.drawable.placeholder_image).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);


        }

        // Opens the product details screen for this row, subject to the shared 500 ms debounce.
        holder.binding.butJumpToProduct.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this.context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            // position is the value captured when this row was bound.
            intent.putExtra("product_code", productsBeanList.get(position).getCode());
            context.startActivity(intent);

        });

        // Either adds the product straight to the cart or falls back to the details screen,
        // depending on the price and stock checks below.
        holder.binding.btnAddToCart.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Rows without at least one variant with at least one price open the details screen.
            boolean hasPrice = productsBeanList.get(position).getVariants().size() > 0 && productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0;
            // price is 0 when the row has no price, so the check below can read it safely.
            int price = hasPrice ? productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;

            // The direct add happens only when a price exists, its original price is 0 and it
            // equals the selling price. For example, original 0 and price 0 goes to the stock
            // check, while original 120 and price 100 opens the details screen.
            if (hasPrice && price == 0 && productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() == productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice()) {
                // Stock is a string that must parse as an integer. A value of 1 or more adds
                // quantity "1" of this product code; otherwise a toast reports that there is no
                // stock.
                if (Integer.parseInt(productsBeanList.get(position).getStock())>=1)
                    addToCart(productsBeanList.get(position).getCode(), "1", position);
                else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            } else {
                // Same intent as the jump button, so both paths reach the same details screen.
                Intent intent = new Intent(this.context, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                intent.putExtra("product_code", productsBeanList.get(position).getCode());
                context.startActivity(intent);
            }
        });
        // Applies pending data-binding changes now rather than on the next frame, so the row is
        // laid out with its new data.
        holder.binding.executePendingBindings();

    }


    /**
     * Sends a cart request holding one item with the given code and quantity. The quantity string
     * must parse as an integer. A loading dialog stays up until one of the callbacks closes it.
     */
    private void addToCart(String VariantCode, String CartQuantity, int position) {

        AlertDialog.Companion.loading(this.context, this.context.getString(R.string.loading), this.context.getString(R.string.pleasewait), false);
        PreferenceHelper preferenceHelper = new PreferenceHelper(this.context);
        final SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();
        // With no stored email a fixed fallback address is sent.
        if (preferenceHelper.getEmail() != null)
        sendMultiCartItems.setUserEmail(preferenceHelper.getEmail());
        else sendMultiCartItems.setUserEmail("store@user.com");
        sendMultiCartItems.setLocaleCode(preferenceHelper.getlanguage());
        // A missing and an empty stored cart id both send an empty cart id.
        if (preferenceHelper.getCart_ID() == null) {
            sendMultiCartItems.setCartId("");
        } else {
            if (!preferenceHelper.getCart_ID().equals(""))
                sendMultiCartItems.setCartId(preferenceHelper.getCart_ID());
            else sendMultiCartItems.setCartId("");
        }

        // The request takes a list of items, but only one is ever added here.
        List<SendMultiCartItems.OrderItemsBean> orderItemsBeanList = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean itemsBeanList = new SendMultiCartItems.OrderItemsBean();
        itemsBeanList.setQty(Integer.parseInt(CartQuantity));
        itemsBeanList.setVariantCode(VariantCode);
        orderItemsBeanList.add(itemsBeanList);
        sendMultiCartItems.setOrderItems(orderItemsBeanList);

        // Channel currency and branch id from preferences go with the body. enqueue runs the call
        // asynchronously, and on Android Retrofit delivers the callbacks on the main thread.
        DataServiceGenerator.createService(ApiInterface.class).SendCartItems(preferenceHelper.getchannelCurrency(),
                preferenceHelper.getBranchID(), sendMultiCartItems).enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {


                if (response.isSuccessful()) {
                    // Stores the cart id from the response so later requests send the same cart.
                    new PreferenceHelper(context).setCart_ID(String.valueOf(response.body().getResponse().getCartId()));
                    AlertDialog.Companion.cancelDialog();
                    recentViewedView.hideBackButton();
                    Toast.makeText(context, context.getResources().getString(R.string.add_to_cart), Toast.LENGTH_LONG).show();
                } else {
                    // Every outcome cancels the dialog and calls hideBackButton; only the toast
                    // text differs.
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    recentViewedView.hideBackButton();
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                // Network or conversion errors land here and are treated the same as an
                // unsuccessful response.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                recentViewedView.hideBackButton();
            }
        });

    }


    @Override
    public int getItemCount() {
        return this.productsBeanList == null ? 0 : this.productsBeanList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
     */
    static class ViewHoldeer extends RecyclerView.ViewHolder {

        final FrEgListItemRecentViewBinding binding;

        public ViewHoldeer(FrEgListItemRecentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
