/*
 * Builds the attribute section of the advanced filter. Each attribute is a row with a collapsible
 * container that holds a nested RecyclerView of its values, drawn by Two_AdvancedFilterSubAdapter
 * in attribute mode. Lists with more than 15 values first show 15 and a read-more button. Each tap
 * adds up to 15 more and installs a new nested adapter over the grown list.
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

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterMainRowBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Two_AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<Two_AdvancedFilterMainAttributesAdapter.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses;
    /**
     * This field is reset to 0 on every bind and set to 15 for long lists. The read-more handler
     * keeps its own count in the size of listItem instead.
     */
    int lastIndex;

    public Two_AdvancedFilterMainAttributesAdapter(Context favourite, List<ProductAndFilterListModel.FilterDTO.AttributeDTO> viewList) {
        this.context = favourite;
        this.attributeResponses = viewList;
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
        Gson gson = new Gson();
        // The per-attribute thumbnail flag is passed on to every nested adapter built for this
        // row.
        boolean thumbnail = attributeResponses.get(position).getViewAsThumbnail();
        String name = attributeResponses.get(position).getName();
        holder.binding.name.setText(name);
        // A tap toggles the value container. Collapsing shows the up arrow and expanding shows the
        // down arrow.
        holder.itemView.setOnClickListener(v -> {
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.ic_arrow_up);
            } else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.ic_arrow_down);
            }
        });
        // A new LinearLayoutManager is set on each bind, since the holder may be recycled from
        // another attribute.
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));
        // A row with null values has its nested adapter and read-more handler cleared.
        if (attributeResponses.get(position).getValues() != null) {
            // This list is local to this bind and captured by the read-more handler, so each tap
            // grows the same list.
            List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> listItem = new ArrayList<>();
            // For example, 40 values show indexes 0 to 14 first, with the read-more button
            // visible.
            if (attributeResponses.get(position).getValues().size() > 15) {
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    listItem.add(attributeResponses.get(position).getValues().get(i));
                }
                setItemAdapter(listItem, context, holder.binding.catRv, thumbnail);
            } else {
                // With 15 values or fewer, the attribute's own list is handed over without a copy
                // and no button is shown.
                setItemAdapter(attributeResponses.get(position).getValues(), context, holder.binding.catRv, thumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            holder.binding.readMoreTv.setOnClickListener(v -> {
                int lastIndex = listItem.size();
                // If a full page of 15 remains, it is appended. Otherwise the rest is appended
                // and the button is hidden.
                if (attributeResponses.get(position).getValues().size() >= lastIndex + 15) {
                    // Continuing the example of 40 values, the first tap sees 40 ≥ 30 and adds
                    // indexes 15 to 29.
                    for (int i = lastIndex; i < lastIndex + 15; i++) {
                        listItem.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(listItem, context, holder.binding.catRv, thumbnail);
                } else {
                    // On the second tap 40 ≥ 45 is false, so indexes 30 to 39 are added and the
                    // button is hidden.
                    for (int i = lastIndex; i < attributeResponses.get(position).getValues().size(); i++) {
                        listItem.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(listItem, context, holder.binding.catRv, thumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });
        } else {
            // Clearing the adapter and the click handler keeps a recycled holder from showing or
            // extending a previous attribute's values.
            holder.binding.catRv.setAdapter(null);
            holder.binding.readMoreTv.setVisibility(View.GONE);
            holder.binding.readMoreTv.setOnClickListener(null);
        }
    }

    /**
     * This uses the sub-adapter constructor that takes the context first, with false for attribute
     * values rather than option values.
     */
    void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> listItem, Context homeCategoryMainActivity, RecyclerView catRv, boolean thumbnail) {
        Two_AdvancedFilterSubAdapter adapter = new Two_AdvancedFilterSubAdapter(homeCategoryMainActivity, listItem, false, thumbnail);
        catRv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterMainRowBinding binding;

        ViewHolder(TwoListAdvancedFilterMainRowBinding TwoListAdvancedFilterMainRowBinding) {
            super(TwoListAdvancedFilterMainRowBinding.getRoot());
            binding = TwoListAdvancedFilterMainRowBinding;
        }
    }

    /**
     * Returns true only when the object is non-null and contains the key.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }
}
