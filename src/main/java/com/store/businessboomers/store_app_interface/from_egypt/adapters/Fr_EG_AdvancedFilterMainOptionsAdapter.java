/*
 * Lists the advanced-filter option groups as tappable rows, following the same pattern as the
 * attribute version but working on AdvancedFilterOptionsResponse. Each bind shows or hides a
 * marker view based on isClicked() and shows a translated name with a fallback to the group's own
 * name. A tap bolds the name and broadcasts "update_filter" with list type "option", the position
 * as a string and the thumbnail flag. It then flips isSelected(), stores the position in
 * FrListProductOfCategoryView.row_index_option and rebinds all rows.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.AdvancedFilterOptionsResponse;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdvancedFilterMainRowBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<Fr_EG_AdvancedFilterMainOptionsAdapter.ViewHolder> {
    private Context context;
    private List<AdvancedFilterOptionsResponse> optionsResponses;

    /**
     * Context comes second here, unlike the attribute adapter; the list is kept by reference, not
     * copied.
     */
    public Fr_EG_AdvancedFilterMainOptionsAdapter(List<AdvancedFilterOptionsResponse> model, Context context) {
        this.context = context;
        optionsResponses = model;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListAdvancedFilterMainRowBinding binding =DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_advanced_filter_main_row,
                parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey( JSONObject jsonObject,String key){
        return jsonObject!= null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PreferenceHelper helper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Normal style is restored before anything else so recycled rows lose bold from an earlier
        // tap.
        holder.binding.name.setTypeface(holder.binding.name.getTypeface(), Typeface.NORMAL);

        // Marker state on bind comes from isClicked(), not from the selected flag the tap toggles.
        if(optionsResponses.get(position).isClicked())
            holder.binding.view.setVisibility(View.VISIBLE);
        else
            holder.binding.view.setVisibility(View.GONE);

        // Gson turns the translations into JSON for Utility.getTranslations. A default result
        // means the group's name is used, or "" when it is null; otherwise the translated name is
        // used.
        String name=gson.toJson(optionsResponses.get(position).getTranslations());
        if(Utility.getTranslations(name,context).isSetDefault()) {
            name = "";
            if(optionsResponses.get(position).getName()!=null)
                name = optionsResponses.get(position).getName();
        }else
            name=Utility.getTranslations(name,context).getName();
        holder.binding.name.setText(name);

        // Captured once per bind so the lambda sends this group's thumbnail flag without reading
        // the list again.
        boolean isThumbnail=optionsResponses.get(position).isThumbnail();
        holder.itemView.setOnClickListener(v -> {
            holder.binding.name.setTypeface(holder.binding.name.getTypeface(), Typeface.BOLD);
            Intent intent = new Intent("update_filter");
            intent.putExtra("list_type", "option");
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail",isThumbnail);
            // The broadcast is sent first; the selection toggle and stored index below happen
            // after it.
            BroadcastHelper.sendInform(context, "filter_method_updatesalesucre-multistore", intent);

            // Flips the selected flag in the shared model and updates the marker at once; the
            // rebind below then resets the marker from isClicked().
            if(optionsResponses.get(position).isSelected()){
                optionsResponses.get(position).setSelected(false);
                holder.binding.view.setVisibility(View.GONE);
            }else{
                holder.binding.view.setVisibility(View.VISIBLE);
                optionsResponses.get(position).setSelected(true);
            }
            // Static and shared, so the latest tapped position from any instance wins.
            FrListProductOfCategoryView.row_index_option=position;
            notifyDataSetChanged();        });
    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        final FrEgListAdvancedFilterMainRowBinding binding;
        ViewHolder(FrEgListAdvancedFilterMainRowBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
