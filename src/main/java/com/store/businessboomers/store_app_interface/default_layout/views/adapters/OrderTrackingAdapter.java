/*
 * Draws one order's tracking timeline with one row per tracking state, showing the state name, an
 * icon chosen by state code, and one of two indicator layouts. How far the order has progressed
 * comes from the index saved under "orderTrackingPosition", which MyOrdersAdapter writes when an
 * order is tapped. The shipping codes "cancelled" and "undelivered" get fixed patterns instead of
 * using that index. The connector view is hidden on the last row so the line ends there.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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

public class OrderTrackingAdapter extends RecyclerView.Adapter<OrderTrackingAdapter.ViewHolder> {
    private Context context;
    private CustomerOrdersV2.ItemsBean itemsBean;
    private List<CustomerOrdersV2.TrackingStatesBean> statesBeans;
    /**
     * Starts at -1 and is reloaded from preferences on every bind, so the latest saved index wins.
     */
    int orderTrackingPosition=-1;
    private PreferenceHelper helper;

    public OrderTrackingAdapter(
            List<CustomerOrdersV2.TrackingStatesBean> statesBeans,
            CustomerOrdersV2.ItemsBean itemsBeans, Context context) {
        this.statesBeans = statesBeans;
        this.context = context;
        this.itemsBean = itemsBeans;
        // Created once per adapter and reused by every bind.
        helper=new PreferenceHelper(context);

    }

    @Override
    public OrderTrackingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemOrderTrackingBinding listItemOrderTrackingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_order_tracking, parent, false);
        return new OrderTrackingAdapter.ViewHolder(listItemOrderTrackingBinding);
    }

    @Override
    public void onBindViewHolder(OrderTrackingAdapter.ViewHolder holder, int position) {

        // The label is the name of the state at this row.
        holder.binding.tvLabel.setText(statesBeans.get(position).getName());

        orderTrackingPosition=helper.getInt("orderTrackingPosition");

        // Cancelled order: the last row gets the unselected layout with the unselect icon on a red
        // circle, and every other row shows the selected layout without its check mark.
        if (itemsBean.getShipping().equals("cancelled")) {
            if (position == statesBeans.size()-1) {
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

        }
        else if (itemsBean.getShipping().equals("undelivered")) {
            // Undelivered order: the first four rows show the selected layout with its check mark.
            // The last row shows the unselected layout on a green circle instead of the selected
            // one.
            if (position == 0|| position == 1|| position == 2|| position == 3 ) {
                holder.binding.layoutSelected.setVisibility(View.VISIBLE);
                holder.binding.ivSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutUnSelected.setVisibility(View.GONE);

            }
            if (position == statesBeans.size()-1) {
                holder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                holder.binding.layoutSelected.setVisibility(View.GONE);
            }

        }

       else {
            // Other codes: rows up to the saved index count as reached. Among them, the row whose
            // code equals the shipping code is the current step and shows the unselected layout on
            // a green circle, while earlier rows show the check mark. With index 2 and shipping
            // "picked" at row 2, rows 0 and 1 get checks, row 2 gets the green circle, and rows 3
            // onward get the selected layout with no check.
            if(position<=orderTrackingPosition)
            {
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
            }
            else{
                    holder.binding.layoutSelected.setVisibility(View.VISIBLE);
                    holder.binding.layoutUnSelected.setVisibility(View.GONE);
                    holder.binding.ivSelected.setVisibility(View.GONE);
            }
        }

        // Icon by state code. A code outside these seven leaves whatever icon the layout or a
        // recycled row already had.
        if (statesBeans.get(position).getCode().equals("pending")) {
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
        }
        else if (statesBeans.get(position).getCode().equals("ready")){
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ready));
        }
        else  if (statesBeans.get(position).getCode().equals("picked")){
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_picked));
        }
        else if (statesBeans.get(position).getCode().equals("shipped")){
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shipped));
        }
        else if (statesBeans.get(position).getCode().equals("delivered")){
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delivered));
        }
        else if (statesBeans.get(position).getCode().equals("undelivered")){
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_undelivered));
        }
        else if (statesBeans.get(position).getCode().equals("cancelled")){
            holder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_canceled));
        }

        // The last row hides viewLast and every other row shows it, so the timeline does not run
        // past the final state.
        if (position == statesBeans.size()-1) {
            holder.binding.viewLast.setVisibility(View.GONE);
        } else {
            holder.binding.viewLast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per tracking state.
        return  statesBeans.size();
    }
    /**
     * Keeps the row binding so bind calls can reach the indicator, icon and label views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ListItemOrderTrackingBinding binding;

        public ViewHolder(ListItemOrderTrackingBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
