/*
 * Shows each product attribute as a row with its name above a horizontal RecyclerView of that
 * attribute's values. Each bind builds a fresh HorizontalAttributsRecyclerAdapter for the row's
 * values and gives it the listener last passed to SetOnItemClickListener, so the listener reaches
 * only rows bound after it is set. onViewRecycled saves each row's first visible value position in
 * listPosition, keyed by adapter position, and the next bind of that row scrolls its inner list
 * back there.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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

/*
 * Shows the product attributes, each with a horizontal list of its values
 */
public class VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SingleProduct.AttributesBean> attributesBeans;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; onBindViewHolder relies on it.
     */
    private Context mContext;
    private HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Maps an attribute's adapter position to the first visible value index its horizontal list
     * had when its holder was last recycled.
     */
    private SparseIntArray listPosition;

    public VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> contacts) {
        this.attributesBeans = contacts;
        listPosition = new SparseIntArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_details_in_options, viewGroup, false);
        return new CellViewHolder(itemView);
    }
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        final CellViewHolder cellViewHolder = (CellViewHolder) holder;
        PreferenceHelper mPreferenceHelper=new PreferenceHelper(mContext);

        // The translations are turned into JSON text for Utility.getTranslations; when it reports
        // isSetDefault the attribute's own name is shown, with null as empty, otherwise the
        // translated name.
        String translations = new Gson().toJson(attributesBeans.get(position).getTranslations());
        String name="";
        if (Utility.getTranslations(translations,mContext).isSetDefault())
            name=attributesBeans.get(position).getName()!=null?attributesBeans.get(position).getName():"";
        else name=Utility.getTranslations(translations,mContext).getName();

        cellViewHolder.tvOptionSize.setText(name);

        // A new horizontal LinearLayoutManager is set on every bind, replacing the one the
        // recycled holder had.
        cellViewHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cellViewHolder.mRecyclerView.setLayoutManager(layoutManager);

        // A new value adapter per bind starts the inner list afresh, which is why the saved scroll
        // position is restored below.
        HorizontalAttributsRecyclerAdapter adapter = new HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(), mContext);

        cellViewHolder.mRecyclerView.setAdapter(adapter);
        adapter.SetOnItemClickListener(mItemClickListener);


        // Rows never recycled default to 0; a stored -1, which findFirstVisibleItemPosition
        // returns when no value is visible, skips the scroll.
        int position1 = listPosition.get(position, 0);
        if (position1 >= 0) {
            cellViewHolder.mRecyclerView.scrollToPosition(position1);
        }

    }
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Read before super.onViewRecycled; with no layout manager the saved position stays 0.
        int pos = holder.getAdapterPosition();
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        int position = 0;
        if (layoutManager != null)
            position = layoutManager.findFirstVisibleItemPosition();


        listPosition.put(pos, position);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return attributesBeans == null ? 0 : attributesBeans.size();
    }

    /**
     * Affects only rows bound after this call, since each bind passes the current listener to its
     * new inner adapter.
     */
    public void  SetOnItemClickListener(final HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener=mItemClickListener;

    }

    /**
     * Looks up the attribute name text and the inner value list once per holder.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {
        TextView tvOptionSize;
        private RecyclerView mRecyclerView;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionSize = (TextView) itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.rvProductOptions);
        }
    }
}
