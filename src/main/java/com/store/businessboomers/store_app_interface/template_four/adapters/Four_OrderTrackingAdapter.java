/*
 * Shows one order item and its shipping progress as a single list row. The constructor wraps the
 * item in a one-element list, so getItemCount is 1 and onBindViewHolder only ever reads position
 * 0. Binding fills the order number, date and delivery time, and the price with the channel
 * currency from PreferenceHelper. It then maps the shipping state string onto a three-step tracker
 * (receive, shipping, complete) by swapping backgrounds, labels and text colours. Last, it nests a
 * FourOrderImagesAdapter listing the order's own items.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FourItemOrderTrackingBinding;

import java.util.ArrayList;
import java.util.List;

public class Four_OrderTrackingAdapter extends RecyclerView.Adapter<Four_OrderTrackingAdapter.ViewHolder> {

    private List<CustomerOrdersV2.TrackingStatesBean> statesBeans;
    private Context context;
    private CustomerOrdersV2.ItemsBean itemsBean;
    /**
     * Built in the constructor with exactly one entry. Every position used by the adapter indexes
     * into this list.
     */
    private List<CustomerOrdersV2.ItemsBean> items;

    public Four_OrderTrackingAdapter(List<CustomerOrdersV2.TrackingStatesBean> statesBeans, CustomerOrdersV2.ItemsBean itemsBean, Context context) {
        this.statesBeans = statesBeans;
        this.context = context;
        this.itemsBean = itemsBean;
        // Wrapping the single item lets the normal RecyclerView position logic work for one row. A
        // null itemsBean still gives one row, and binding it then throws a NullPointerException.
        items = new ArrayList<>();
        items.add(itemsBean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FourItemOrderTrackingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_item_order_tracking, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Created on each bind only to read the channel currency used in the price line.
        PreferenceHelper helper = new PreferenceHelper(context);
        // Number, date and delivery time are each set only when non-null. Otherwise the view keeps
        // its layout default.
        if (items.get(position).getDeliveryTime() != null) {
            holder.binding.deliveryDay.setText(items.get(position).getDeliveryTime());
        }

        if (items.get(position).getNumber() != null) {
            holder.binding.tvOrderNum.setText(items.get(position).getNumber());
        }

        if (items.get(position).getCheckoutCompletedAt() != null) {
            holder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());
        }

        // Formatted total, then a space, then the currency from preferences.
        holder.binding.tvOrderPrice.setText(Utils.PriceFormat(items.get(position).getTotal()) + ' ' + helper.getchannelCurrency());
        // Shows how many order lines there are, not the summed quantity. getOrderItems must be
        // non-null here and again at the check further down.
        holder.binding.items.setText(String.valueOf(items.get(position).getOrderItems().size()));

        // The status text shows the raw shipping string. The branches below compare it by exact,
        // case-sensitive equality. Any value not listed only sets this text and leaves the tracker
        // views as the layout defines them.
        if (items.get(position).getShipping() != null) {

            holder.binding.tvOrderStatus.setText(items.get(position).getShipping());

            // A cancelled order gets red status text and the whole tracker is hidden, so none of
            // the step styling is applied.
            if (items.get(position).getShipping().equals("cancelled")) {
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red_400));
                holder.binding.deliveryTrack.setVisibility(View.GONE);
            } else if (items.get(position).getShipping().equals("pending")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
            } else if (items.get(position).getShipping().equals("ready")) {

                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));


                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));

            } else if (items.get(position).getShipping().equals("picked")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.shipped));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.black));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
            } else if (items.get(position).getShipping().equals("shipped")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.shipped));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.black));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
            } else if (items.get(position).getShipping().equals("delivered")) {
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.delivered));
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.delivered));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.black));
            } else if (items.get(position).getShipping().equals("undelivered")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.undelivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        // The nested list is set up only when the order has lines. A new layout manager and image
        // adapter are created on every bind. LinearLayoutManager(context) lays the lines out
        // vertically.
        if (items.get(position).getOrderItems().size() > 0) {
            holder.binding.rvOrderImages.setLayoutManager(new LinearLayoutManager(context));
            FourOrderImagesAdapter adapter;
            adapter = new FourOrderImagesAdapter(context, items.get(position).getOrderItems(), true);
            holder.binding.rvOrderImages.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Always 1, because the constructor adds exactly one item.
        return items.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        FourItemOrderTrackingBinding binding;

        public ViewHolder(FourItemOrderTrackingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
