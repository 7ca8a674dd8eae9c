/*
 * Builds the option rows of the advanced filter, where each row shows an option name over its own
 * horizontal RecyclerView. The inner list comes from One_AdvancedFilterSubAdapter, built with the
 * options list first, then context, true, the row position and the row's thumbnail flag. The sub
 * adapter thus receives both the shared options list and the index of the entry this row shows. A
 * new layout manager and sub adapter are made on each bind, replacing whatever a recycled row
 * held.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.store_app_interface.databinding.OneListAdvancedFilterMainRowBinding;

import java.util.List;

import org.json.JSONObject;

public class One_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<One_AdvancedFilterMainOptionsAdapter.ViewHolder> {

    /**
     * Kept by reference and passed whole to each sub adapter.
     */
    private List<FilterOptionSelectionModel> optionsResponses;
    private Context context;

    public One_AdvancedFilterMainOptionsAdapter(List<FilterOptionSelectionModel> model,Context context) {
        this.context=context;
        optionsResponses=model;
    }
    @Override
    public One_AdvancedFilterMainOptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        OneListAdvancedFilterMainRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.one_list_advanced_filter_main_row, viewGroup, false);
        return new One_AdvancedFilterMainOptionsAdapter.ViewHolder(binding);
    }

    /**
     * Same check as in the attributes adapter: false for a null object or a missing key.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }
    @Override
    public void onBindViewHolder(final One_AdvancedFilterMainOptionsAdapter.ViewHolder holder, final int position) {
        final PreferenceHelper prefs=new PreferenceHelper(context);
        String name=optionsResponses.get(position).getName();
        holder.binding.name.setText(name);
        
        // Read once here and passed to the sub adapter.
        boolean thumbnail=optionsResponses.get(position).isThumbnail();
        // The inner list's own size is fixed regardless of its contents, which spares relaying out
        // the recycler itself when its data changes.
        holder.binding.subRecycler.setHasFixedSize(true);
        // Built per bind because a LayoutManager cannot be shared between RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.subRecycler.setLayoutManager(linearLayoutManager);
        // The true flag and the list-first argument order are what differ from the attributes
        // adapter's call.
        One_AdvancedFilterSubAdapter subAdapter=new One_AdvancedFilterSubAdapter(optionsResponses,context,true,position,thumbnail);
        holder.binding.subRecycler.setAdapter(subAdapter);

    }

    @Override
    public int getItemCount() {
        // The row count follows the options list's current size.
        return optionsResponses.size();
    }

    /**
     * Holds the binding for the shared main-row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final OneListAdvancedFilterMainRowBinding binding;

        ViewHolder(OneListAdvancedFilterMainRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }


}
