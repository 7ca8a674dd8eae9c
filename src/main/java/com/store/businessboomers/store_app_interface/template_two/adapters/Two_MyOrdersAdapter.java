/*
 * Shows one row per order from a CustomerOrdersV2 object: date, number, total, and a tracking
 * strip whose steps are highlighted from the order's shipping state. The view holder records each
 * step's background and the visibility of the delivered and cancel rows as inflated.
 * onBindViewHolder restores these before applying the current state, so recycled rows start clean.
 * Tapping view details hands the order at that position to
 * Two_FrListOfOrdersView.getOrderInformation, debounced at 500 ms by one timestamp shared by all
 * rows.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInMyOrdersBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.my_orders.Two_FrListOfOrdersView;

import java.util.ArrayList;
import java.util.List;

public class Two_MyOrdersAdapter extends RecyclerView.Adapter<Two_MyOrdersAdapter.MyOrdersViewHolder> {
    public Context context;
    /**
     * Item list read from the model once at construction; replacing the model's list afterwards
     * does not reach this field.
     */
    private List<CustomerOrdersV2.ItemsBean> items;
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    /**
     * Receives the tapped order; the adapter does not open any screen itself.
     */
    Two_FrListOfOrdersView fragment;
    CustomerOrdersV2 ordersV2Objects;
    private boolean isBlue;
    private long mLastClickTime = 0;


    public Two_MyOrdersAdapter(Context context, Two_FrListOfOrdersView frListOfOrdersView, CustomerOrdersV2 orderModel) {
        this.context = context;
        this.fragment = frListOfOrdersView;
        this.ordersV2Objects = orderModel;
        // May be null, in which case getItemCount reports no rows.
        this.items = orderModel.getItems();

        this.orderTrackingLog = new ArrayList<>();
    }

    @Override
    public MyOrdersViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TwoListItemInMyOrdersBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.two_list_item_in_my_orders, viewGroup, false);
        return new MyOrdersViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyOrdersViewHolder holder, final int position) {
        // Date and number are shown exactly as the model supplies them, with no formatting here.
        holder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());
        holder.binding.tvOrderNum.setText(items.get(position).getNumber());
        // The total is shown divided by 100, with the item's currency appended after a space.
        holder.binding.totalAmount.setText(String.valueOf(items.get(position).getTotal() / 100) + " " + items.get(position).getCurrency());
        // Only the step matching the shipping state is highlighted, and null or unknown states
        // highlight nothing. Only delivered and cancelled switch between the delivered and cancel
        // rows.
        // A recycled row first gets back the step backgrounds and row visibility it was inflated with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This order (pending, ready, picked, shipped, delever, cancel) must match the order
            // in which the holder fills defaultBackgrounds, or steps would get each other's
            // backgrounds.
            holder.binding.pending.setBackground(holder.defaultBackgrounds[0]);
            holder.binding.ready.setBackground(holder.defaultBackgrounds[1]);
            holder.binding.picked.setBackground(holder.defaultBackgrounds[2]);
            holder.binding.shipped.setBackground(holder.defaultBackgrounds[3]);
            holder.binding.delever.setBackground(holder.defaultBackgrounds[4]);
            holder.binding.cancel.setBackground(holder.defaultBackgrounds[5]);
        }
        // Visibility is restored outside the SDK check because the delivered and cancelled cases
        // change it on every API level.
        holder.binding.cancelLinear.setVisibility(holder.defaultCancelVisibility);
        holder.binding.deliveredLinear.setVisibility(holder.defaultDeliveredVisibility);
        // States are compared with equals, so matching is exact and case-sensitive: a state of
        // "Pending" highlights no step.
        if (items.get(position).getShipping() != null) {
            if (items.get(position).getShipping().toString() != null) {
                if (items.get(position).getShipping().equals("pending")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // context.getDrawable needs API 21, so every highlight sits behind the
                        // LOLLIPOP check, and on older devices no step is highlighted.
                        holder.binding.pending.setBackground(context.getDrawable(R.drawable.track_active));
                    }
                                    } else if (items.get(position).getShipping().equals("ready")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.binding.ready.setBackground(context.getDrawable(R.drawable.track_active));
                    }
                                    } else if (items.get(position).getShipping().equals("picked" ) ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.binding.picked.setBackground(context.getDrawable(R.drawable.track_active));
                    }
                                    } else if (items.get(position).getShipping().equals("shipped")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.binding.shipped.setBackground(context.getDrawable(R.drawable.track_active));
                    }
                                    } else if (items.get(position).getShipping().equals("delivered")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Example: state "delivered" lights delever, hides cancelLinear and shows
                        // deliveredLinear. A later rebind of this holder to a "pending" order
                        // first restores both rows' inflated visibility, then lights only pending.
                        holder.binding.delever.setBackground(context.getDrawable(R.drawable.track_active));
                    }
                    holder.binding.cancelLinear.setVisibility(View.GONE);
                    holder.binding.deliveredLinear.setVisibility(View.VISIBLE);
                                    } else if (items.get(position).getShipping().equals("cancelled")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.binding.cancel.setBackground(context.getDrawable(R.drawable.track_active));
                    }
                    holder.binding.cancelLinear.setVisibility(View.VISIBLE);
                    holder.binding.deliveredLinear.setVisibility(View.GONE);
                }
            }
        }



        holder.binding.viewDetails.setOnClickListener(view->
        {
            // Ignore repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Reads the order from ordersV2Objects rather than items, using the position captured
            // when this row was bound.
            fragment.getOrderInformation(ordersV2Objects.getItems().get(position));

        });


        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A model with no item list yields an empty list instead of a null dereference.
        return items == null ? 0 : items.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemInMyOrdersBinding binding;
        final Drawable[] defaultBackgrounds;
        final int defaultCancelVisibility;
        final int defaultDeliveredVisibility;

        MyOrdersViewHolder(TwoListItemInMyOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured in the constructor, before any bind changes them, so these are the layout's
            // inflated backgrounds; the reset in onBindViewHolder relies on this index order.
            this.defaultBackgrounds = new Drawable[]{
                    binding.pending.getBackground(), binding.ready.getBackground(),
                    binding.picked.getBackground(), binding.shipped.getBackground(),
                    binding.delever.getBackground(), binding.cancel.getBackground()};
            // Inflated visibilities of the cancel and delivered rows, restored on every bind.
            this.defaultCancelVisibility = binding.cancelLinear.getVisibility();
            this.defaultDeliveredVisibility = binding.deliveredLinear.getVisibility();
        }
    }
}
