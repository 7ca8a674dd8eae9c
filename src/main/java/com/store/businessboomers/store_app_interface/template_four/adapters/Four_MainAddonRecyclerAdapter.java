/*
 * Shows a product's addon groups as rows, each with a title and a nested RecyclerView of that
 * group's variants driven by Four_SubAddonRecyclerAdapter. A required group with at most one
 * variant is collapsed, and when it has exactly one variant that variant is preselected and a
 * broadcast is sent. Visible groups get a title built from the optional flag and the min and max
 * choice counts. Each nested list's first visible index is saved when its holder is recycled and
 * restored on the next bind of that position.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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

public class Four_MainAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SingleProduct.AddonsBean> addonsBeans;
    private Context mContext;
    private Four_SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Maps an outer adapter position to the first visible index of its nested list; a missing key
     * reads as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    public Four_MainAddonRecyclerAdapter(List<SingleProduct.AddonsBean> addonsBeans) {
        this.addonsBeans = addonsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Context is captured here so onBindViewHolder can use it for strings, translations and
        // the broadcast, and it stays null until the first holder is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_main_addon, parent, false);
        return new CellViewHolder(view);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        int type = holder1.getItemViewType();
        CellViewHolder holder = ((CellViewHolder) holder1);

        // A required group with zero or one variant is hidden and given 0x0 layout params. With
        // exactly one variant, that variant is marked selected and the inform broadcast is sent on
        // every such bind; an empty group is only hidden.
        if (addonsBeans.get(position).isOptional() == false && addonsBeans.get(position).getVariant().size() <= 1) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            if (!addonsBeans.get(position).getVariant().isEmpty()) {
                addonsBeans.get(position).getVariant().get(0).setSelected(true);
                BroadcastHelper.sendInform(mContext, "setFirstItemsAddonssalesucre-multistore");
            }
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // Restores the params captured when the holder was built, undoing a collapse left from
            // an earlier bind of the same holder.
            holder.itemView.setLayoutParams(holder.defaultParams);
        }

        String Channel_Name = new Gson().toJson(addonsBeans.get(position).getTranslations());
        String nameText = Utility.getTranslations(Channel_Name, mContext).getName();
        // An empty string counts as 0; any other non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        int min = !addonsBeans.get(position).getMinimumChecks().equals("") ? Integer.parseInt(addonsBeans.get(position).getMinimumChecks()) : 0;
        int max = !addonsBeans.get(position).getMaximumChecks().equals("") ? Integer.parseInt(addonsBeans.get(position).getMaximumChecks()) : 0;

        // Optional with max 1 appends the optional label. Optional with max above 1 also appends
        // the maximum label and count. Required appends the choose label with the max (when it is
        // 1) or with the min and max, then the symbol string. A max of 0 leaves the bare name.
        if (addonsBeans.get(position).isOptional() == true && max == 1) {

            holder.tvname.setText(nameText + " (" + mContext.getString(R.string.optional) + ")");
        } else if (addonsBeans.get(position).isOptional() == true && max > 1) {

            holder.tvname.setText(nameText + " (" + mContext.getString(R.string.optional) + ", " + mContext.getString(R.string.maximum) + " " + addonsBeans.get(position).getMaximumChecks() + ")");
        } else if (addonsBeans.get(position).isOptional() == false && max == 1) {
            holder.tvname.setText(nameText + " (" + mContext.getString(R.string.choose) + " " + addonsBeans.get(position).getMaximumChecks() + ")" + mContext.getString(R.string.symbol));
        } else if (addonsBeans.get(position).isOptional() == false && max > 1) {
            holder.tvname.setText(nameText + " (" + mContext.getString(R.string.choose) + " " + addonsBeans.get(position).getMinimumChecks() + " " + mContext.getString(R.string.maximum) + " " + addonsBeans.get(position).getMaximumChecks() + ")" + mContext.getString(R.string.symbol));
        } else {
            holder.tvname.setText(nameText);
        }

        holder.mRecyclerView.setHasFixedSize(true);

        // Set layout manager to position the items
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.mRecyclerView.setLayoutManager(linearLayoutManager);

        boolean isRequired = addonsBeans.get(position).isOptional() == true ? false : true;

        // Swap in new adapter
        Four_SubAddonRecyclerAdapter mAdapter = new Four_SubAddonRecyclerAdapter(addonsBeans.get(position).getVariant(), min, max, isRequired, mContext);
        holder.mRecyclerView.setAdapter(mAdapter);

        // Passes the listener held at this moment, so SetOnItemClickListener must run before rows
        // bind; rows bound earlier keep the old value until rebound.
        mAdapter.SetOnItemClickListener(mItemClickListener);
        // An unsaved position defaults to 0, which scrolls the nested list to its top. A saved -1,
        // recorded when the nested list had nothing visible, is skipped.
        int scrollPosition = listPosition.get(position, 0);
        if (scrollPosition >= 0) {
            holder.mRecyclerView.scrollToPosition(scrollPosition);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The holder's adapter position at recycle time is the key for the saved scroll index.
        int holderPosition = holder.getAdapterPosition();
        RecyclerView recyclerView = ((CellViewHolder) holder).mRecyclerView;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int recyclerState = 0;
        if (null != manager)
            recyclerState = manager.findFirstVisibleItemPosition();
        listPosition.put(holderPosition, recyclerState);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        if (addonsBeans == null) {
            return 0;
        }
        return addonsBeans.size();
    }

    public void SetOnItemClickListener(final Four_SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    // Define the view holder
    private class CellViewHolder extends RecyclerView.ViewHolder {
        TextView tvname;
        LinearLayout mainAddonLayout;
        private RecyclerView mRecyclerView;
        /**
         * Layout params captured at construction, used to undo the 0x0 collapse when the holder is
         * later bound to a visible group.
         */
        ViewGroup.LayoutParams defaultParams;

        CellViewHolder(View itemView) {
            super(itemView);
            defaultParams = itemView.getLayoutParams();
            tvname = itemView.findViewById(R.id.tvname);
            mainAddonLayout = itemView.findViewById(R.id.mainAddonLayout);
            mRecyclerView = itemView.findViewById(R.id.rvsub);

        }
    }

}
