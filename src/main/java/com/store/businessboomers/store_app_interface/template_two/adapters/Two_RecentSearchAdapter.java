/*
 * Shows recent search strings as a list and reports a tapped string to a RecentSearchView supplied
 * by the host, which decides what to do with it. The list is held by reference, and a null list
 * shows no rows.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class Two_RecentSearchAdapter extends RecyclerView.Adapter<Two_RecentSearchAdapter.ViewHolder> {
    public Context context;
    private List<String> recentSearchList;
    RecentSearchView Recentview;

    public Two_RecentSearchAdapter(Context context, List<String> recentSearchList, RecentSearchView Recentview) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        this.Recentview = Recentview;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TwoRecentSearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.two_recent_search_item, viewGroup, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each row shows the stored string unchanged.
        holder.binding.name.setText(recentSearchList.get(position));

            // Sends the text itself rather than the position, so the host needs no access to this
            // list.
            holder.binding.layout.setOnClickListener(view -> {
            Recentview.recentSearchListner(recentSearchList.get(position));

        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {

        return recentSearchList == null ? 0 : recentSearchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same default view type, so onCreateViewHolder ignores viewType.
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoRecentSearchItemBinding binding;

        public ViewHolder(TwoRecentSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Callback the host implements to receive the text of a tapped recent search.
     */
    public interface RecentSearchView {
        void recentSearchListner(String searchText);

    }


}
