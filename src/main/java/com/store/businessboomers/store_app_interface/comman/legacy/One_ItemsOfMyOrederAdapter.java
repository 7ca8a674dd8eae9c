/*
 * Fills each row of an order's item list in the same way as the default-layout adapter, but takes
 * the product name from Utility.getTranslations and sets no colors. Each row shows name, unit
 * price, channel currency, quantity, product code, the shared order's first shipment state and
 * checkout day, and an image from a fallback chain. The reorder button calls
 * One_FrOrderDetailsView.addToCart and the row calls getProductInformation. One shared timestamp
 * drops any click within 500 ms of the last accepted one.
 */
package com.store.businessboomers.store_app_interface.comman.legacy;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrders;
import com.store.businessboomers.store_app_interface.template_one.ui.my_orders.One_FrOrderDetailsView;

import java.util.List;

import org.json.JSONObject;

public class One_ItemsOfMyOrederAdapter extends RecyclerView.Adapter<One_ItemsOfMyOrederAdapter.ViewHoldeer> {

    private LayoutInflater layoutInflater;
    private Context context;
    private One_FrOrderDetailsView fragment;
    private List<CustomerOrders.Item_> itemOfOrders;
    private CustomerOrders.Item itemsBeanX;
    /**
     * Shared by both listeners of every row; a click at 10300 ms after one accepted at 10000 ms
     * gives 300 < 500 and is ignored.
     */
    private long mLastClickTime = 0L;

    public One_ItemsOfMyOrederAdapter(Context context, One_FrOrderDetailsView fragment, List<CustomerOrders.Item_> itemOfOrders, CustomerOrders.Item itemsBeanX) {
        this.context = context;
        this.fragment = fragment;
        this.itemOfOrders = itemOfOrders;
        layoutInflater = LayoutInflater.from(this.context);
        this.itemsBeanX = itemsBeanX;
    }

