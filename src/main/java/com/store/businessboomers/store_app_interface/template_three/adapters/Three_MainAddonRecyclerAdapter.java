/*
 * Shows a product's add-on groups, one row per group, each with a title and a nested RecyclerView
 * that lists the group's variants through a Three_SubAddonRecyclerAdapter. The title gets suffixes
 * from the group's optional and multiple_select flags. The click listener set on this adapter is
 * handed to each nested adapter when its row is bound. The first visible position of each nested
 * list is saved when its row is recycled and restored when that position is bound again.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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

public class Three_MainAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SingleProduct.AddonsBean> addonsBeans;
    private Context mContext;
    /**
     * Must be set through SetOnItemClickListener before rows are bound; a row keeps the value it
     * was given at its bind.
     */
    private Three_SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Maps an outer row position to the first visible position of its nested list; a position that
     * was never recycled reads as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    public Three_MainAddonRecyclerAdapter(List<SingleProduct.AddonsBean> addonsBeans) {
        this.addonsBeans = addonsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // The context is captured here for onBindViewHolder, which RecyclerView calls only after a
        // holder has been created.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_main_addon, viewGroup, false);
        return new CellViewHolder(view);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int rowType = viewHolder.getItemViewType();
        CellViewHolder holder = (CellViewHolder) viewHolder;
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);

        String name;
        Gson gson = new Gson();
        String translationList1 = gson.toJson(addonsBeans.get(position).getTranslations());
        name = Utility.getTranslations(translationList1, mContext).getName();

        // The four flag combinations give: optional and multiple, the name plus the optional
        // label; optional and single, the name plus the optional and choose-one labels; required
        // and multiple, the bare name; required and single, the name plus the choose-one label.
        if (addonsBeans.get(position).isOptional() && addonsBeans.get(position).isMultiple_select()) {
            holder.tvname.setText(name + " (" + mContext.getString(R.string.optional) + ") ");

        } else if (addonsBeans.get(position).isOptional() && !addonsBeans.get(position).isMultiple_select()) {
            holder.tvname.setText(name + " (" + mContext.getString(R.string.optional) + ")  (" + mContext.getString(R.string.chooseone) + ") ");

        } else if (!addonsBeans.get(position).isOptional() && addonsBeans.get(position).isMultiple_select()) {
            holder.tvname.setText(name);

        } else if (!addonsBeans.get(position).isOptional() && !addonsBeans.get(position).isMultiple_select()) {
            holder.tvname.setText(name + " (" + mContext.getString(R.string.chooseone) + ") ");

        } else {
            holder.tvname.setText(name);
        }

        holder.mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        holder.mRecyclerView.setLayoutManager(linearLayoutManager);

        // A new nested adapter is built on each bind from the group's variants and its
        // multiple_select flag.
        final Three_SubAddonRecyclerAdapter mAdapter = new Three_SubAddonRecyclerAdapter(addonsBeans.get(position).getVariant(), addonsBeans.get(position).isMultiple_select(), mContext);
        holder.mRecyclerView.setAdapter(mAdapter);
        mAdapter.SetOnItemClickListener(mItemClickListener);
        // findFirstVisibleItemPosition returns -1 when the nested list shows nothing, so the >= 0
        // check skips scrolling for that saved value.
        int scrollPosition = listPosition.get(position, 0);
        if (scrollPosition >= 0) {
            holder.mRecyclerView.scrollToPosition(scrollPosition);

        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The position is saved before super.onViewRecycled, while the nested layout manager still
        // reflects where the user scrolled.
        int position = holder.getAdapterPosition();
        int scrollPosition = 0;
        RecyclerView recyclerView = ((CellViewHolder) holder).mRecyclerView;
        final LinearLayoutManager llm = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (llm != null) {
            scrollPosition = llm.findFirstVisibleItemPosition();
        }
        listPosition.put(position, scrollPosition);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of an exception.
        if (addonsBeans == null) return 0;
        return this.addonsBeans.size();
    }

    public void SetOnItemClickListener(final Three_SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;

        TextView tvname;

        CellViewHolder(View itemView) {
            super(itemView);
            tvname = itemView.findViewById(R.id.tvname);
            mRecyclerView = itemView.findViewById(R.id.rvsub);
        }
    }
}
