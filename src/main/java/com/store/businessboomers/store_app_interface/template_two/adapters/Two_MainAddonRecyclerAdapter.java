/*
 * Shows a product's addon groups as a vertical list. Each row has a title and its own nested
 * RecyclerView of that group's variants, driven by Two_SubAddonRecyclerAdapter. The title gets
 * suffixes from the group's optional and multiple-select flags. The listener set through
 * SetOnItemClickListener is handed to each nested adapter at bind time, so only rows bound after
 * it is set receive it. When a row is recycled, the first visible position of its nested list is
 * saved under the row's adapter position and scrolled back to on the next bind of that position.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class Two_MainAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SingleProduct.AddonsBean> addonsBeans;
    /**
     * Maps an outer row position to the first visible position of its nested list; a position
     * never recycled reads as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    /**
     * Passed on to every nested adapter created in onBindViewHolder.
     */
    private Two_SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener;


    public Two_MainAddonRecyclerAdapter(List<SingleProduct.AddonsBean> addonsBeans) {
        this.addonsBeans = addonsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {

        // The context is captured here because the constructor receives none. Binding reads
        // mContext, and RecyclerView creates a holder before binding it.
        this.mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.two_list_item_main_addon, viewGroup, false);

        return new CellViewHolder(view);
    }


    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {


        // The only case is default, so every holder is treated as a CellViewHolder.
        switch (viewHolder.getItemViewType()) {
            default:
                final CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;

                PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);
                Gson gson = new Gson();
                String json = gson.toJson(addonsBeans.get(pos).getTranslations());
                String name = Utility.getTranslations(json, mContext).getName();
                // Optional and multiple-select gives name plus the optional label. Optional and
                // single-select adds the choose-one label as well. Required and multiple-select
                // shows the plain name. Required and single-select gives name plus the choose-one
                // label.
                if (addonsBeans.get(pos).isOptional() && addonsBeans.get(pos).isMultiple_select()) {
                    cellViewHolder.tvname.setText(name + " (" + mContext.getString(R.string.optional) + ") ");
                } else if (addonsBeans.get(pos).isOptional() && !addonsBeans.get(pos).isMultiple_select()) {
                    cellViewHolder.tvname.setText(name + " (" + mContext.getString(R.string.optional) + ") " + " (" + mContext.getString(R.string.chooseone) + ") ");
                } else if (!addonsBeans.get(pos).isOptional() && addonsBeans.get(pos).isMultiple_select()) {
                    cellViewHolder.tvname.setText(name);

                } else if (!addonsBeans.get(pos).isOptional() && !addonsBeans.get(pos).isMultiple_select()) {
                    cellViewHolder.tvname.setText(name + " (" + mContext.getString(R.string.chooseone) + ") ");
                } else {
                    cellViewHolder.tvname.setText(name);
                }

                cellViewHolder.mRecyclerView.setHasFixedSize(true);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                cellViewHolder.mRecyclerView.setLayoutManager(layoutManager);


                // A new nested adapter is built on every bind from the group's variants and its
                // multiple-select flag.
                final Two_SubAddonRecyclerAdapter layoutAdapter = new Two_SubAddonRecyclerAdapter(addonsBeans.get(pos).getVariant(), addonsBeans.get(pos).isMultiple_select(), mContext);
                cellViewHolder.mRecyclerView.setAdapter(layoutAdapter);
                layoutAdapter.SetOnItemClickListener(mItemClickListener);
                // restore the scroll position saved when this row was recycled
                int position = listPosition.get(pos, 0);
                // Skips the value -1, which is stored when the nested list had no visible item at
                // recycle time.
                if (position >= 0) {
                    cellViewHolder.mRecyclerView.scrollToPosition(position);
                }
        }


    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The holder's current adapter position is the key later read by onBindViewHolder.
        int position = holder.getAdapterPosition();
        CellViewHolder cellViewHolder = (CellViewHolder) holder;
        // The cast relies on onBindViewHolder having set a LinearLayoutManager on this nested
        // list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) cellViewHolder.mRecyclerView
                .getLayoutManager();
        int recyclerViewPosition = 0;
        if (layoutManager != null) {
            recyclerViewPosition = layoutManager.findFirstVisibleItemPosition();
        }
        listPosition.put(position, recyclerViewPosition);
        super.onViewRecycled(holder);
    }


    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return (null == addonsBeans ? 0 : addonsBeans.size());
    }

    private class CellViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        TextView tvname;

        /**
         * Looks up the title and nested list once per holder.
         */
        CellViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tvname = itemLayoutView.findViewById(R.id.tvname);
            mRecyclerView = itemLayoutView.findViewById(R.id.rvsub);

        }


    }

    /**
     * Stores the listener for nested adapters created from now on.
     */
    public void SetOnItemClickListener(final Two_SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
