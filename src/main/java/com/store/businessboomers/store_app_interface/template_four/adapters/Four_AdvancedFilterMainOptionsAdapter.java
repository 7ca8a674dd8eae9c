/*
 * Shows the top-level filter options as text rows, in the same way as the attribute list but
 * driven by its own static index. Each bind colours a row by comparing its position with
 * Four_FrListProductOfCategoryView.row_index_option and labels it from the option's translations.
 * A tap sends an "update_filter" intent tagged "option" with the position, toggles the option's
 * selected flag, moves the static index to that row and calls notifyDataSetChanged so every
 * visible row is recoloured.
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
import com.store.businessboomers.store_app_interface.comman.services.models.AdvancedFilterOptionsResponse;
import com.store.businessboomers.store_app_interface.databinding.ListAdvancedFilterMainRowBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class Four_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<Four_AdvancedFilterMainOptionsAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as given, so selection changes made on a tap are visible to whoever else holds these
     * option objects.
     */
    private List<AdvancedFilterOptionsResponse> advancedFilterOptionsResponseList;

    /**
     * Takes the list before the context, the reverse of the attribute adapter's constructor.
     */
    public Four_AdvancedFilterMainOptionsAdapter(List<AdvancedFilterOptionsResponse> advancedFilterOptionsResponseList, Context context) {
        this.context = context;
        this.advancedFilterOptionsResponseList = advancedFilterOptionsResponseList;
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
        // The row is inflated unattached; RecyclerView adds it to the parent itself.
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

        // Only the row whose position equals row_index_option is drawn white with primary text;
        // for example with the index at 0, rows 1 and later are dark gray with white text.
        if (Four_FrListProductOfCategoryView.row_index_option == position) {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Translations go through Gson to a JSON string, the form Utility.getTranslations is
        // called with here.
        String translations = gson.toJson(advancedFilterOptionsResponseList.get(position).getTranslations());

        String name = "";
        // A default translation result means the option's own name is used, or an empty string if
        // it is null; otherwise the translated name is used.
        if (Utility.getTranslations(translations, context).isSetDefault()) {
            name = advancedFilterOptionsResponseList.get(position).getName() != null ? advancedFilterOptionsResponseList.get(position).getName() : "";
        } else {
            name = Utility.getTranslations(translations, context).getName();
        }

        holder.binding.name.setText(name);

        // Captured at bind time and sent unchanged with every tap on this row.
        final boolean isThumbnail = advancedFilterOptionsResponseList.get(position).isThumbnail();

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent("update_filter");
            // list_type "option" together with pos, for example "1", identifies this row in the
            // broadcast.
            intent.putExtra("list_type", "option");
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail", isThumbnail);

            BroadcastHelper.sendInform(context, "filter_method_updatesalesucre-multistore", intent);
            // The flag toggles, but after notifyDataSetChanged the rebind recolours rows from
            // row_index_option alone, so the tapped row shows as highlighted in both cases.
            if (advancedFilterOptionsResponseList.get(position).isSelected()) {
                advancedFilterOptionsResponseList.get(position).setSelected(false);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                advancedFilterOptionsResponseList.get(position).setSelected(true);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
            Four_FrListProductOfCategoryView.row_index_option = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the option list size; an empty list shows nothing.
        return advancedFilterOptionsResponseList.size();
    }

}
