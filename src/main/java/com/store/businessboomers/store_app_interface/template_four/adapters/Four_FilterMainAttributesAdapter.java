/*
 * Shows filter attributes as collapsible sections, each with a nested list of its values drawn by
 * Three_AdvancedFilterSubAdapter. Tapping a section header toggles its values container and arrow
 * icon. An attribute with more than 15 values first shows 15, plus a read-more button that adds
 * more on each tap. A new child adapter is set whenever the visible list changes.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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

public class Four_FilterMainAttributesAdapter extends RecyclerView.Adapter<Four_FilterMainAttributesAdapter.ViewHolder> {

   /**
    * The caller's list, kept by reference, which sets the section count.
    */
   private List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses;
    private Context context;

    public Four_FilterMainAttributesAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO> tempstateresponse) {
        this.context = context;
        attributeResponses = tempstateresponse;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.options_attributes_parent_item, parent, false);
        return new ViewHolder(binding);
    }
    /**
     * One field shared by all rows. Each bind resets it to 0 before the first batch of 15 is
     * counted.
     */
    int lastIndex=0;


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {
      lastIndex=0;
        // Passed to every child adapter built for this row.
        final boolean isThumbnail = attributeResponses.get(pos).getViewAsThumbnail();
        final String catName = attributeResponses.get(pos).getName();

        /*SETTING THE DATA*/
        holder.binding.name.setText(catName);

        // When the container is hidden the icon is arrow_up_white. When it is shown the icon is
        // arrow_white_down.
        holder.itemView.setOnClickListener(v -> {
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_up_white);
            } else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_white_down);
            }
        });


        // A new layout manager is attached on every bind, including for recycled holders.
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));   // setting the recycler view........
        final List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> items1;
        // When values is null the nested list is cleared and the read-more view is hidden.
        if (attributeResponses.get(pos).getValues() != null) {
            items1 = new ArrayList<>();

            // Exactly 15 values or fewer takes the else branch, which passes the attribute's own
            // list to the child adapter and hides the button.
            if (attributeResponses.get(pos).getValues().size() > 15) {
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                // Copies values 0 to 14 into a new list, leaving the attribute's list untouched.
                for (int i = 0; i < lastIndex; i++) {
                    items1.add(attributeResponses.get(pos).getValues().get(i));
                }
                setItemAdapter(items1, context, holder.binding.catRv, isThumbnail);
            } else {
                setItemAdapter(attributeResponses.get(pos).getValues(), context, holder.binding.catRv, isThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            // Each tap adds the next 15 values, or all remaining values. For 40 values the row
            // shows 15, then 30, then 40, and the button hides on the last tap. With exactly 30
            // values the first tap fills the list and hides the button.
            holder.binding.readMoreTv.setOnClickListener(v -> {
                // items1 holds the values already shown in this row
                int shown = items1.size();
                // The strict greater-than sends a remainder of exactly 15 to the else branch,
                // which copies it and hides the button.
                if (attributeResponses.get(pos).getValues().size() > (shown + 15)) {
                    for (int i = shown; i < (shown + 15); i++) {
                        items1.add(attributeResponses.get(pos).getValues().get(i));
                    }
                    setItemAdapter(items1, context, holder.binding.catRv, isThumbnail);
                    // lastIndex is updated only in this branch.
                    lastIndex = shown + 15;
                } else {
                    for (int i = shown; i < (attributeResponses.get(pos).getValues().size()); i++) {
                        items1.add(attributeResponses.get(pos).getValues().get(i));
                    }
                    setItemAdapter(items1, context, holder.binding.catRv, isThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });
        } else {
            holder.binding.catRv.setAdapter(null);
            holder.binding.readMoreTv.setVisibility(View.GONE);
        }
    }


    /*FUNCTION TO SET THE CHILD RECYCLERVIEW*/
    void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> listItem1, Context context, RecyclerView ordersRecycler, boolean isThumbnail) {
        // Builds a new child adapter around the given list on every call. items1 is passed as is
        // and grows in place between taps, and each new adapter draws every value the list holds
        // at that moment.
        Three_AdvancedFilterSubAdapter adapter = new Three_AdvancedFilterSubAdapter(context, listItem1, false, isThumbnail);
        ordersRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }

    /**
     * Keeps the section binding, which holds the header, values container, nested list and
     * read-more view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final OptionsAttributesParentItemBinding binding;

        ViewHolder(OptionsAttributesParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
