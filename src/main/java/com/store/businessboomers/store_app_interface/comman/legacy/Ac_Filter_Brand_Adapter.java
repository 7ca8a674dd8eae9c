/*
 * Shows a checkable list of filter values, one row per ValuesBean, each labelled with its code and
 * marked with a checked or unchecked box drawable. Rows are inflated through data binding, and the
 * holder keeps the binding for later binds. Tapping a row first sends a fixed-key inform through
 * BroadcastHelper. It then flips the bean's selected flag in the list it was given and redraws the
 * box in place, so that list itself carries the user's choices.
 */
package com.store.businessboomers.store_app_interface.comman.legacy;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewBrandRowBinding;

import java.util.List;

public class Ac_Filter_Brand_Adapter extends RecyclerView.Adapter<Ac_Filter_Brand_Adapter.ViewHolder> {
    /**
     * The caller's list is held by reference, so selection changes made here are visible to
     * whoever passed it in.
     */
    private List<FilterModelResponse.FilterBean.AttributeBean.ValuesBean> items;
    private Context context;

    public Ac_Filter_Brand_Adapter(List<FilterModelResponse.FilterBean.AttributeBean.ValuesBean> model, Context context) {
        this.context = context;
        this.items = model;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityAcFilterViewBrandRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_ac_filter_view_brand_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.brandName.setText(items.get(position).getCode());
        // The drawable follows the stored flag on every bind, so a recycled row shows the state of
        // its new item rather than the one it showed before.
        int box = items.get(position).isSelected() ? R.drawable.checked_box : R.drawable.unchecked;
        // View.setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT < 16) {
            holder.binding.brandChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, box));
        } else {
            holder.binding.brandChecked.setBackground(ContextCompat.getDrawable(context, box));
        }
        // The tap updates the model and the box directly without notifying the adapter, so no
        // rebind happens. The broadcast goes out before the flag changes, and a selected item
        // becomes unselected and the reverse.
        holder.itemView.setOnClickListener(view -> {
            BroadcastHelper.sendInform(context,"filter_method_updatesalesucre-multistore");
            if (items.get(position).isSelected()) {
                items.get(position).setSelected(false);
                if (Build.VERSION.SDK_INT < 16) {
                    holder.binding.brandChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.brandChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            } else {
                items.get(position).setSelected(true);
                if (Build.VERSION.SDK_INT < 16) {
                    holder.binding.brandChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.brandChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
         /**
          * Binding kept from inflation so each bind reaches brandName and brandChecked without
          * view lookups.
          */
         final ActivityAcFilterViewBrandRowBinding binding;
        ViewHolder(ActivityAcFilterViewBrandRowBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
