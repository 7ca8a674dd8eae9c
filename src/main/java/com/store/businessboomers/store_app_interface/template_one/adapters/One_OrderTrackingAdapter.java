/*
 * Draws the tracking steps of one order, one row per tracking state, marking each row as done,
 * current or pending. Each bind reads the "orderTrackingPosition" index that One_MyOrdersAdapter
 * saved when the order was tapped. It then compares the row index and the state code with the
 * order's shipping value. Cancelled and undelivered orders get fixed layouts. Any other order is
 * marked by comparing each row index with the saved index, so the stored index must count
 * positions in the same order as this list.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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

public class One_OrderTrackingAdapter extends RecyclerView.Adapter<One_OrderTrackingAdapter.ViewHolder> {
    private List<CustomerOrdersV2.TrackingStatesBean> statesBeans;
    private Context context;
    private CustomerOrdersV2.ItemsBean itemsBean;
    private PreferenceHelper helper;
    /**
     * Starts at -1 and is overwritten from preferences on every bind.
     */
    int orderTrackingPosition = -1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemOrderTrackingBinding binding;

        public ViewHolder(ListItemOrderTrackingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public One_OrderTrackingAdapter(List<CustomerOrdersV2.TrackingStatesBean> statesBeans, CustomerOrdersV2.ItemsBean itemsBean, Context context) {
        this.statesBeans = statesBeans;
        this.context = context;
        this.itemsBean = itemsBean;
        helper = new PreferenceHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemOrderTrackingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_order_tracking, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.binding.tvLabel.setText(statesBeans.get(i).getName());
        // Read on each bind, so a new value saved by a later order tap takes effect as rows are
        // rebound.
        orderTrackingPosition = helper.getInt("orderTrackingPosition");
        // The order's shipping value must be non-null here, since equals is called on it. For a
        // cancelled order, the last row shows the unselected circle on a red background with the
        // unselect image. Every earlier row shows the selected layout without its check icon.
        if (itemsBean.getShipping().equals("cancelled")) {
            if (i == statesBeans.size() - 1) {
                viewHolder.binding.layoutSelected.setVisibility(View.GONE);
                viewHolder.binding.ivSelected.setVisibility(View.GONE);
                viewHolder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                viewHolder.binding.ivUnselected.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unselect));
                viewHolder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_reddd));
            } else {
                viewHolder.binding.layoutSelected.setVisibility(View.VISIBLE);
                viewHolder.binding.ivSelected.setVisibility(View.GONE);
                viewHolder.binding.layoutUnSelected.setVisibility(View.GONE);
            }
        } else if (itemsBean.getShipping().equals("undelivered")) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                viewHolder.binding.layoutSelected.setVisibility(View.VISIBLE);
                viewHolder.binding.ivSelected.setVisibility(View.VISIBLE);
                viewHolder.binding.layoutUnSelected.setVisibility(View.GONE);
            }
            if (i == statesBeans.size() - 1) {
                viewHolder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                viewHolder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                viewHolder.binding.layoutSelected.setVisibility(View.GONE);
            }
        } else {
            // Example with a saved index of 2: rows 0 and 1 show selected with a check. Row 2,
            // whose code equals the shipping value, shows the green unselected circle as the
            // current step. Rows 3 and later show the selected layout without a check.
            if (i <= orderTrackingPosition) {
                // Only the row whose code equals the shipping value is drawn as the current step.
                // Other rows at or before the saved index are drawn as completed.
                if (itemsBean.getShipping().equals(statesBeans.get(i).getCode())) {
                    viewHolder.binding.layoutSelected.setVisibility(View.GONE);
                    viewHolder.binding.layoutSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                    viewHolder.binding.ivSelected.setVisibility(View.GONE);
                    viewHolder.binding.layoutUnSelected.setVisibility(View.VISIBLE);
                    viewHolder.binding.layoutUnSelected.setBackground(context.getResources().getDrawable(R.drawable.circle_background_green));
                } else {
                    viewHolder.binding.layoutSelected.setVisibility(View.VISIBLE);
                    viewHolder.binding.ivSelected.setVisibility(View.VISIBLE);
                    viewHolder.binding.layoutUnSelected.setVisibility(View.GONE);
                }
            } else {
                viewHolder.binding.layoutSelected.setVisibility(View.VISIBLE);
                viewHolder.binding.layoutUnSelected.setVisibility(View.GONE);
                viewHolder.binding.ivSelected.setVisibility(View.GONE);
            }
        }
        // The status icon is chosen by the state's own code, independently of the done, current or
        // pending marking above.
        if (statesBeans.get(i).getCode().equals("pending"))
            viewHolder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
        else if (statesBeans.get(i).getCode().equals("ready"))
            viewHolder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ready));
        else if (statesBeans.get(i).getCode().equals("picked"))
            viewHolder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_picked));
        else if (statesBeans.get(i).getCode().equals("shipped"))
            viewHolder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shipped));
        else if (statesBeans.get(i).getCode().equals("delivered"))
            viewHolder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delivered));
        else if (statesBeans.get(i).getCode().equals("undelivered"))
            viewHolder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_undelivered));
        else if (statesBeans.get(i).getCode().equals("cancelled"))
            viewHolder.binding.ivStatusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_canceled));

        // The last row hides its connector, and every other row shows it again, as a recycled
        // holder may have been the last row.
        if (i == statesBeans.size() - 1) {
            viewHolder.binding.viewLast.setVisibility(View.GONE);
        } else {
            viewHolder.binding.viewLast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The states list must be non-null, because its size is read directly.
        return statesBeans.size();
    }
}
