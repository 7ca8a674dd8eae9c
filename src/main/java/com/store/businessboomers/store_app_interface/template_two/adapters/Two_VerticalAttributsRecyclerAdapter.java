/*
 * Lists a product's attributes vertically, each row holding a caption and a nested horizontal list
 * of that attribute's values, which a Two_HorizontalAttributsRecyclerAdapter shows. The caption is
 * the translated name when Utility.getTranslations supplies one, and otherwise the plain name. The
 * click listener given to SetOnItemClickListener is passed to each nested adapter when its row is
 * bound, so it must be set before binding. Each row's horizontal scroll position is saved in
 * onViewRecycled and restored on the next bind.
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

public class Two_VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SingleProduct.AttributesBean> attributesBeans;
    /**
     * Forwarded to every nested adapter; null until SetOnItemClickListener is called.
     */
    private Two_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;

    /**
     * Maps an outer row position to the first visible item of that row's nested list at the time
     * it was recycled.
     */
    private SparseIntArray listPosition;

    public Two_VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> attributesBeans
    ) {
        listPosition = new SparseIntArray();
        this.attributesBeans = attributesBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // Taken from the parent here because onBindViewHolder needs it, and a holder is always
        // created before it is bound.
        mContext = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.two_list_item_details_in_options, viewGroup, false);
        CellViewHolder cellViewHolder = new CellViewHolder(v);
        return cellViewHolder;
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final int itemType = holder.getItemViewType();
        final CellViewHolder cellViewHolder = (CellViewHolder) holder;
        PreferenceHelper mPreferenceHelper = new PreferenceHelper(mContext);

        // The translations are serialized with Gson and parsed by Utility.getTranslations. When
        // isSetDefault is true, the raw name is used, or an empty string if it is null.
        String Nameee = new Gson().toJson(attributesBeans.get(position).getTranslations());
        String name;

        if (Utility.getTranslations(Nameee, mContext).isSetDefault()) {
            if (attributesBeans.get(position).getName() != null) {
                name = attributesBeans.get(position).getName();
            } else {
                name = "";
            }
        } else {
            name = Utility.getTranslations(Nameee, mContext).getName();
        }

        cellViewHolder.tvOptionSize.setText(name);


        // A new layout manager and nested adapter are built on every bind, so a recycled row never
        // keeps the previous attribute's values.
        cellViewHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        cellViewHolder.mRecyclerView.setLayoutManager(mLayoutManager);

        Two_HorizontalAttributsRecyclerAdapter adapter = new Two_HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(), mContext);
        cellViewHolder.mRecyclerView.setAdapter(adapter);

        adapter.SetOnItemClickListener(mItemClickListener);

        // Rows never recycled default to 0. A saved -1, which findFirstVisibleItemPosition returns
        // when nothing is visible, fails the check and is not scrolled to.
        int scrollPosition = listPosition.get(position, 0);
        if (scrollPosition >= 0) {

            cellViewHolder.mRecyclerView.scrollToPosition(scrollPosition);
        }
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();

        RecyclerView recyclerView = ((CellViewHolder) holder).mRecyclerView;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Stays 0 when the nested list has no layout manager.
        int mScrollOffset = 0;
        if (layoutManager != null) {
            mScrollOffset = layoutManager.findFirstVisibleItemPosition();
        }

        listPosition.put(position, mScrollOffset);
        super.onViewRecycled(holder);
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        if (attributesBeans == null)
            return 0;
        else
            return attributesBeans.size();
    }

    public void SetOnItemClickListener(final Two_HorizontalAttributsRecyclerAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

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
