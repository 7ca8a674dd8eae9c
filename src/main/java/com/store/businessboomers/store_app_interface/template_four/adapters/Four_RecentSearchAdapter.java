/*
 * Lists recent search terms, one row per string. Tapping a row passes its string to the
 * RecentSearchView callback given to the constructor.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class Four_RecentSearchAdapter extends RecyclerView.Adapter<Four_RecentSearchAdapter.ViewHolder> {


    @SuppressLint("StaticFieldLeak")
    public Context context;
    RecentSearchView Recentview;
    private List<String> recentSearchList;

    public Four_RecentSearchAdapter(Context context, List<String> recentSearchList, RecentSearchView recentview) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        Recentview = recentview;
    }

    /**
     * Implemented by the host screen to react when a stored search term is tapped.
     */
    public interface RecentSearchView {
        void recentSearchListner(String recentSearch);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        TwoRecentSearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_recent_search_item, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.name.setText(recentSearchList.get(position));

        // The lambda captures the bound position and reads the list at click time. The term
        // reported is whatever sits at that index when the tap happens.
        holder.binding.layout.setOnClickListener(view -> Recentview.recentSearchListner(recentSearchList.get(position)));

        // Applies the row's data-binding changes now instead of on the next frame, so the row is
        // measured with its text already set.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return recentSearchList == null ? 0 : recentSearchList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoRecentSearchItemBinding binding;

        public ViewHolder(TwoRecentSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
