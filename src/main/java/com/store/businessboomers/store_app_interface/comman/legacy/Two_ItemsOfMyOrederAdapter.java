/*
 * Binds each line item of one customer order into a RecyclerView row. A row shows the product
 * name, price, currency, quantity and code, the order's first shipment state, its checkout date
 * and an image. The item list supplies per-row data, while itemsBeanX is the whole order, so
 * shipment state and date repeat on every row. Row taps ask the hosting Two_OrderItems fragment
 * for product details, and the re-order button hands the item to its addToCart; both share one
 * debounce timestamp.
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
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrders;
import com.store.businessboomers.store_app_interface.template_two.ui.my_orders.Two_OrderItems;

import java.util.List;

import org.json.JSONObject;

public class Two_ItemsOfMyOrederAdapter extends RecyclerView.Adapter<Two_ItemsOfMyOrederAdapter.ViewHoldeer> {

    private Context context;
    /**
     * Line items rendered one per row; may be null, which getItemCount treats as an empty list.
     */
    private List<CustomerOrders.Item_> itemOfOrders;
    private LayoutInflater layoutInflater;
    /**
     * The parent order; it must have at least one shipment, because every bind reads
     * getShipments().get(0).
     */
    private CustomerOrders.Item itemsBeanX;
    private Two_OrderItems fragment;

    public Two_ItemsOfMyOrederAdapter(Context context, Two_OrderItems two_orderItems, List<CustomerOrders.Item_> itemOfOrders, CustomerOrders.Item itemsBeanX) {
        this.context = context;
        this.fragment = two_orderItems;
        this.itemOfOrders = itemOfOrders;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemsBeanX = itemsBeanX;

    }

    @NonNull
    @Override
    public ViewHoldeer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_list_item_myorder_items, parent,false);
        return new ViewHoldeer(view);
    }

    private boolean hasKey(JSONObject jsObj, String key){
        return jsObj != null && jsObj.has(key);
    }

    /**
     * Shared by every row and by both listeners, so a tap anywhere within 500 ms of the previous
     * accepted tap is ignored. For example, a tap at 1000 ms is accepted, and one at 1300 ms on
     * another row returns early.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(@NonNull ViewHoldeer holder, int position) {

        // The last row hides its view element while all others show it. The else branch is needed
        // because recycled holders keep the visibility set by an earlier bind.
        if(position == getItemCount()-1){
            holder.view.setVisibility(View.GONE);
        }else {
            holder.view.setVisibility(View.VISIBLE);
        }

        // Both branches apply the same DefaultPrimary color; when online it is read through
        // MyApplication.res, and when offline through the adapter's context resources.
        if (GlobalClass.isOnline){
            holder.btnReOrder.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvCoin.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvStatus.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else {
            holder.btnReOrder.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvCoin.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Product translations are serialized to JSON so that Utility.getTranslations can parse
        // them. When that reports isSetDefault, the product code (or an empty string if it is
        // null) is shown as the name; otherwise the translated name is shown.
        Gson translationsGson = new Gson();
        String translationsString = translationsGson.toJson(itemOfOrders.get(position).getVariant().getProduct().getTranslations());

        String productName;
        if (Utility.getTranslations(translationsString,context).isSetDefault()){
            productName = itemOfOrders.get(position).getVariant().getProduct().getCode() !=null? itemOfOrders.get(position).getVariant().getProduct().getCode():"";
        }else{
            productName = Utility.getTranslations(translationsString,context).getName();
        }

        holder.tvProductName.setText(productName);
        // intValue keeps only the integer part of the unit price before formatting, so 12.75 is
        // formatted as 12.
        holder.tvPriceAfter.setText(Utils.PriceFormat(itemOfOrders.get(position).getUnitPrice().intValue()));
        holder.tvCoin.setText(preferenceHelper.getchannelCurrency());
        holder.tvQuantity.setText(String.valueOf(itemOfOrders.get(position).getQuantity()));
        // tvStatus receives the product code, not a status.
        holder.tvStatus.setText(itemOfOrders.get(position).getVariant().getProduct().getCode());
        holder.tvItemStatus.setText(itemsBeanX.getShipments().get(0).getState());
        // The checkout timestamp is cut at its first 'T', so a value shaped YYYY-MM-DDThh:mm:ss
        // shows only YYYY-MM-DD. The value must contain a 'T', since indexOf would otherwise
        // return -1 and substring would throw.
        if (itemsBeanX.getCheckoutCompletedAt() == null) {
            holder.tvItemDate.setText("");
        }else {
            holder.tvItemDate.setText(itemsBeanX.getCheckoutCompletedAt().substring(0, itemsBeanX.getCheckoutCompletedAt().indexOf("T")));

        }

        // Image choice follows this order: the product's first image; else the first image of the
        // product reached through the first stockroom entry and its first variant-stockroom
        // record; else the placeholder. Any empty list along that path falls back to the
        // placeholder, and image paths are prefixed with Utils.getImageURL().
        if (itemOfOrders.get(position).getVariant().getProduct().getImages().size() > 0){
            Glide.with(context).load(Utils.getImageURL()+itemOfOrders.get(position).getVariant().getProduct().getImages().get(0).getPath()).into(holder.ivProductImage);
        }else {
            if (itemOfOrders.get(position).getVariant().getProductVariantStockroom().size() > 0){
                if (itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().size() > 0){
                    if (itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().get(0).getProductVariant().getProduct().getImages().size() > 0){
                        Glide.with(context).load(Utils.getImageURL()+itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().get(0).getProductVariant().getProduct().getImages().get(0).getPath()).into(holder.ivProductImage);
                    }else {
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.ivProductImage);
                    }
                }else {
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.ivProductImage);
                }
            }else {
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.ivProductImage);
            }
        }




        holder.btnReOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1/2 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The image path is the first image's path, or an empty string when the list is
                // null, empty or its first entry is null.
                String imageURl = itemOfOrders.get(position).getVariant().getProduct().getImages() == null || itemOfOrders.get(position).getVariant().getProduct().getImages().size() == 0 ||
                        itemOfOrders.get(position).getVariant().getProduct().getImages().get(0) == null ? "" :itemOfOrders.get(position).getVariant().getProduct().getImages().get(0).getPath();

                // position is the value captured when the row was bound. The quantity is passed as
                // text, and the row's itemView is passed along with the unit price.
                fragment.addToCart(itemOfOrders.get(position).getVariant().getCode() ,String.valueOf(itemOfOrders.get(position).getQuantity() ),imageURl,productName
                        ,itemOfOrders.get(position).getUnitPrice(),holder.itemView);
            }
        });

        holder.itemView.setOnClickListener(v->{
            // Preventing multiple clicks, using threshold of 1/2 second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Looks up product details by the product code, whereas the re-order button sends the
            // variant code.
            fragment.getProductInformation(itemOfOrders.get(position).getVariant().getProduct().getCode());
        });
    }

    @Override
    public int getItemCount() {
        return itemOfOrders == null ? 0:itemOfOrders.size();
    }

    /**
     * Holds a row's views, looked up once per inflated row so that each bind can skip
     * findViewById.
     */
    static class ViewHoldeer extends RecyclerView.ViewHolder {

        TextView tvProductName ;
        TextView tvCoin ;
        TextView tvPriceAfter ;
        TextView tvStatus ;
        TextView tvQuantity ;
        TextView tvItemStatus ;
        TextView tvItemDate,tvItemTime ;
        ImageView ivProductImage ;
        Button btnReOrder ;
        View view;

        ViewHoldeer(@NonNull View itemView) {
            super(itemView);

            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvCoin = itemView.findViewById(R.id.tvCoin);
            tvPriceAfter = itemView.findViewById(R.id.tvPriceAfter);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
            tvItemStatus = itemView.findViewById(R.id.tvItemStatus);
            tvItemDate = itemView.findViewById(R.id.tvItemDate);
            tvItemTime = itemView.findViewById(R.id.tvItemTime);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            btnReOrder = itemView.findViewById(R.id.btnReOrder);
            view = itemView.findViewById(R.id.view);
        }
    }
}
