/*
 * Shows one row per order in a CustomerOrdersV2 list, with delivery time, order number, checkout
 * date, a shipping status label, a progress strip that grows with the status, and a nested list of
 * the order's items built with Fr_EG_order_item. Each bind loads the tracking-state list stored in
 * PreferenceHelper under "orderTrackingStatus". A click finds the order's shipping code in that
 * list and stores the matching index under "orderTrackingPosition", which
 * Fr_EG_OrderTrackingAdapter reads back. It then passes the order to the fragment's
 * getOrderInformation.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInMyOrdersBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.my_orders.Fr_EG_FrListOfOrdersView;

import java.util.ArrayList;
import java.util.List;

public class Fr_EG_MyOrdersAdapter extends RecyclerView.Adapter<Fr_EG_MyOrdersAdapter.MyOrdersViewHolder> {
    public Context context;
    Fr_EG_FrListOfOrdersView fragment;
    CustomerOrdersV2 ordersV2Objects;
    private boolean isBlue;
    private List<CustomerOrdersV2.ItemsBean> items;
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    /**
     * Keeps the status label's colors as inflated, so a recycled row that was turned red for a
     * cancelled order can be set back.
     */
    static class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemInMyOrdersBinding binding;
        final ColorStateList statusColors;

        MyOrdersViewHolder(FrEgListItemInMyOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This runs once when the holder is created, before any bind has changed the color, so
            // it holds the layout's own colors.
            this.statusColors = binding.tvOrderStatus.getTextColors();
        }
    }

    public Fr_EG_MyOrdersAdapter(Context context, Fr_EG_FrListOfOrdersView fragment, CustomerOrdersV2 customerOrdersV2s) {
        this.context = context;
        this.fragment = fragment;
        ordersV2Objects = customerOrdersV2s;
        items = customerOrdersV2s.getItems();
        orderTrackingLog = new ArrayList<>();
    }

    @Override
    public MyOrdersViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final FrEgListItemInMyOrdersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_in_my_orders, parent, false);

        return new MyOrdersViewHolder(binding);
    }

    /**
     * One timestamp is shared by every row of this adapter, so a click on any row within 500 ms of
     * an earlier click on any row is ignored.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(MyOrdersViewHolder holder, final int position) {
        final PreferenceHelper helper = new PreferenceHelper(context);

        // Without a delivery time the whole deliveryy block is hidden, so any old text left in
        // delivery from a recycled row is not seen.
        if (items.get(position).getDeliveryTime() != null) {
            holder.binding.deliveryy.setVisibility(View.VISIBLE);
            holder.binding.delivery.setText(items.get(position).getDeliveryTime());
        } else {
            holder.binding.deliveryy.setVisibility(View.GONE);
        }

        if (items.get(position).getNumber() != null) {
            holder.binding.tvOrderNum.setText(items.get(position).getNumber());
        } else {
            holder.binding.tvOrderNum.setText(context.getString(R.string.order));

        }
        if (items.get(position).getCheckoutCompletedAt() == null) {
            holder.binding.tvOrderDate.setText("");

        } else {
            holder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());

        }

        Gson gson = new Gson();
        // The field is replaced on every bind, and the click lambda reads the field when the click
        // happens, so it uses the list from the latest bind of any row. If nothing is stored, the
        // list stays empty and a click finds no match.
        orderTrackingLog = new ArrayList<>();
        if (helper.getData("orderTrackingStatus") != null) {
            orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType());
        }
        // Recycled holders keep the previous order's view state, so every view that depends on the
        // status is reset first: empty text, original color, progress parts hidden,
        // layoutNotDeliver shown and no nested adapter.
        holder.binding.tvOrderStatus.setText("");
        holder.binding.tvOrderStatus.setTextColor(holder.statusColors);
        holder.binding.layoutProgress.setVisibility(View.GONE);
        holder.binding.viewHalfSelected.setVisibility(View.GONE);
        holder.binding.layoutShipping.setVisibility(View.GONE);
        holder.binding.viewHalfDeliver.setVisibility(View.GONE);
        holder.binding.layoutDeliverd.setVisibility(View.GONE);
        holder.binding.layoutunnDeliverd.setVisibility(View.GONE);
        holder.binding.layoutNotDeliver.setVisibility(View.VISIBLE);
        holder.binding.rvMyOrders.setAdapter(null);
        // The statuses add views in order: "ready" shows layoutProgress, "picked" adds
        // viewHalfSelected and layoutShipping, "shipped" adds viewHalfDeliver, and "delivered"
        // adds layoutDeliverd. "undelivered" shows the same strip as "delivered" but replaces
        // layoutNotDeliver with layoutunnDeliverd. "pending" and unknown codes keep the reset
        // state. A null status leaves the row reset, with no item list.
        if (items.get(position).getShipping() != null) {
            holder.binding.tvOrderStatus.setText(items.get(position).getShipping());
            if (items.get(position).getShipping().equals("cancelled")) {
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red_400));

            } else if (items.get(position).getShipping().equals("pending")) {
                //do nothing

            } else if (items.get(position).getShipping().equals("ready")) {
                holder.binding.layoutProgress.setVisibility(View.VISIBLE);

            } else if (items.get(position).getShipping().equals("picked")) {
                holder.binding.layoutProgress.setVisibility(View.VISIBLE);
                holder.binding.viewHalfSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutShipping.setVisibility(View.VISIBLE);
            } else if (items.get(position).getShipping().equals("shipped")) {
                holder.binding.layoutProgress.setVisibility(View.VISIBLE);
                holder.binding.viewHalfSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutShipping.setVisibility(View.VISIBLE);
                holder.binding.viewHalfDeliver.setVisibility(View.VISIBLE);
            } else if (items.get(position).getShipping().equals("delivered")) {
                holder.binding.layoutDeliverd.setVisibility(View.VISIBLE);
                holder.binding.layoutProgress.setVisibility(View.VISIBLE);
                holder.binding.viewHalfSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutShipping.setVisibility(View.VISIBLE);
                holder.binding.viewHalfDeliver.setVisibility(View.VISIBLE);
            } else if (items.get(position).getShipping().equals("undelivered")) {
                holder.binding.layoutNotDeliver.setVisibility(View.GONE);

                holder.binding.layoutunnDeliverd.setVisibility(View.VISIBLE);
                holder.binding.layoutProgress.setVisibility(View.VISIBLE);
                holder.binding.viewHalfSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutShipping.setVisibility(View.VISIBLE);
                holder.binding.viewHalfDeliver.setVisibility(View.VISIBLE);
            }

            // The nested item list is attached only when the order has at least one item.
            // Otherwise the adapter stays null from the reset above.
            if (items.get(position).getOrderItems() != null) {
                if (items.get(position).getOrderItems().size() > 0) {
                    Fr_EG_order_item eg_order_item = new Fr_EG_order_item( items.get(position).getOrderItems());
                    holder.binding.rvMyOrders.setAdapter(eg_order_item);
                }
            }

        }

        holder.itemView.setOnClickListener(v -> {
            // This ignores a second tap that comes within 500 ms, so getOrderInformation does not
            // run twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The first tracking state whose code equals the shipping string is used. For example,
            // with codes pending, ready, picked, shipped and shipping "picked", 2 is stored. If
            // nothing matches, the previously stored index is left unchanged.
            if (orderTrackingLog != null && items.get(position).getShipping() != null) {
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (items.get(position).getShipping().toString().equals(orderTrackingLog.get(i).getCode())) {
                        helper.addData("orderTrackingPosition", i);
                        break;
                    }
                }
            }
            // position is the value captured when this row was bound.
            fragment.getOrderInformation(ordersV2Objects.getItems().get(position));
        });
        // This applies the binding's pending changes now instead of on the next frame, so the row
        // is complete before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null items list is shown as an empty list instead of throwing.
        return items == null ? 0 : items.size();
    }
}
