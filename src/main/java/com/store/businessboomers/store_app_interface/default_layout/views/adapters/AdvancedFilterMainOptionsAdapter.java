/*
 * Shows filter options as a list of name rows, one per AdvancedFilterOptionsResponse. The only
 * highlighted row is the one whose index equals the static
 * FrListProductOfCategoryView.row_index_option. Labels come from each entry's translations or,
 * failing that, its name. A tap broadcasts "update_filter" with list type "option", the position
 * and the thumbnail flag. It then flips the entry's selected flag, records the position in the
 * shared index and rebinds all rows.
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
import com.store.businessboomers.store_app_interface.comman.services.models.AdvancedFilterOptionsResponse;
import com.store.businessboomers.store_app_interface.databinding.ListAdvancedFilterMainRowBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<AdvancedFilterMainOptionsAdapter.ViewHolder> {
    /**
     * Supplies colours and serves as the broadcast context; note the constructor takes it after
     * the list, unlike the attributes adapter.
     */
    private Context context;
    /**
     * Same objects the caller passed in; selected flags changed on tap are visible to it.
     */
    private List<AdvancedFilterOptionsResponse> optionsResponses;

    public AdvancedFilterMainOptionsAdapter(List<AdvancedFilterOptionsResponse> model, Context context) {
        this.context = context;
        optionsResponses = model;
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
    public AdvancedFilterMainOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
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
        // Colour follows row_index_option alone: white and primary text when it matches this
        // position, dark gray and white text otherwise.
        if (FrListProductOfCategoryView.row_index_option == position) {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));

        }

        // Serialised translations feed Utility.getTranslations, which decides between default and
        // translated names.
        String Json = gson.toJson(optionsResponses.get(position).getTranslations());

        // Default case shows the option's name, or "" when that name is null; otherwise the
        // translated name.
        String title = Utility.getTranslations(Json, context).isSetDefault() ? (optionsResponses.get(position).getName() != null ? optionsResponses.get(position).getName() : "") : Utility.getTranslations(Json, context).getName();
        holder.binding.name.setText(title);
        // Captured here so the tap handler reports the value seen at bind.
        final boolean isThumbnail = optionsResponses.get(position).isThumbnail();

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent("update_filter");
            // "option" is what tells this broadcast apart from the attributes list, which sends
            // the same action with "attribute".
            intent.putExtra("list_type", "option");
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail", isThumbnail);
            BroadcastHelper.sendInform(context, "filter_method_updatesalesucre-multistore", intent);
            // This immediate recolour is replaced once notifyDataSetChanged rebinds the row from
            // row_index_option, which now points here.
            if (optionsResponses.get(position).isSelected()) {
                optionsResponses.get(position).setSelected(false);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                optionsResponses.get(position).setSelected(true);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
            // Must be stored before the rebind below, so that bind highlights this row instead of
            // the previous one.
            FrListProductOfCategoryView.row_index_option = position;

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the list given to the constructor; an empty list shows no rows.
        return optionsResponses.size();
    }
}