    @NonNull
    @Override
    public ViewHoldeer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellItemUpcomingBookingBinding = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_myorder_items, parent, false);
        return new ViewHoldeer(cellItemUpcomingBookingBinding);
    }

    private boolean hasKey(JSONObject source, String key) {
        return (source != null) && (source.has(key));
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHoldeer holder, final int position) {
        // Hides the divider under the last row only; the else branch restores it on recycled
        // holders. With 3 items, only position 2 hides it.
        if (position == getItemCount() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The name comes wholly from Utility.getTranslations on the Gson-serialized translations
        // and the context; this adapter has no product-code fallback of its own.
        String name = Utility.getTranslations(new Gson().toJson(itemOfOrders.get(position).getVariant().getProduct().getTranslations()), context).getName();

        final String finalName = name;
        holder.tvProductName.setText(name);
        // Shown in the major unit with its fraction. For example, 1999 is shown as "19.99".
        holder.tvPriceAfter.setText(Utils.PriceFormat(itemOfOrders.get(position).getUnitPrice().intValue()));
        holder.tvCoin.setText(preferenceHelper.getchannelCurrency());
        holder.tvQuantity.setText(String.valueOf(itemOfOrders.get(position).getQuantity()));
        holder.tvStatus.setText(itemOfOrders.get(position).getVariant().getProduct().getCode());
        // Every row shows the first shipment's state of the one shared order; an empty shipments
        // list throws IndexOutOfBoundsException.
        holder.tvItemStatus.setText(itemsBeanX.getShipments().get(0).getState());
        if(itemsBeanX.getCheckoutCompletedAt() == null) {
            holder.tvItemDate.setText("");
        } else {
            // Keeps the text before the first 'T', so "dayTtime" gives "day"; with no 'T', indexOf
            // returns -1 and substring throws StringIndexOutOfBoundsException.
            holder.tvItemDate.setText(itemsBeanX.getCheckoutCompletedAt().substring(0, itemsBeanX.getCheckoutCompletedAt().indexOf("T")));
        }
        // Tries the product's first image, then the image reached through the first stockroom
        // entry and its first variant entry, then the placeholder. getImages() must be non-null,
        // since size() is called without a check.
        if (itemOfOrders.get(position).getVariant().getProduct().getImages().size() > 0) {

            Glide.with(context).load(Utils.getImageURL() + itemOfOrders.get(position).getVariant().getProduct().getImages().get(0).getPath())
                    .into(holder.ivProductImage);


        } else if (itemOfOrders.get(position).getVariant().getProductVariantStockroom().size() > 0) {
            if(itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().size() > 0) {
                if(itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().get(0).getProductVariant().getProduct().getImages().size() > 0) {

                    Glide.with(context).load(Utils.getImageURL() + itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().get(0).getProductVariant().getProduct().getImages().get(0).getPath())
                            .into(holder.ivProductImage);
                } else {
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.ivProductImage);
                }
            } else {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.ivProductImage);
            }


        } else {
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.ivProductImage);

        }
        // Both listeners capture the bind-time position and share mLastClickTime with every other
        // row.
        holder.btnReOrder.setOnClickListener(view -> {

            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

           // Raw path without the Utils.getImageURL() prefix, or "" when there is no first image.
           String firstImageUrl = "";

            if(itemOfOrders.get(position).getVariant().getProduct().getImages() != null && itemOfOrders.get(position).getVariant().getProduct().getImages().size() != 0 && itemOfOrders.get(position).getVariant().getProduct().getImages().get(0) != null) {
                firstImageUrl = itemOfOrders.get(position).getVariant().getProduct().getImages().get(0).getPath();
            }

            // The cart gets the unit price in minor units, as the local cart keeps it.
            fragment.addToCart(itemOfOrders.get(position).getVariant().getCode(), String.valueOf(itemOfOrders.get(position).getQuantity()), firstImageUrl, finalName, itemOfOrders.get(position).getUnitPrice(), holder.itemView);
        });

        holder.itemView.setOnClickListener(view -> {

            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // Looks the item up by product code, while reorder sends the variant code.
            fragment.getProductInformation(itemOfOrders.get(position).getVariant().getProduct().getCode());
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind runs before data is set.
        return itemOfOrders == null ? 0 : itemOfOrders.size();
    }

    static class ViewHoldeer extends RecyclerView.ViewHolder {

        TextView tvProductName;
        TextView tvCoin;
        TextView tvPriceAfter;
        TextView tvStatus;
        TextView tvQuantity;
        TextView tvItemStatus;
        TextView tvItemDate;
        TextView tvItemTime;
        ImageView ivProductImage;
        Button btnReOrder;
        View view;


        /**
         * Resolves each child view once per inflated row so binds reuse the stored references.
         */
        ViewHoldeer(View cellItemUpcomingBookingBinding) {
            super(cellItemUpcomingBookingBinding);
            tvProductName = cellItemUpcomingBookingBinding.findViewById(R.id.tvProductName);
            tvCoin = cellItemUpcomingBookingBinding.findViewById(R.id.tvCoin);
            tvPriceAfter = cellItemUpcomingBookingBinding.findViewById(R.id.tvPriceAfter);
            tvStatus = cellItemUpcomingBookingBinding.findViewById(R.id.tvStatus);
            tvQuantity = cellItemUpcomingBookingBinding.findViewById(R.id.tvQuantity);
            tvItemStatus = cellItemUpcomingBookingBinding.findViewById(R.id.tvItemStatus);
            tvItemDate = cellItemUpcomingBookingBinding.findViewById(R.id.tvItemDate);
            tvItemTime = cellItemUpcomingBookingBinding.findViewById(R.id.tvItemTime);
            ivProductImage = cellItemUpcomingBookingBinding.findViewById(R.id.ivProductImage);
            btnReOrder = cellItemUpcomingBookingBinding.findViewById(R.id.btnReOrder);
            view = cellItemUpcomingBookingBinding.findViewById(R.id.view);
        }
    }
}
