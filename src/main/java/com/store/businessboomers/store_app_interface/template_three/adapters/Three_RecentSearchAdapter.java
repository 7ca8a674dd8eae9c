/*
 * Lists recent search strings, one text row each, and reports the tapped string to the
 * Three_RecentSearchView callback given by the caller.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class Three_RecentSearchAdapter extends RecyclerView.Adapter<Three_RecentSearchAdapter.ViewHolder> {
    /**
     * Receives the text of the tapped row.
     */
    Three_RecentSearchView Recentview;
    private List<String> recentSearchList;

    public Context context;

    public Three_RecentSearchAdapter(Context context, List<String> recentSearchList, Three_RecentSearchView callback) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        this.Recentview = callback;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoRecentSearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_recent_search_item, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.binding.name.setText(recentSearchList.get(position));
        // Reads the list again at tap time using the bound position, so the list should not change
        // without notifying the adapter.
        holder.binding.layout.setOnClickListener(v -> {
            Recentview.recentSearchListner(recentSearchList.get(position));

        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return recentSearchList == null ? 0 : recentSearchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, so every row uses the same single view type.
        return super.getItemViewType(position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoRecentSearchItemBinding binding;

        public ViewHolder(TwoRecentSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //callback for a tapped recent search
    public interface Three_RecentSearchView {
        /**
         * Called with the exact string shown in the tapped row.
         */
        void recentSearchListner(String key);

    }
}
