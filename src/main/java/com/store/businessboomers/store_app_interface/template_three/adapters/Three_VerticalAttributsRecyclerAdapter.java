/*
 * Shows a product's attributes as a vertical list. Each row holds the attribute's name and a
 * horizontal RecyclerView of its values, run by a Three_HorizontalAttributsRecyclerAdapter. One
 * item-click listener, set through SetOnItemClickListener, is handed to every inner adapter at
 * bind time, so it has to be set before rows bind in order to reach them. When a row is recycled,
 * its inner scroll position is saved in listPosition and restored the next time that position
 * binds.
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

public class Three_VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SingleProduct.AttributesBean> attributesBeans ;
    private Three_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;
    private Context mContext;
    /**
     * Maps an outer adapter position to the first visible value position of its inner list;
     * missing keys read as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    public Three_VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> attributesBeans)
    {
        this.attributesBeans=attributesBeans;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // mContext is taken from the parent here, so it is null until the first holder is created;
        // onBindViewHolder relies on it.
        mContext=viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_details_in_options, viewGroup, false);
        return new CellViewHolder(v);
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        viewHolder.getItemViewType();

        CellViewHolder cellVh = ((CellViewHolder) viewHolder);
        new PreferenceHelper(mContext);
        // The translations are turned into JSON with Gson and read by Utility.getTranslations.
        // When that result reports isSetDefault, the attribute's own name is used, or "" if it is
        // null; otherwise the translated name is used.
        String translations = new Gson().toJson(attributesBeans.get(i).getTranslations());
        String attrName="";
        if (Utility.getTranslations(translations,mContext).isSetDefault())
            attrName = attributesBeans.get(i).getName()!=null?attributesBeans.get(i).getName():"";
        else
            attrName = Utility.getTranslations(translations,mContext).getName();

        cellVh.tvOptionSize.setText(attrName);
        cellVh.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        cellVh.mRecyclerView.setLayoutManager(linearLayoutManager);
        // A fresh inner adapter is built on every bind, so the listener has to be attached again
        // each time.
        Three_HorizontalAttributsRecyclerAdapter horizontalAttributsRecyclerAdapter = new Three_HorizontalAttributsRecyclerAdapter(attributesBeans.get(i).getValues(),mContext);
        cellVh.mRecyclerView.setAdapter(horizontalAttributsRecyclerAdapter);
        horizontalAttributsRecyclerAdapter.SetOnItemClickListener(mItemClickListener);
        // set RecycleView Position
        if (listPosition.get(i, 0)>=0){
            // findFirstVisibleItemPosition gives -1 when nothing was visible, and that value skips
            // the scroll. Positions never saved read as 0 and scroll to the start.
            cellVh.mRecyclerView.scrollToPosition(listPosition.get(i, 0));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // keep position of recycled view
        LinearLayoutManager layoutManager = (LinearLayoutManager)((CellViewHolder)holder).mRecyclerView.getLayoutManager();
        // The key is the holder's adapter position at recycle time, matching the i used in
        // onBindViewHolder.
        listPosition.put(holder.getAdapterPosition(), layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : 0);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return attributesBeans == null ? 0 : attributesBeans.size();
    }

    private class CellViewHolder extends RecyclerView.ViewHolder {

        TextView tvOptionSize;
        private RecyclerView mRecyclerView;
        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionSize = (TextView) itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = (RecyclerView)itemView.findViewById(R.id.rvProductOptions);
        }


    }
    public void SetOnItemClickListener(final Three_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
