/*
 * Lists the child taxons of a filter as checkable rows, reusing the advanced-filter row layout.
 * Each bind sets the checkbox from the child's selected flag and shows its name with a count. A
 * tap calls BroadcastHelper.sendInform, flips that flag on the model object in the caller's list
 * and redraws the box, so the list itself carries the picked taxons.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class Two_Filter_Taxon extends RecyclerView.Adapter<Two_Filter_Taxon.ViewHolder> {
    private Context context;
    /**
     * Supplied by the caller and changed in place: taps write the selected flags straight into
     * these objects.
     */
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> taxonsBeans;


    public Two_Filter_Taxon(List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> model, Context context) {
        this.context = context;
        this.taxonsBeans = model;
    }

    @Override
    public Two_Filter_Taxon.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_advanced_filter_sub_row, parent, false);
        return new Two_Filter_Taxon.ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final Two_Filter_Taxon.ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Read once per bind. Below JELLY_BEAN setBackgroundDrawable is used, because
        // View.setBackground only exists from API 16.
        int sdk = Build.VERSION.SDK_INT;
        // Both states are set explicitly because recycled holders would otherwise keep the
        // previous row's box.
        if (taxonsBeans.get(position).getSelected()) {
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.colorChecked.setBackgroundDrawable(
                        ContextCompat.getDrawable(context, R.drawable.checked_box));
            } else {
                holder.binding.colorChecked.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.checked_box));
            }
        } else {
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.colorChecked.setBackgroundDrawable(
                        ContextCompat.getDrawable(context, R.drawable.unchecked));
            } else {
                holder.binding.colorChecked.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
        }

        String name = taxonsBeans.get(position).getName();
        // For example, a child "Shoes" with a count of 4 shows "Shoes ( 4 )"; this adapter never
        // shows a thumbnail.
        holder.binding.name.setText(name+ " ( " + taxonsBeans.get(position).getCount() + " )");

        // A new listener replaces the old one on every bind. It broadcasts first, then toggles the
        // flag and swaps the drawable without notifying the adapter.
        holder.itemView.setOnClickListener(view -> {
            BroadcastHelper.sendInform(context, "filterPickedsalesucre-multistore");
            if (taxonsBeans.get(position).getSelected()) {
                taxonsBeans.get(position).setSelected(false);
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            } else {
                taxonsBeans.get(position).setSelected(true);
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            }
        });
    }

    /**
     * One row per child taxon in the supplied list.
     */
    @Override
    public int getItemCount() {
        return taxonsBeans.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach colorChecked and name directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterSubRowBinding binding;

        ViewHolder(TwoListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
