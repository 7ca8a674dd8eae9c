/*
 * Lists recent search strings and reports a tapped entry's text to a RecentSearchView callback.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class One_RecentSearchAdapter extends RecyclerView.Adapter<One_RecentSearchAdapter.ViewHolder> {
    private List<String> recentSearchList;
    RecentSearchView Recentview;
    public Context context;

    public One_RecentSearchAdapter(Context context, List<String> recentSearchList, RecentSearchView Recentview) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        this.Recentview = Recentview;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoRecentSearchItemBinding binding;

        public ViewHolder(TwoRecentSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoRecentSearchItemBinding categoryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_recent_search_item, parent, false);
        return new ViewHolder(categoryItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.binding.name.setText(recentSearchList.get(position));
        // The listener captures this bind's position and looks up the text when tapped. It passes
        // that exact string to the callback.
        holder.binding.layout.setOnClickListener(view -> {
            Recentview.recentSearchListner(recentSearchList.get(position));
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return recentSearchList == null ? 0 : recentSearchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the same layout.
        return super.getItemViewType(position);
    }

    /**
     * Implemented by the screen that owns the list, to react when a recent search is chosen.
     */
    public interface RecentSearchView {
        void recentSearchListner(String text);
    }
}
