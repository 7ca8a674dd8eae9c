/*
 * Builds the option section of the advanced filter, one collapsible row per option with a nested
 * RecyclerView of its option values in Two_AdvancedFilterSubAdapter option mode. Options with more
 * than 15 values show the first 15 plus a read-more button. Each tap appends the next 15, or
 * whatever remains, into a list captured at bind time and sets a new nested adapter. Options whose
 * values are null get an empty nested list and no button.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterMainRowBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Two_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<Two_AdvancedFilterMainOptionsAdapter.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses;
    /**
     * This is reset to 0 on each bind and becomes 15 only for long lists. The read-more handler
     * counts from the size of listItem, not from this field.
     */
    int lastIndex;

    public Two_AdvancedFilterMainOptionsAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO> options, Context context) {
        this.context = context;
        this.optionsResponses = options;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        TwoListAdvancedFilterMainRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_advanced_filter_main_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        lastIndex = 0;
        String name = optionsResponses.get(position).getName();
        holder.binding.name.setText(name);
        // The option's thumbnail setting decides how every nested adapter for this row draws its
        // values.
        boolean thumbnail = optionsResponses.get(position).getViewAsThumbnail();
        // Tapping the header hides a visible container and shows the up arrow, or shows it again
        // with the down arrow.
        holder.itemView.setOnClickListener(v -> {
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.ic_arrow_up);
            } else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.ic_arrow_down);
            }
        });
        // The layout manager is replaced on every bind so a recycled holder starts with a fresh
        // one.
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));
        // A row with null option values has its nested adapter and read-more handler cleared.
        if (optionsResponses.get(position).getOptionValues() != null) {
            // The pages accumulate in this per-bind list, which the read-more handler below keeps
            // adding to.
            List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> listItem = new ArrayList<>();
            // For example, 20 option values show indexes 0 to 14 and make the read-more button
            // visible.
            if (optionsResponses.get(position).getOptionValues().size() > 15) {
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    listItem.add(optionsResponses.get(position).getOptionValues().get(i));
                }
                setItemAdapter(listItem, context, holder.binding.catRv, thumbnail);
            } else {
                // For 15 values or fewer, the model's list itself is passed, not a copy.
                setItemAdapter(optionsResponses.get(position).getOptionValues(), context, holder.binding.catRv, thumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            holder.binding.readMoreTv.setOnClickListener(v -> {
                // This local shadows the field and equals how many values are already shown.
                int lastIndex = listItem.size();
                // With 20 values and 15 shown, 20 ≥ 30 fails. The else branch adds indexes 15 to
                // 19 and hides the button.
                if (optionsResponses.get(position).getOptionValues().size() >= lastIndex + 15) {
                    for (int i = lastIndex; i < lastIndex + 15; i++) {
                        listItem.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(listItem, context, holder.binding.catRv, thumbnail);
                } else {
                    for (int i = lastIndex; i < optionsResponses.get(position).getOptionValues().size(); i++) {
                        listItem.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(listItem, context, holder.binding.catRv, thumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });
        } else {
            // For null option values, the nested adapter, the button and its handler are cleared
            // so nothing carries over from a recycled row.
            holder.binding.catRv.setAdapter(null);
            holder.binding.readMoreTv.setVisibility(View.GONE);
            holder.binding.readMoreTv.setOnClickListener(null);
        }
    }

    /**
     * This uses the sub-adapter constructor that takes the list first, with true marking the
     * entries as option values.
     */
    private void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option_values, Context context, RecyclerView catRv, boolean thumbnail) {
        Two_AdvancedFilterSubAdapter adapter = new Two_AdvancedFilterSubAdapter(option_values, context, true, thumbnail);
        catRv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoListAdvancedFilterMainRowBinding binding;

        ViewHolder(TwoListAdvancedFilterMainRowBinding TwoListAdvancedFilterMainRowBinding) {
            super(TwoListAdvancedFilterMainRowBinding.getRoot());
            binding = TwoListAdvancedFilterMainRowBinding;
        }

    }

    /**
     * Returns false for a null object. Otherwise it returns whether the key is present.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }
}
