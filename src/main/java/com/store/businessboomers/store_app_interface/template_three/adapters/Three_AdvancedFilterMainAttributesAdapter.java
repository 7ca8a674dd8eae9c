/*
 * Shows each filter attribute as a collapsible header whose nested RecyclerView lists the
 * attribute's values through Three_AdvancedFilterSubAdapter, built with the false flag and the
 * attribute's thumbnail setting. An attribute with more than 15 values first shows 15 of them and
 * a read-more view. Each tap on read-more appends up to 15 more values to a list kept for that row
 * and sets a new sub-adapter, hiding read-more once the remaining values have been added. Tapping
 * the header toggles the nested list's visibility and switches the arrow icon.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.OptionsAttributesParentItemBinding;

import java.util.ArrayList;
import java.util.List;

public class Three_AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<Three_AdvancedFilterMainAttributesAdapter.ViewHolder> {

    /**
     * Set back to 0 at the start of every bind and raised to 15 when paging begins; one field for
     * all rows.
     */
    int lastIndex;
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final OptionsAttributesParentItemBinding binding;

        ViewHolder(OptionsAttributesParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Three_AdvancedFilterMainAttributesAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO> model) {
        this.context = context;
        attributeResponses = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.options_attributes_parent_item, parent, false);

        return new ViewHolder(binding);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Resets to 0 so each row's first page starts at index 0.
        lastIndex = 0;


        boolean viewAsThumb_nail = attributeResponses.get(position).getViewAsThumbnail();
        String name = attributeResponses.get(position).getName();
        holder.binding.name.setText(name);


        // The open or closed state lives only in the container's visibility, and the arrow icon
        // follows it.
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

        // When values are null, the nested list and read-more handler are cleared for this row.
        if (attributeResponses.get(position).getValues() != null) {
            // Values shown so far for this row; the read-more listener captures it, so each bind
            // starts again from the first page.
            List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> attributeValueDTOList = new ArrayList<>();
            // Show values in pages of 15; "read more" appends the next page
            if (attributeResponses.get(position).getValues().size() > 15) {
                // Becomes 0 + 15, so the first page holds indices 0 to 14, all present because the
                // size is above 15.
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    attributeValueDTOList.add(attributeResponses.get(position).getValues().get(i));
                }
                setItemAdapter(attributeValueDTOList, context, holder.binding.catRv, viewAsThumb_nail);
            } else {

                // With 15 or fewer values, the model's own list is handed over whole and nothing
                // is paged.
                setItemAdapter(attributeResponses.get(position).getValues(), context, holder.binding.catRv, viewAsThumb_nail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            // Set in both branches; with 15 or fewer values the view stays hidden, so this
            // listener is not reached.
            holder.binding.readMoreTv.setOnClickListener(view -> {
                // The next page starts at the count already shown. Example with 40 values: the
                // first tap sees 15, finds 40 >= 30 and adds indices 15 to 29; the second sees 30,
                // finds 40 < 45, adds 30 to 39 and hides read-more.
                int lastIndex = attributeValueDTOList.size();
                // An exact full page takes this branch and leaves read-more visible. With 30
                // values, one tap adds 15 to 29, and the next tap adds nothing and hides
                // read-more.
                if (attributeResponses.get(position).getValues().size() >= lastIndex + 15) {

                    for (int i = lastIndex; i < lastIndex + 15; i++) {
                        attributeValueDTOList.add(attributeResponses.get(position).getValues().get(i));
                    }
                    // A fresh sub-adapter replaces the old one instead of notifying it of the new
                    // items.
                    setItemAdapter(attributeValueDTOList, context, holder.binding.catRv, viewAsThumb_nail);
                    lastIndex = lastIndex + 15;

                } else {
                    for (int i = lastIndex; i < attributeResponses.get(position).getValues().size(); i++) {
                        attributeValueDTOList.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(attributeValueDTOList, context, holder.binding.catRv, viewAsThumb_nail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });

        } else {
            // Clearing the adapter and the listener stops a recycled holder from showing, or
            // paging through, another attribute's values.
            holder.binding.catRv.setAdapter(null);
            holder.binding.readMoreTv.setVisibility(View.GONE);
            holder.binding.readMoreTv.setOnClickListener(null);
        }


    }

    /**
     * Wraps the values in a new Three_AdvancedFilterSubAdapter using the list-first constructor
     * with false and the thumbnail setting, replacing the nested list's current adapter.
     */
    void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> listItem, Context context, RecyclerView ordersRecycler, boolean viewAsThumb_nail) {

        Three_AdvancedFilterSubAdapter bookingOptionsAdapter = new Three_AdvancedFilterSubAdapter(context, listItem, false, viewAsThumb_nail);
        ordersRecycler.setAdapter(bookingOptionsAdapter);

    }

    @Override
    public int getItemCount() {
        // One header row per attribute.
        return attributeResponses.size();
    }
}
