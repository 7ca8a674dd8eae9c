/*
 * Draws an order's tracking timeline, one row per tracking state, each with a label, an icon
 * chosen by the state code, a marker, and a connector that is hidden on the last row. How the
 * marker looks depends on the order's shipping status. For ordinary statuses it also uses the
 * index stored under "orderTrackingPosition" by Fr_EG_MyOrdersAdapter's click handler: earlier
 * states are checked, the current one gets a green circle, and later ones stay plain. "cancelled"
 * and "undelivered" ignore that index and decide the marker from the row's position alone.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemOrderTrackingBinding;

import java.util.List;

public class Fr_EG_OrderTrackingAdapter extends RecyclerView.Adapter<Fr_EG_OrderTrackingAdapter.ViewHolder> {
    private List<CustomerOrdersV2.TrackingStatesBean> statesBeans;
    private Context context;
    int orderTrackingPosition = -1;
    private CustomerOrdersV2.ItemsBean itemsBean;
    private PreferenceHelper helper;

    public Fr_EG_OrderTrackingAdapter(List<CustomerOrdersV2.TrackingStatesBean> statesBeans, CustomerOrdersV2.ItemsBean itemsBean, Context context) {
        this.statesBeans = statesBeans;
        this.context = context;
        this.itemsBean = itemsBean;
        helper = new PreferenceHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final FrEgListItemOrderTrackingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_order_tracking, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvLabel.setText(statesBeans.get(position).getName());
        // The index is read on every bind, so a value stored after this adapter was built takes
        // effect the next time a row is bound.
        orderTrackingPosition = helper.getInt("orderTrackingPosition");

        // equals is called on the shipping code, so the order passed to the constructor must have
        // a non-null shipping status.
        if (itemsBean.getShipping().equals("cancelled")) {
            // For a cancelled order only the last row gets the red circle with ic_unselect. Every
            // other row shows layoutSelected with no check mark.
            if (position == statesBeans.size()-1) {
                holder.binding.layoutSelected.setVisibility(View.GONE);
                holder.binding.ivSelected.setVisibility(View.GONE);
                holder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                holder.binding.ivUnselected.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unselect));
                holder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_reddd));

            }
            else {
                holder.binding.layoutSelected.setVisibility(View.VISIBLE);
                holder.binding.ivSelected.setVisibility(View.GONE);
                holder.binding.layoutUnSelected.setVisibility(View.GONE);
            }
        }
        else if (itemsBean.getShipping().equals("undelivered")) {
            // For an undelivered order rows 0 to 3 are checked and the last row shows the green
            // circle. With five states, index 4 is first given the checked look and then switched
            // to the green circle because it is also the last row.
            if (position == 0 || position == 1 || position == 2 || position == 3) {
            holder.binding.layoutSelected.setVisibility(View.VISIBLE);
            holder.binding.ivSelected.setVisibility(View.VISIBLE);
            holder.binding.layoutUnSelected.setVisibility(View.GONE);
            }
            if (position == statesBeans.size()-1){
                holder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                holder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                holder.binding.layoutSelected.setVisibility(View.GONE);
            }
         }
        else {
            // Example: stored index 3, shipping "shipped", states pending, ready, picked, shipped,
            // delivered. Rows 0 to 2 are checked, row 3 matches the code and gets the green
            // circle, and row 4 stays plain. A stored index of -1 leaves every row plain.
            if (position <= orderTrackingPosition) {
                if (itemsBean.getShipping().equals(statesBeans.get(position).getCode())){
                    holder.binding.layoutSelected.setVisibility(View.GONE);
                    holder.binding.layoutSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                    holder.binding.ivSelected.setVisibility(View.GONE);
                    holder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                    holder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                }
                else {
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

        // The icon depends only on this row's state code, and an unknown code leaves whatever icon
        // the view already had. The code must be non-null because equals is called on it.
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
        // Hiding viewLast on the final row stops the connector from running past the end of the
        // timeline.
        if (position == statesBeans.size() - 1) {
            holder.binding.viewLast.setVisibility(View.GONE);
        } else {
            holder.binding.viewLast.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // The states list must be non-null, since its size is read directly.
        return statesBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FrEgListItemOrderTrackingBinding binding;

        public ViewHolder(FrEgListItemOrderTrackingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
