/*
 * Shows a product's addon groups as rows, each with a title and a nested RecyclerView of that
 * group's variants run by its own SubAddonRecyclerAdapter. A required group with at most one
 * variant is collapsed to zero size, and its only variant, if any, is marked selected and
 * announced by a broadcast. The listener given to SetOnItemClickListener is handed to each nested
 * adapter at bind time, so it must be set before rows bind to reach them. Each nested list's
 * scroll position is saved in listPosition when its row is recycled and restored on the next bind.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class MainAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps an outer row position to the first visible index of that row's nested list; written in
     * onViewRecycled and read in onBindViewHolder, with 0 for rows never recycled.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder exists;
     * binding uses it for strings, translations and the broadcast.
     */
    private Context mContext;
    private List<SingleProduct.AddonsBean> addonsBeans;
    private SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener;

    public MainAddonRecyclerAdapter(List<SingleProduct.AddonsBean> addonsBeans) {
        this.addonsBeans = addonsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_main_addon, parent, false);
        return new CellViewHolder(view);
    }


    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // No getItemViewType override here, so the adapter's default of 0 applies and every row
        // takes this branch.
        if (holder.getItemViewType() == 0) {
            final CellViewHolder cellViewHolder = (CellViewHolder) holder;
            // A required group with zero or one variant offers no choice, so it is hidden; for
            // example, a required group whose only variant is "Regular" takes no space and
            // "Regular" is preselected.
            if (!addonsBeans.get(position).isOptional() && addonsBeans.get(position).getVariant().size() <= 1) {
                cellViewHolder.itemView.setVisibility(View.GONE);
                // Zero-size params collapse the row's slot; the else branch restores defaultParams
                // because a holder can be reused for a visible group.
                cellViewHolder.itemView.setLayoutParams( new RecyclerView.LayoutParams(0, 0));
                if(!addonsBeans.get(position).getVariant().isEmpty()){
                    addonsBeans.get(position).getVariant().get(0).setSelected(true);

                    // Sent on every bind of such a row, so it repeats whenever the row is rebound.
                    BroadcastHelper.sendInform(mContext,"setFirstItemsAddonssalesucre-multistore");
                }
            } else {
                cellViewHolder.itemView.setVisibility(View.VISIBLE);
                cellViewHolder.itemView.setLayoutParams(cellViewHolder.defaultParams);
            }
            String addonName = Utility.getTranslations(new Gson().toJson(addonsBeans.get(position).getTranslations()), mContext).getName();
            // An empty string counts as 0; any other text must parse as an int, or parseInt throws
            // NumberFormatException.
            int maximumChecks = (!addonsBeans.get(position).getMaximumChecks().equals("")) ? Integer.parseInt(addonsBeans.get(position).getMaximumChecks()) : 0;
            // The suffix depends on the optional flag and the maximum: optional with maximum 3
            // gives "Name (optional, maximum 3)", required with minimum 1 and maximum 3 gives
            // "Name (choose 1 maximum 3)" plus the symbol string, and a maximum of 0 gives the
            // bare name.
            if (addonsBeans.get(position).isOptional() && maximumChecks == 1) {
                cellViewHolder.tvname.setText(addonName + " (" + mContext.getString(R.string.optional) + ")");
            } else if (addonsBeans.get(position).isOptional() && maximumChecks > 1) {
                cellViewHolder.tvname.setText(addonName + " (" + mContext.getString(R.string.optional) + ", " + mContext.getString(R.string.maximum) + " " + addonsBeans.get(position).getMaximumChecks() + ")");
            } else if (!addonsBeans.get(position).isOptional() && maximumChecks == 1) {
                cellViewHolder.tvname.setText(addonName + " (" + mContext.getString(R.string.choose) + " " + addonsBeans.get(position).getMaximumChecks() + ")" + mContext.getString(R.string.symbol));
            } else if (!addonsBeans.get(position).isOptional() && maximumChecks > 1) {
                cellViewHolder.tvname.setText(addonName + " (" + mContext.getString(R.string.choose) + " " + addonsBeans.get(position).getMinimumChecks() + " " + mContext.getString(R.string.maximum) + " " + addonsBeans.get(position).getMaximumChecks() + ")" + mContext.getString(R.string.symbol));
            } else {
                cellViewHolder.tvname.setText(addonName);
            }
            cellViewHolder.mRecyclerView.setHasFixedSize(true);

            // A new layout manager and a new sub-adapter are made on every bind, so only the
            // scroll position below carries over between binds.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            cellViewHolder.mRecyclerView.setLayoutManager(linearLayoutManager);
            boolean IsRequired = !addonsBeans.get(position).isOptional();
            int minimumChecks = (!addonsBeans.get(position).getMinimumChecks().equals("")) ? Integer.parseInt(addonsBeans.get(position).getMinimumChecks()) : 0;
            // The sub-adapter gets the same variant list objects, so selections it makes are
            // visible through addonsBeans.
            SubAddonRecyclerAdapter mainAddonRecyclerAdapter = new SubAddonRecyclerAdapter(addonsBeans.get(position).getVariant(), minimumChecks, maximumChecks, IsRequired, mContext);
            cellViewHolder.mRecyclerView.setAdapter(mainAddonRecyclerAdapter);

            mainAddonRecyclerAdapter.SetOnItemClickListener(mItemClickListener);
            // Rows never recycled default to 0 and scroll to the top.
            int pos = listPosition.get(position, 0);
            if (pos >= 0) {
                cellViewHolder.mRecyclerView.scrollToPosition(pos);
            }

        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Saved under the adapter position so onBindViewHolder finds it under the same key.
        int position = holder.getAdapterPosition();
        // The cast relies on CellViewHolder being the only holder type this adapter creates.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        int firstVisiblePosition = 0;
        if (mLayoutManager != null) {
            firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
        }
        listPosition.put(position, firstVisiblePosition);

        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return addonsBeans == null ? 0 : addonsBeans.size();
    }

    /**
     * Only stored; rows already bound keep the listener they received, and the new one reaches
     * nested adapters on their next bind.
     */
    public void SetOnItemClickListener(final SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        TextView tvname;
        LinearLayout mainAddonLayout;
        ViewGroup.LayoutParams defaultParams;

        CellViewHolder(View itemView) {
            super(itemView);
            // Captured right after inflation, before binding may swap in zero-size params, so it
            // holds the params the layout was inflated with.
            defaultParams = itemView.getLayoutParams();
            tvname = itemView.findViewById(R.id.tvname);
            mainAddonLayout = itemView.findViewById(R.id.mainAddonLayout);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.rvsub);
        }
    }

}
