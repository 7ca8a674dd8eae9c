/*
 * Binds the line items of one customer order into rows. Each row shows the product name, unit
 * price with the channel currency, quantity, product code, the order's first shipment state, its
 * checkout day and a product image. The reorder button passes the item's variant code, quantity,
 * image path, name and unit price to addToCart on the owning Fr_EG_FrOrderDetailsView, and a tap
 * on the row asks it for getProductInformation by product code. Both actions share one click
 * timestamp, so any tap within 500 ms of the last accepted one, on any row, is ignored.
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
import com.store.businessboomers.store_app_interface.from_egypt.ui.my_orders.Fr_EG_FrOrderDetailsView;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_ItemsOfMyOrederAdapter extends RecyclerView.Adapter<Fr_EG_ItemsOfMyOrederAdapter.ViewHoldeer> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<CustomerOrders.Item_> itemOfOrders;
    /**
     * Fragment that receives the reorder and product-detail callbacks.
     */
    private Fr_EG_FrOrderDetailsView fragment;
    /**
     * The parent order; its shipment state and checkout time are the same on every row.
     */
    private CustomerOrders.Item itemsBeanX;
    /**
     * Time of the last accepted click on any row, from SystemClock.elapsedRealtime, shared by both
     * listeners for the 500 ms guard.
     */
    private long mLastClickTime=0;
    public Fr_EG_ItemsOfMyOrederAdapter(Context context, Fr_EG_FrOrderDetailsView fragment, List<CustomerOrders.Item_> itemOfOrders, CustomerOrders.Item itemsBeanX) {
        this.context = context;
        this.fragment = fragment;
        this.itemOfOrders = itemOfOrders;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemsBeanX = itemsBeanX;
    }

    @Override
    public ViewHoldeer onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fr_eg_list_item_myorder_items, parent, false);
        ViewHoldeer ViewHolder = new ViewHoldeer(v);
        return ViewHolder;
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHoldeer holder, final int position) {
        // The divider view is hidden only on the last row, so dividers appear between rows but not
        // after the final one.
        if (position == getItemCount() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        // Both branches apply the same DefaultPrimary colour. Only the Resources source differs:
        // MyApplication.res when GlobalClass.isOnline is set, and the adapter's context otherwise.
        if (GlobalClass.isOnline) {
            holder.btnReOrder.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvCoin.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvStatus.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.btnReOrder.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvCoin.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }


        String ProductNamee = "";

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // The product's translations are serialised back to JSON for Utility.getTranslations. If
        // it reports the default as set, the product code is shown, or nothing when the code is
        // null; otherwise the translated name is shown.
        Gson gson = new Gson();
        String json = gson.toJson(itemOfOrders.get(position).getVariant().getProduct().getTranslations());
        if ((Utility.getTranslations(json, context).isSetDefault())) {
            if (itemOfOrders.get(position).getVariant().getProduct().getCode() != null) {
                ProductNamee = itemOfOrders.get(position).getVariant().getProduct().getCode();
            }
        } else {
            ProductNamee = (Utility.getTranslations(json, context).getName());
        }

        holder.tvProductName.setText(ProductNamee);

        // The price passes through intValue before PriceFormat, so any fractional part is not
        // shown.
        holder.tvPriceAfter.setText(Utils.PriceFormat(itemOfOrders.get(position).getUnitPrice().intValue()));
        holder.tvCoin.setText(preferenceHelper.getchannelCurrency());
        holder.tvQuantity.setText(String.valueOf(itemOfOrders.get(position).getQuantity()));
        holder.tvStatus.setText(itemOfOrders.get(position).getVariant().getProduct().getCode());


        // Reads the first shipment, so the order must have at least one shipment or get(0) throws.
        holder.tvItemStatus.setText(itemsBeanX.getShipments().get(0).getState());

        if (itemsBeanX.getCheckoutCompletedAt() == null) {
            holder.tvItemDate.setText("");
        } else {
            // Keeps the text before the first "T", the date part of an ISO-style timestamp. A
            // value without "T" makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            holder.tvItemDate.setText(itemsBeanX.getCheckoutCompletedAt().substring(0, itemsBeanX.getCheckoutCompletedAt().indexOf("T")));
        }

        // Image fallback order, each path prefixed with Utils.getImageURL(): first the product's
        // first image. Failing that, the image reached through the variant's first stockroom
        // entry, that stockroom's first variant entry and its product's first image. Otherwise the
        // placeholder drawable is shown. Each list is checked as non-empty before get(0) is used.
        if (itemOfOrders.get(position).getVariant().getProduct().getImages().size() > 0) {
            Glide.with(context)
                    .load(Utils.getImageURL() + itemOfOrders.get(position).getVariant().getProduct().getImages().get(0).getPath())
                    .into(holder.ivProductImage);

        } else {
            if (itemOfOrders.get(position).getVariant().getProductVariantStockroom().size() > 0) {
                if (itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().size() > 0) {
                    if (itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().get(0).getProductVariant().getProduct().getImages().size() > 0) {
                        Glide.with(context)
                                .load(Utils.getImageURL() +
                                        itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().get(0).getProductVariant().getProduct().getImages().get(0).getPath())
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
        }

        // Copied into a final local so the lambda can capture the name chosen above.
        final String finalProductNamee = ProductNamee;
        holder.btnReOrder.setOnClickListener(view -> {
            // Debounce example: with mLastClickTime at 1000 ms, a tap at 1300 ms returns early and
            // leaves the stamp unchanged, while a tap at 1600 ms is accepted and becomes the new
            // stamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            String image = "";

            // The image path for the cart entry is checked step by step for a null list, an empty
            // list and a null first element. It stays an empty string when any check fails.
            if (itemOfOrders.get(position).getVariant().getProduct().getImages() != null) {
                if (itemOfOrders.get(position).getVariant().getProduct().getImages().size() != 0) {
                    if (itemOfOrders.get(position).getVariant().getProduct().getImages().get(0) != null) {
                        image = itemOfOrders.get(position).getVariant().getProduct().getImages().get(0).getPath();
                    }
                }
            }
            // Quantity is passed as text, and the row view is passed along with the item data.
            fragment.addToCart(
                    itemOfOrders.get(position).getVariant().getCode(),
                    String.valueOf(itemOfOrders.get(position).getQuantity()),
                    image,
                    finalProductNamee,
                    itemOfOrders.get(position).getUnitPrice(),
                    holder.itemView
            );
        });

        // The row tap shares the reorder button's timestamp, so a row tap within 500 ms of a
        // reorder is dropped, and the reverse.
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            fragment.getProductInformation(itemOfOrders.get(position).getVariant().getProduct().getCode());
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        return (itemOfOrders == null) ? 0 : itemOfOrders.size();
    }

    static class ViewHoldeer extends RecyclerView.ViewHolder {
        TextView tvProductName, tvPriceAfter, tvCoin;
        TextView tvStatus, tvItemStatus, tvItemDate, tvQuantity, tvItemTime;
        ImageView ivProductImage;
        Button btnReOrder;
        View view;

        /**
         * Looks up each row view once when the layout is inflated, so binds only set values.
         */
        ViewHoldeer(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvPriceAfter = itemView.findViewById(R.id.tvPriceAfter);
            tvCoin = itemView.findViewById(R.id.tvCoin);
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
