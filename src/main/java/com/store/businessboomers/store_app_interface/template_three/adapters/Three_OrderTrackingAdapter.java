/*
 * Draws a vertical timeline of tracking states for one order. Each row gets the state's name, an
 * icon chosen by state code, and a connector view that is hidden on the last row. Which of the
 * selected and unselected markers a row shows depends on the order's shipping value. "cancelled"
 * and "undelivered" each have a fixed layout. Any other value compares the row position with the
 * "orderTrackingPosition" index that Three_MyOrdersAdapter stores when an order is tapped.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.ListItemOrderTrackingBinding;

import java.util.List;

public class Three_OrderTrackingAdapter extends RecyclerView.Adapter<Three_OrderTrackingAdapter.ViewHolder> {

    private List<CustomerOrdersV2.TrackingStatesBean> statesBeans;
    private Context context;
    private CustomerOrdersV2.ItemsBean itemsBean;
    private PreferenceHelper helper;
    /**
     * Overwritten from the preference on each bind, so this starting value is never used for a
     * decision.
     */
    int orderTrackingPosition = -1;

    public Three_OrderTrackingAdapter(List<CustomerOrdersV2.TrackingStatesBean> trackingStates, CustomerOrdersV2.ItemsBean items, Context context) {
        this.statesBeans = trackingStates;
        this.context = context;
        this.itemsBean = items;
        helper= new PreferenceHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemOrderTrackingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_order_tracking, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvLabel.setText(statesBeans.get(position).getName());
        // Read on every bind, so the rows always follow the index stored by the last order tap.
        orderTrackingPosition = helper.getInt("orderTrackingPosition");
        // The order's shipping value must be non-null, because equals is called on it directly.
        if (itemsBean.getShipping().equals("cancelled")) {
            // For a cancelled order, the last row shows the unselected layout with a red circle
            // and ic_unselect. Every earlier row shows the selected layout without its check
            // image.
            if (position == statesBeans.size() - 1) {
                holder.binding.layoutSelected.setVisibility(View.GONE);
                holder.binding.ivSelected.setVisibility(View.GONE);
                holder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                holder.binding.ivUnselected.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unselect));
                holder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_reddd));


            } else {
                holder.binding.layoutSelected.setVisibility(View.VISIBLE);
                holder.binding.ivSelected.setVisibility(View.GONE);
                holder.binding.layoutUnSelected.setVisibility(View.GONE);
            }
        } else if (itemsBean.getShipping().equals("undelivered")) {
            // For an undelivered order, rows 0 to 3 show the selected layout with its check. The
            // last row shows the unselected layout on green. Other rows are not set here and keep
            // whatever the layout or the recycled holder already had. For example, with 7 states,
            // rows 4 and 5 are untouched.
            if (position == 0 || position == 1 || position == 2 || position == 3) {
                holder.binding.layoutSelected.setVisibility(View.VISIBLE);
                holder.binding.ivSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutUnSelected.setVisibility(View.GONE);

            }
            if (position == statesBeans.size() - 1) {
                holder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                holder.binding.layoutSelected.setVisibility(View.GONE);
            }
        } else {
            // Example: with a stored index of 2 and the shipping value "picked" at row 2, rows 0
            // and 1 show the selected layout with a check. Row 2 shows the unselected green
            // marker, and rows 3 onward show the selected layout without a check.
            if (position <= orderTrackingPosition) {
                if (itemsBean.getShipping().equals(statesBeans.get(position).getCode())) {
                    holder.binding.layoutSelected.setVisibility(View.GONE);
                    holder.binding.layoutSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                    holder.binding.ivSelected.setVisibility(View.GONE);
                    holder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                    holder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                } else {
                    holder.binding.layoutSelected.setVisibility(View.VISIBLE);
                    holder.binding.ivSelected.setVisibility(View.VISIBLE);
                    holder.binding.layoutUnSelected.setVisibility(View.GONE);

                }
            } else {
                holder.binding.layoutSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutUnSelected.setVisibility(View.GONE);
                holder.binding.ivSelected.setVisibility(View.GONE);
            }
        }

        // Only the seven listed codes set an icon. Any other code leaves whatever icon the
        // recycled holder last showed.
        if (statesBeans.get(position).getCode().equals("pending")) {
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
        } else if (statesBeans.get(position).getCode().equals("ready")) {
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ready));
        } else if (statesBeans.get(position).getCode().equals("picked")) {
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_picked));
        } else if (statesBeans.get(position).getCode().equals("shipped")) {
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shipped));
        } else if (statesBeans.get(position).getCode().equals("delivered")) {
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delivered));
        } else if (statesBeans.get(position).getCode().equals("undelivered")) {
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_undelivered));
        } else if (statesBeans.get(position).getCode().equals("cancelled")) {
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_canceled));
        }
        // Hides the connector after the final state, so the line stops at the end of the timeline.
        if (position == statesBeans.size() - 1) {
            holder.binding.viewLast.setVisibility(View.GONE);

        } else {
            holder.binding.viewLast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return statesBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemOrderTrackingBinding binding;

        public ViewHolder(ListItemOrderTrackingBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
