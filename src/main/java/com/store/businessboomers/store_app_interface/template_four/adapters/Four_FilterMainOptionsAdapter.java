/*
 * Renders each filter option group as a collapsible row whose body is a nested list of its option
 * values, built by a Three_AdvancedFilterSubAdapter. Tapping a row toggles that list and flips its
 * arrow. A group with more than 15 values starts with the first 15. Each tap on the read-more view
 * appends up to 15 more and rebuilds the nested adapter, and the view is hidden once every value
 * is shown.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_AdvancedFilterSubAdapter;

import java.util.ArrayList;
import java.util.List;

public class Four_FilterMainOptionsAdapter extends RecyclerView.Adapter<Four_FilterMainOptionsAdapter.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses;
    /**
     * Reset to 0 on every bind, so it only sets the size of the first page, which is 15. The
     * read-more handler keeps its own local count.
     */
    int lastIndex;

    public Four_FilterMainOptionsAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO> model, Context context) {
        this.context = context;
        optionsResponses = model;
    }

    @NonNull
    @Override
    public Four_FilterMainOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionsAttributesParentItemBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.options_attributes_parent_item,
                        parent, false);
        return new Four_FilterMainOptionsAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Four_FilterMainOptionsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        lastIndex=0;
        String ad_name = optionsResponses.get(position).getName();
        holder.binding.name.setText(ad_name);
        boolean isThumnail = optionsResponses.get(position).getViewAsThumbnail();
        holder.itemView.setOnClickListener(v -> {
            // Visible means expanded: a tap collapses the list and shows arrow_up_white, otherwise
            // it expands the list and shows arrow_white_down. Bind never sets this visibility, so
            // a recycled holder keeps whatever state its last row left.
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_up_white);

            } else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_white_down);

            }
        });
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));
        if (optionsResponses.get(position).getOptionValues() != null) {
            // Holds the values shown so far, and the read-more lambda captures and appends to this
            // same list. It stays empty for a group of 15 or fewer values, because that full list
            // goes straight to the nested adapter.
            List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option_values = new ArrayList<>();
            if (optionsResponses.get(position).getOptionValues().size() > 15) {
                lastIndex = lastIndex+15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                // Copies indexes 0 to 14, which exist because this branch needs more than 15
                // values.
                for (int i = 0; i < lastIndex; i++) {
                    option_values.add(optionsResponses.get(position).getOptionValues().get(i));
                }
                setItemAdapter(option_values, context, holder.binding.catRv, isThumnail);
            } else {
                setItemAdapter(optionsResponses.get(position).getOptionValues(), context, holder.binding.catRv, isThumnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            holder.binding.readMoreTv.setOnClickListener(v -> {
                // The next page starts at the count already shown. With 40 values, the first tap
                // passes 40 >= 30, adds indexes 15 to 29 and leaves the view visible. The second
                // tap fails 40 >= 45, adds indexes 30 to 39 and hides the view.
                int lastIndex = option_values.size();
                if(optionsResponses.get(position).getOptionValues().size() >= lastIndex+15){
                    for (int i = lastIndex; i < lastIndex+15; i++) {
                        option_values.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(option_values, context, holder.binding.catRv, isThumnail);

                }else{
                    for (int i = lastIndex; i < optionsResponses.get(position).getOptionValues().size(); i++) {
                        option_values.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(option_values, context, holder.binding.catRv, isThumnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }

            });
        }

    }

    /**
     * Installs a new nested adapter over the list instead of notifying the old one, so each call
     * rebinds the whole nested list.
     */
    private void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option_values, Context context, RecyclerView catRv, boolean isThumnail) {
            catRv.setAdapter(new Three_AdvancedFilterSubAdapter(option_values, context, true, isThumnail));
        
    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final OptionsAttributesParentItemBinding binding;

        ViewHolder(OptionsAttributesParentItemBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
        }

    }

}
