/*
 * Shows taxon filter choices as check rows labelled with name and count, and lets a tap flip each
 * choice. The selected flag lives on the model objects in the list given to the constructor. The
 * bind step reads that flag to draw the box, and the tap handler writes it back. The current
 * choices therefore stay in that same list, which the code that built the adapter also holds. Each
 * tap also sends a broadcast through BroadcastHelper.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterSubRowBinding;

import java.util.List;

public class Three_Filter_Taxon extends RecyclerView.Adapter<Three_Filter_Taxon.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> taxonsBeans;

    public Three_Filter_Taxon(List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> model, Context context) {
        this.context = context;
        this.taxonsBeans = model;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_advanced_filter_sub_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Below API 16 (JELLY_BEAN) setBackground does not exist, so the older
        // setBackgroundDrawable is used there. Every background change in this class follows the
        // same split.
        int sdkVersion = android.os.Build.VERSION.SDK_INT;

        // The box is drawn from the stored flag on every bind, so a reused row shows its new
        // item's state rather than the old one.
        if (taxonsBeans.get(position).getSelected()) {
            if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
            } else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            }
        } else {
            if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
            } else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
        }


        String name = taxonsBeans.get(position).getName();
        // The label is the name followed by the count in spaced brackets, for example 'Shoes ( 12
        // )'.
        holder.binding.name.setText(name + " ( " + taxonsBeans.get(position).getCount() + " )");

        holder.itemView.setOnClickListener(view -> {
            // The broadcast goes out before the flag is toggled, on every tap, whether the tap
            // selects or clears.
            BroadcastHelper.sendInform(context, "filterPickedsalesucre-multistore");

            // The tap flips the model flag and redraws only this row's box directly, without
            // notifying the adapter. It uses the position captured when the row was bound.
            if (taxonsBeans.get(position).getSelected()) {
                taxonsBeans.get(position).setSelected(false);
                if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            } else {
                taxonsBeans.get(position).setSelected(true);
                if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            }

        });
    }


    @Override
    public int getItemCount() {
        return taxonsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoListAdvancedFilterSubRowBinding binding;

        ViewHolder(TwoListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
