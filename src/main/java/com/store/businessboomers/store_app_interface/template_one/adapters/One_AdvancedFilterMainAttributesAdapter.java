/*
 * Builds the outer list of an advanced filter screen, where each row shows one attribute's name
 * above a nested horizontal RecyclerView. The nested list is driven by
 * One_AdvancedFilterSubAdapter, which is handed the whole attribute list, the row's position and
 * its thumbnail flag. It also gets false where the options adapter passes true. A fresh layout
 * manager and sub adapter are created on every bind, so a recycled row never keeps the previous
 * attribute's inner list.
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
import com.store.businessboomers.store_app_interface.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.store_app_interface.databinding.OneListAdvancedFilterMainRowBinding;

import java.util.List;

import org.json.JSONObject;

public class One_AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<One_AdvancedFilterMainAttributesAdapter.ViewHolder> {

    /**
     * Held by reference; the same list object is passed to every sub adapter created below.
     */
    private List<FilterAttributeSelectionModel> attributeResponses;
    private Context context;

    public One_AdvancedFilterMainAttributesAdapter(Context context,List<FilterAttributeSelectionModel> model) {
        this.context=context;
        attributeResponses=model;
    }
    @Override
    public One_AdvancedFilterMainAttributesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        OneListAdvancedFilterMainRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.one_list_advanced_filter_main_row, viewGroup, false);
        return new One_AdvancedFilterMainAttributesAdapter.ViewHolder(binding);
    }

    /**
     * True only for a non-null object that contains the key; a null object gives false rather than
     * an exception.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }
    @Override
    public void onBindViewHolder(final One_AdvancedFilterMainAttributesAdapter.ViewHolder holder, final int position) {

        final PreferenceHelper prefs=new PreferenceHelper(context);
        String name=attributeResponses.get(position).getName();

        holder.binding.name.setText(name);
        boolean thumbnail=attributeResponses.get(position).isThumbnail();
        // setHasFixedSize tells the inner RecyclerView that its own size does not depend on its
        // contents, so it can skip relaying itself out on adapter changes.
        holder.binding.subRecycler.setHasFixedSize(true);

        // Each row gets its own manager, since a LayoutManager may belong to only one RecyclerView
        // at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        holder.binding.subRecycler.setLayoutManager(linearLayoutManager);

        // Arguments are context first, then the full list, false, this row's index and its
        // thumbnail flag, so the sub adapter receives both the shared list and which entry this
        // row is.
        One_AdvancedFilterSubAdapter subAdapter=new One_AdvancedFilterSubAdapter(context,attributeResponses,false,position,attributeResponses.get(position).isThumbnail());
        holder.binding.subRecycler.setAdapter(subAdapter);

    }

    @Override
    public int getItemCount() {
        // The row count follows the attribute list's current size.
        return attributeResponses.size();
    }

    /**
     * Wraps one_list_advanced_filter_main_row, the same row layout the options adapter uses.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final OneListAdvancedFilterMainRowBinding binding;

        ViewHolder(OneListAdvancedFilterMainRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }


}
