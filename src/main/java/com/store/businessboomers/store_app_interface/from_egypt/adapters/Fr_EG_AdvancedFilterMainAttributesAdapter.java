/*
 * Lists the advanced-filter attribute groups as tappable rows, each with a translated name and a
 * marker view that is shown or hidden. Tapping a row bolds its name and broadcasts an
 * "update_filter" intent carrying list type "attribute", the row position as a string and the
 * group's thumbnail flag. The tap then flips the group's selected flag, stores the position in
 * FrListProductOfCategoryView.row_index_attribute and rebinds the whole list. The adapter keeps a
 * reference to the caller's list of AdvancedFilterAttributeResponse, so flag changes made here
 * show up in that list.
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
import com.store.businessboomers.store_app_interface.comman.services.models.AdvancedFilterAttributeResponse;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdvancedFilterMainRowBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<Fr_EG_AdvancedFilterMainAttributesAdapter.ViewHolder> {
    private Context context;
    private List<AdvancedFilterAttributeResponse> attributeResponses;

    public Fr_EG_AdvancedFilterMainAttributesAdapter(Context context, List<AdvancedFilterAttributeResponse> model)
    {
        this.context=context;
        attributeResponses =model;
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
        // On bind, the marker follows isClicked(); the tap handler sets it from isSelected()
        // instead, and the full rebind that follows a tap applies isClicked() again.
        if(attributeResponses.get(position).isClicked())
            holder.binding.view.setVisibility(View.VISIBLE);
        else
            holder.binding.view.setVisibility(View.GONE);

        PreferenceHelper helper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Reset to normal on each bind so a recycled holder does not keep the bold style from an
        // earlier tap.
        holder.binding.name.setTypeface(holder.binding.name.getTypeface(), Typeface.NORMAL);
        // The translations are serialised to JSON and passed to Utility.getTranslations, which is
        // called twice on the same string. If the result reports isSetDefault, the group's own
        // name is shown, or an empty string when that name is null; otherwise the translated name
        // is shown.
        String name=gson.toJson(attributeResponses.get(position).getTranslations());
        if(Utility.getTranslations(name,context).isSetDefault()) {
            name = "";
            if(attributeResponses.get(position).getName()!=null)
                name = attributeResponses.get(position).getName();
        }else
            name=Utility.getTranslations(name,context).getName();
        holder.binding.name.setText(name);
        // Read at bind time so the click lambda sends the value this row had when it was bound.
        boolean isThumbnail=attributeResponses.get(position).isThumbnail();
        // position is captured as final at bind, so the handler acts on the index the row had when
        // it was last bound.
        holder.itemView.setOnClickListener(v -> {
            holder.binding.name.setTypeface(holder.binding.name.getTypeface(), Typeface.BOLD);
            Intent intent = new Intent("update_filter");
            intent.putExtra("list_type", "attribute");
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail",isThumbnail);
            // The broadcast goes out before the selected flag is flipped, so the receiver gets the
            // position and thumbnail flag but not the new selection state.
            BroadcastHelper.sendInform(context, "filter_method_updatesalesucre-multistore", intent);

            if (attributeResponses.get(position).isSelected()) {
                attributeResponses.get(position).setSelected(false);
                holder.binding.view.setVisibility(View.GONE);

            } else {
                attributeResponses.get(position).setSelected(true);
                holder.binding.view.setVisibility(View.VISIBLE);
            }
            // Static field, so the value is shared by every instance of
            // FrListProductOfCategoryView.
            FrListProductOfCategoryView.row_index_attribute = position;

            // Rebinds every row, which resets each name to normal and sets each marker from
            // isClicked().
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        final FrEgListAdvancedFilterMainRowBinding binding;
        ViewHolder(FrEgListAdvancedFilterMainRowBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
