/*
 * Shows each filter option as a collapsible header whose nested RecyclerView lists the option's
 * values through Three_AdvancedFilterSubAdapter, built with the true flag and the option's
 * thumbnail setting. An option with more than 15 values first shows 15 of them and a read-more
 * view. Each tap on read-more appends up to 15 more values to a list kept for that row and
 * installs a new sub-adapter, hiding read-more once the rest are in. Tapping the header toggles
 * the nested list and switches the arrow icon.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.OptionsAttributesParentItemBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Three_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<Three_AdvancedFilterMainOptionsAdapter.ViewHolder> {

    /**
     * Set back to 0 at each bind and raised to 15 when paging begins; one field shared by every
     * row.
     */
    int lastIndex;
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final OptionsAttributesParentItemBinding binding;

        ViewHolder(OptionsAttributesParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Three_AdvancedFilterMainOptionsAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO> model, Context context) {
        this.context = context;
        optionsResponses = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.options_attributes_parent_item, parent, false);

        return new ViewHolder(binding);
    }

    /**
     * A null object gives false instead of throwing when has() is called on it.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Resets to 0 so this row's first page starts at index 0.
        lastIndex = 0;
        String name = optionsResponses.get(position).getName();
        holder.binding.name.setText(name);
        boolean viewAsThumb_nail = optionsResponses.get(position).getViewAsThumbnail();

        // The open or closed state is read from the container's visibility, and the arrow icon is
        // switched to match.
        holder.itemView.setOnClickListener(view -> {
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_up_white);

            } else {

                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_white_down);
            }

        });
        // A new LinearLayoutManager is set on every bind of this reused nested list.
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));

        // When option values are null, the nested list and read-more handler are cleared for this row.
        if (optionsResponses.get(position).getOptionValues() != null) {

            // Option values shown so far for this row; the read-more listener captures it, so each
            // rebind starts paging again from the first page.
            List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionValuesDTOList = new ArrayList<>();


            // Show values in pages of 15; "read more" appends the next page
            if (optionsResponses.get(position).getOptionValues().size() > 15) {
                // Becomes 0 + 15, so indices 0 to 14 are copied, all present because the size is
                // above 15.
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {

                    optionValuesDTOList.add(optionsResponses.get(position).getOptionValues().get(i));
                }
                setItemAdapter(optionValuesDTOList, context, holder.binding.catRv, viewAsThumb_nail);
            } else {

                // With 15 or fewer values, the model's list is handed over whole and nothing is
                // paged.
                setItemAdapter(optionsResponses.get(position).getOptionValues(), context, holder.binding.catRv, viewAsThumb_nail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            // Registered in both branches, but reachable only while read-more is visible, that is,
            // when there are more than 15 values.
            holder.binding.readMoreTv.setOnClickListener(view -> {
                // The next page starts at the count already shown. With 20 values the first tap
                // sees 15, finds 20 < 30, adds indices 15 to 19 and hides read-more.
                int lastIndex = optionValuesDTOList.size();
                // Takes the full-page branch when at least 15 values remain, including exactly 15,
                // which leaves read-more visible for one more empty tap.
                if (optionsResponses.get(position).getOptionValues().size() >= lastIndex + 15) {

                    for (int i = lastIndex; i < lastIndex + 15; i++) {

                        optionValuesDTOList.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    // A fresh sub-adapter replaces the old one instead of notifying it.
                    setItemAdapter(optionValuesDTOList, context, holder.binding.catRv, viewAsThumb_nail);
                    lastIndex = lastIndex + 15;
                } else {
                    for (int i = lastIndex; i < optionsResponses.get(position).getOptionValues().size(); i++) {
                        optionValuesDTOList.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(optionValuesDTOList, context, holder.binding.catRv, viewAsThumb_nail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });


        } else {
            // Clearing the adapter and the listener stops a recycled holder from showing another
            // option's values or paging through that option's list.
            holder.binding.catRv.setAdapter(null);
            holder.binding.readMoreTv.setVisibility(View.GONE);
            holder.binding.readMoreTv.setOnClickListener(null);
        }

    }

    /**
     * Uses the sub-adapter constructor that takes the list before the context, with true and the
     * thumbnail setting, replacing the nested list's current adapter.
     */
    private void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option_values, Context context, RecyclerView ordersRecycler, boolean viewAsThumb_nail) {

        Three_AdvancedFilterSubAdapter bookingOptionsAdapter = new Three_AdvancedFilterSubAdapter(option_values, context, true, viewAsThumb_nail);
        ordersRecycler.setAdapter(bookingOptionsAdapter);

    }

    @Override
    public int getItemCount() {
        // One header row per option.
        return optionsResponses.size();
    }
}
