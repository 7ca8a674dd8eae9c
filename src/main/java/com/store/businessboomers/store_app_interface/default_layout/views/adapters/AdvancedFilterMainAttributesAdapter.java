/*
 * Shows filter attributes as a list of name rows, one per AdvancedFilterAttributeResponse. The one
 * row whose index equals the static FrListProductOfCategoryView.row_index_attribute is
 * highlighted. Each label comes from the entry's translations, falling back to the entry's own
 * name. Tapping a row does four things: it broadcasts an "update_filter" intent with the list
 * type, position and thumbnail flag; it flips the entry's selected flag; it stores the position in
 * the shared static index; and it rebinds every row so the highlight moves.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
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
import com.store.businessboomers.store_app_interface.databinding.ListAdvancedFilterMainRowBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<AdvancedFilterMainAttributesAdapter.ViewHolder> {
    /**
     * Used for colour resources, for preferences and as the sender context of the broadcast.
     */
    private Context context;
    /**
     * Held by reference, so the selected flags written in the click handler land in the caller's
     * own objects.
     */
    private List<AdvancedFilterAttributeResponse> attributeResponses;

    public AdvancedFilterMainAttributesAdapter(Context context, List<AdvancedFilterAttributeResponse> model) {
        this.context = context;
        attributeResponses = model;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdvancedFilterMainRowBinding binding;

        ViewHolder(ListAdvancedFilterMainRowBinding v) {
            super(v.getRoot());
            this.binding = v;
        }
    }

    @NonNull
    @Override
    public AdvancedFilterMainAttributesAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ListAdvancedFilterMainRowBinding listManufacturerRowBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_advanced_filter_main_row, parent, false);
        return new ViewHolder(listManufacturerRowBinding);
    }

    private boolean hasKey(JSONObject jObj, String key) {
        return jObj != null && jObj.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PreferenceHelper pref = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Highlighting reads only the shared static index, never the entry's selected flag: white
        // background with primary text for the matching row, dark gray with white text for every
        // other row.
        if (FrListProductOfCategoryView.row_index_attribute == position) {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Translations are turned into JSON for Utility.getTranslations, which is called again on
        // the next line for the name.
        String Json = gson.toJson(attributeResponses.get(position).getTranslations());
        // On isSetDefault the entry's own name is shown, with null becoming an empty string;
        // otherwise the translated name is used.
        String title = Utility.getTranslations(Json, context).isSetDefault() ? (attributeResponses.get(position).getName() != null ? attributeResponses.get(position).getName() : "") : Utility.getTranslations(Json, context).getName();
        holder.binding.name.setText(title);

        // Read at bind time, so the click sends the flag as it was when this row was bound.
        final boolean isThumbnail = attributeResponses.get(position).isThumbnail();

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent("update_filter");
            intent.putExtra("list_type", "attribute");
            // The position travels as a String, so row 3 is sent as "3".
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail", isThumbnail);
            BroadcastHelper.sendInform(context, "filter_method_updatesalesucre-multistore", intent);
            // Recolouring here is immediate, but the notifyDataSetChanged below rebinds this row
            // from row_index_attribute, so the tapped row ends up highlighted whichever branch
            // ran.
            if (attributeResponses.get(position).isSelected()) {
                attributeResponses.get(position).setSelected(false);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                attributeResponses.get(position).setSelected(true);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

            }
            // Setting the index before the rebind makes this row highlighted and clears the
            // previous one.
            FrListProductOfCategoryView.row_index_attribute = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // No null check, so a null list passed to the constructor throws here.
        return attributeResponses.size();
    }
}
