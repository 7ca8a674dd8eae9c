/*
 * Shows the top-level filter attributes as a list of text rows and reports which one the user
 * taps. Each bind colours its row from the static index
 * Four_FrListProductOfCategoryView.row_index_attribute, picks a label from the item's
 * translations, and installs a click handler. A tap broadcasts an "update_filter" intent carrying
 * the row position, flips the item's selected flag, stores the position in that static index and
 * calls notifyDataSetChanged, so every visible row is rebound and recoloured from the new index.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class Four_AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<Four_AdvancedFilterMainAttributesAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so setSelected in the click handler changes the same objects the caller
     * passed in.
     */
    private List<AdvancedFilterAttributeResponse> advancedFilterAttributeResponseList;

    public Four_AdvancedFilterMainAttributesAdapter(Context context, List<AdvancedFilterAttributeResponse> advancedFilterAttributeResponseList) {
        this.context = context;
        this.advancedFilterAttributeResponseList = advancedFilterAttributeResponseList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdvancedFilterMainRowBinding binding;

        ViewHolder(ListAdvancedFilterMainRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself and needs it
        // unattached.
        ListAdvancedFilterMainRowBinding listProductCategoryRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_advanced_filter_main_row, parent, false);
        return new ViewHolder(listProductCategoryRowBinding);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        Gson gson = new Gson();

        // Highlight follows only the static index, not the item's selected flag: with
        // row_index_attribute = 2, row 2 is white with primary-coloured text and every other row
        // is dark gray with white text.
        if (Four_FrListProductOfCategoryView.row_index_attribute == position) {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        }

        // The translations object is serialised to a JSON string for Utility.getTranslations,
        // which is called a second time when the translated branch runs.
        String translations = gson.toJson(advancedFilterAttributeResponseList.get(position).getTranslations());

        String name = "";
        // When the translation result reports isSetDefault, the attribute's own name is shown,
        // with null becoming an empty label; otherwise the translated name is shown.
        if (Utility.getTranslations(translations, context).isSetDefault()) {
            name = advancedFilterAttributeResponseList.get(position).getName() != null ? advancedFilterAttributeResponseList.get(position).getName() : "";
        } else {
            name = Utility.getTranslations(translations, context).getName();
        }

        holder.binding.name.setText(name);

        final boolean isThumbnail = advancedFilterAttributeResponseList.get(position).isThumbnail();

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent("update_filter");
            intent.putExtra("list_type", "attribute");
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail", isThumbnail);

            // The intent, with list_type "attribute", pos as a string such as "3" and the
            // isThumbnail read at bind time, goes to BroadcastHelper.sendInform before the
            // selected flag changes.
            BroadcastHelper.sendInform(context, "filter_method_updatesalesucre-multistore", intent);
            // These colours are only immediate feedback: notifyDataSetChanged below rebinds this
            // row, and because row_index_attribute then equals its position it ends up white with
            // primary text whether the flag was just set or cleared.
            if (advancedFilterAttributeResponseList.get(position).isSelected()) {
                advancedFilterAttributeResponseList.get(position).setSelected(false);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                advancedFilterAttributeResponseList.get(position).setSelected(true);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
            Four_FrListProductOfCategoryView.row_index_attribute = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, so no click handler is ever installed.
        return advancedFilterAttributeResponseList.size();
    }

}
