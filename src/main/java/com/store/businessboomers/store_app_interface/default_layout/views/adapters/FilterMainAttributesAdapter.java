/*
 * Binds each filter attribute to an expandable row. The row shows the attribute's name as a header
 * and a nested RecyclerView that lists its values through Three_AdvancedFilterSubAdapter. Tapping
 * the row toggles the nested container and swaps the arrow icon. Long value lists are paged 15 at
 * a time. onBindViewHolder builds a per-row list holding the first batch. The row's "read more"
 * listener grows that same list and calls setItemAdapter again, which installs a fresh sub-adapter
 * over it. The constructor keeps a reference to the attribute list it is given, and getItemCount
 * reads that list's size.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_AdvancedFilterSubAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterMainAttributesAdapter extends RecyclerView.Adapter<FilterMainAttributesAdapter.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses;
    /**
     * This field is shared by every row, but each bind resets it to 0 and then adds 15, so during
     * a bind it only holds 0 or 15. The read-more listener tracks its progress through
     * listItem.size() instead.
     */
    int lastIndex;
    public class ViewHolder extends RecyclerView.ViewHolder {
        final OptionsAttributesParentItemBinding binding;
        ViewHolder(OptionsAttributesParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public FilterMainAttributesAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO> model) {
        this.context=context;
        attributeResponses=model;


    }
    @NonNull
    @Override
    public FilterMainAttributesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.options_attributes_parent_item , parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // The listeners capture this bind-time position and look up the attribute at that index
        // only when they are tapped.
        final int position=pos;
         lastIndex=0;
        // Every sub-adapter created for this row, including those built on read-more taps,
        // receives this flag.
        final boolean viewAsThumbnail = attributeResponses.get(pos).getViewAsThumbnail();
        final String attributeName = attributeResponses.get(pos).getName();
        holder.binding.name.setText(attributeName);
        // The toggle hides a visible container and shows arrow_up_white; otherwise it shows the
        // container with arrow_white_down. setOnClickListener replaces any earlier listener, so a
        // recycled holder keeps only the latest one.
        holder.itemView.setOnClickListener(v -> {
            if(holder.binding.listItemContainer.getVisibility()==View.VISIBLE){
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_up_white);
            }else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_white_down);

            }
        });
        // A new LinearLayoutManager is installed on every bind, including binds of recycled
        // holders.
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));

        // If values is null, the row shows only its name: the nested list is cleared and
        // "read more" is hidden.
        if (attributeResponses.get(pos).getValues()!=null){
            // The read-more listener captures this list and appends to it. A later rebind of the
            // holder creates a new, empty list, so paging starts again at 15 values.
            final List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> listItem = new ArrayList<>();


            // Values are shown 15 at a time; "read more" appends the next batch
            if (attributeResponses.get(pos).getValues().size()>15){
                // lastIndex becomes 15 here, so the loop copies indices 0 to 14. The size check
                // above guarantees that those indices exist.
                lastIndex += 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    listItem.add(attributeResponses.get(pos).getValues().get(i));
                }
                setItemAdapter(listItem, context, holder.binding.catRv,viewAsThumbnail);

            }else {

                // With 15 or fewer values, the model's own list goes straight to the sub-adapter
                // and listItem stays empty.
                setItemAdapter(attributeResponses.get(pos).getValues(), context, holder.binding.catRv,viewAsThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }

            // The listener is attached even when the button is hidden. It takes listItem.size() as
            // the first index of the next batch.
            holder.binding.readMoreTv.setOnClickListener(v -> {
                final int loaded = listItem.size();
                // Example with 40 values: 15 are shown at first. The first tap adds 15..29 because
                // 40 > 30. The second tap fails 40 > 45, adds 30..39 and hides the button. With
                // exactly 30 values, the first tap adds 15..29 and hides the button.
                if (attributeResponses.get(position).getValues().size()>loaded+15){
                    // This branch adds exactly 15 values, and the check above guarantees that
                    // indices up to loaded+14 exist.
                    for (int i = loaded; i <loaded+15 ; i++) {
                        listItem.add(attributeResponses.get(position).getValues().get(i));
                    }
                    // A new sub-adapter is built over the grown list instead of notifying the
                    // existing one.
                    setItemAdapter(listItem, context, holder.binding.catRv,viewAsThumbnail);
                }else {
                    for (int i = loaded; i <attributeResponses.get(position).getValues().size() ; i++) {
                        listItem.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(listItem, context, holder.binding.catRv,viewAsThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);

                }
            });

        }else {
            // Removing the adapter stops a recycled holder from still showing the values of the
            // row it last displayed.
            holder.binding.catRv.setAdapter(null);
            holder.binding.readMoreTv.setVisibility(View.GONE);
        }
    }
    /**
     * Builds a new Three_AdvancedFilterSubAdapter from the list, the context, false and the
     * thumbnail flag. It then installs that adapter on the given RecyclerView, replacing whatever
     * adapter it had.
     */
    void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> listItem, Context context, RecyclerView ordersrecycler,boolean viewAsThumbnail){
        Three_AdvancedFilterSubAdapter cAdapter = new Three_AdvancedFilterSubAdapter(context,listItem,false,viewAsThumbnail);
        ordersrecycler.setAdapter(cAdapter);
    }

    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }


}
