/*
 * Shows one row per product attribute: a label with the attribute's name and, below it, a
 * horizontal RecyclerView that lists the attribute's values through
 * One_HorizontalAttributsRecyclerAdapter. The item click listener stored by SetOnItemClickListener
 * is handed to each nested adapter when its row binds, so it reaches only rows bound after it is
 * set. When a row is recycled, the first visible index of its nested list is saved under the row
 * position and scrolled back to on the next bind.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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

public class One_VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SingleProduct.AttributesBean> attributesBeans;
    private Context mContext;


    private One_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Maps an outer row position to the first visible index of its nested list. Rows with no entry
     * read as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();


    public One_VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> attributesBeans) {
        this.attributesBeans = attributesBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view;
        RecyclerView.ViewHolder viewHolder;
        // Context is captured here because onBindViewHolder uses mContext, and a holder is always
        // created before it is bound.
        mContext = parent.getContext();
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_list_item_details_in_options, parent, false);
        viewHolder = new CellViewHolder(view);
        return viewHolder;
    }

    /**
     * Returns false instead of throwing when the object is null.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int type = holder.getItemViewType();
        final CellViewHolder mHolder;
            mHolder = (CellViewHolder) holder;

        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);
        String name;

        // The attribute's translations are serialized to JSON because Utility.getTranslations
        // takes a JSON string. The same string serves both calls below.
        String json = new Gson().toJson(attributesBeans.get(position).getTranslations());
        // When the translation lookup reports the default case, the attribute's own name is shown,
        // and a null name becomes an empty label. Otherwise the translated name is used.
        if (Utility.getTranslations(json,mContext).isSetDefault()){
            name = attributesBeans.get(position).getName() !=null ? attributesBeans.get(position).getName() : "";
        }else{
            name = Utility.getTranslations(json,mContext).getName();
        }

            mHolder.tvOptionSize.setText(name);
        mHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHolder.mRecyclerView.setLayoutManager(llm);

        // Each bind builds a fresh nested adapter over this attribute's values and copies the
        // current listener into it.
        One_HorizontalAttributsRecyclerAdapter mAdapter = new One_HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(),mContext);
        mHolder.mRecyclerView.setAdapter(mAdapter);
        mAdapter.SetOnItemClickListener(mItemClickListener);
        // A row that was never recycled reads 0 and starts at its first value. A saved -1 means
        // nothing was visible, and the scroll is skipped.
        int position2 = listPosition.get(position, 0);
        if (position2 >= 0) {
            mHolder.mRecyclerView.scrollToPosition(position2);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // If the holder no longer has an adapter position, this is -1 and the value is stored
        // under that key.
        int position = holder.getAdapterPosition();
        RecyclerView.LayoutManager mLayoutMgr = ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        // With no layout manager, 0 is saved, so the row restarts at its first value.
        int scrollPosition = mLayoutMgr != null ? ((LinearLayoutManager) mLayoutMgr).findFirstVisibleItemPosition() : 0;
        listPosition.put(position, scrollPosition);
        super.onViewRecycled(holder);
    }
    @Override
    public int getItemCount() {
        // A null attribute list yields zero rows rather than an exception.
        return attributesBeans == null ? 0 : attributesBeans.size();
    }


    /**
     * Pairs the label with the nested list from one_list_item_details_in_options.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        TextView tvOptionSize;
        CellViewHolder(View view) {
            super(view);
            tvOptionSize = view.findViewById(R.id.tvOptionSize);
            mRecyclerView = view.findViewById(R.id.rvProductOptions);
        }
    }

    /**
     * Store this before rows bind. Rows that are already bound keep the listener they received.
     */
    public void SetOnItemClickListener(final One_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener) {

        this.mItemClickListener = mItemClickListener;
    }


}
