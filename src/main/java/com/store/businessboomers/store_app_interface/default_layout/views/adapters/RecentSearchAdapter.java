/*
 * Lists recent search strings, one row each, and reports the text of a tapped row to the
 * RecentSearchView the host supplies.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {
    public Context context;
    /**
     * Receives the keyword of each tapped row.
     */
    RecentSearchView Recentview;
    private List<String> recentSearchList;

    public RecentSearchAdapter(Context context, List<String> recentSearchList,RecentSearchView Recentview) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        this.Recentview = Recentview;
    }

    @Override
    public RecentSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoRecentSearchItemBinding twoRecentSearchItemBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_recent_search_item, parent, false);
        return new RecentSearchAdapter.ViewHolder(twoRecentSearchItemBinding);
    }

    @Override
    public void onBindViewHolder(RecentSearchAdapter.ViewHolder holder, final int position) {
        final RecentSearchAdapter.ViewHolder viewHolder= holder;
        viewHolder.binding.name.setText(recentSearchList.get(position));
        // The whole row layout, not only the text, takes taps. The listener captures the bind-time
        // position and sends that entry's string.
        viewHolder.binding.layout.setOnClickListener(view -> {
            Recentview.recentSearchListner(recentSearchList.get(position));
        });
        // Pushes the new text into the row view now rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows as no rows.
        return recentSearchList == null ? 0 : recentSearchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default, so every row uses the single layout from onCreateViewHolder.
        return super.getItemViewType(position);
    }

    /**
     * Implemented by the screen that owns the list; recentSearchListner is called once per tap
     * with the row's keyword.
     */
    public interface RecentSearchView {
        void recentSearchListner(String keyword);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoRecentSearchItemBinding binding;
        public ViewHolder( TwoRecentSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
