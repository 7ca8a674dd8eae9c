/*
 * Binds each filter option to an expandable row. The row has a name header, a tap-to-toggle
 * container holding a nested RecyclerView of option values, and a "read more" button that adds
 * values 15 at a time. onBindViewHolder fills a per-row list with the first batch, and the
 * button's listener extends that list. Each of these steps installs a new
 * Three_AdvancedFilterSubAdapter through setItemAdapter. onBindViewHolder changes the nested list
 * and the button only when the option values are non-null.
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

public class FilterMainOptionsAdapter extends RecyclerView.Adapter<FilterMainOptionsAdapter.ViewHolder> {
    /**
     * This field is shared across rows, but each bind resets it to 0 and then adds 15, so a bind
     * never sees any other value. Paging progress comes from listItem.size().
     */
    int lastIndex;
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses;

    public FilterMainOptionsAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO> model, Context context) {
        this.context = context;
        optionsResponses = model;


    }

    @NonNull
    @Override
    public FilterMainOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.options_attributes_parent_item, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull final FilterMainOptionsAdapter.ViewHolder holder, final int pos) {
        // The listeners capture this position and read the option at this index when they are
        // tapped, not when the row is bound.
        final int position = pos;
        lastIndex = 0;
        final String optionsName = optionsResponses.get(position).getName();
        holder.binding.name.setText(optionsName);
        // Every sub-adapter created for this row receives this flag, both on bind and on each
        // read-more tap.
        final boolean viewAsThumbnail = optionsResponses.get(position).getViewAsThumbnail();

        // A visible container is hidden and shows arrow_up_white; a hidden one is shown with
        // arrow_white_down. Each bind replaces the previous listener.
        holder.itemView.setOnClickListener(v -> {
            if(holder.binding.listItemContainer.getVisibility()==View.VISIBLE){
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_up_white);
            }else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_white_down);

            }
        });
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));

        if (optionsResponses.get(position).getOptionValues() != null) {
            // This list belongs to a single bind and is captured by the read-more listener, so a
            // rebind restarts the paging at 15 values.
            final List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> listItem = new ArrayList<>();

            // Option values are shown 15 at a time; "read more" appends the next batch
            if (optionsResponses.get(position).getOptionValues().size() > 15) {
                // With lastIndex at 15, the loop copies indices 0 to 14, which the size check
                // above guarantees to exist.
                lastIndex += 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);


                for (int i = 0; i < lastIndex; i++) {
                    listItem.add(optionsResponses.get(position).getOptionValues().get(i));
                }
                setItemAdapter(listItem, context, holder.binding.catRv, viewAsThumbnail);

            } else {

                // Lists of 15 or fewer are handed over directly, so listItem stays empty and the
                // button is hidden.
                setItemAdapter(optionsResponses.get(position).getOptionValues(), context, holder.binding.catRv, viewAsThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }

            holder.binding.readMoreTv.setOnClickListener(v -> {
                final int loaded = listItem.size();
                // With exactly 30 values, the first tap passes 30 >= 30, adds values 15 to 29 and
                // leaves the button visible. A second tap fails 30 >= 45, adds nothing and hides
                // the button. With 40 values, the first tap adds 15 to 29 and the second adds 30
                // to 39 and hides the button.
                if (optionsResponses.get(position).getOptionValues().size() >= loaded + 15) {
                    for (int i = loaded; i < loaded + 15; i++) {
                        listItem.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(listItem, context, holder.binding.catRv, viewAsThumbnail);
                } else {
                    // This loop copies whatever values remain, possibly none, and then the button
                    // is hidden.
                    for (int i = loaded; i < optionsResponses.get(position).getOptionValues().size(); i++) {
                        listItem.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(listItem, context, holder.binding.catRv, viewAsThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });



        }



    }

    /**
     * The list is passed first and true is passed as the third argument. Each call replaces the
     * RecyclerView's adapter with a new instance.
     */
    private void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option_values, Context context, RecyclerView catRv, boolean viewAsThumbnail) {
        Three_AdvancedFilterSubAdapter cAdapter = new Three_AdvancedFilterSubAdapter(option_values,context,true, viewAsThumbnail);
        catRv.setAdapter(cAdapter);
    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final OptionsAttributesParentItemBinding binding;
        ViewHolder(OptionsAttributesParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
