/*
 * Binds each product attribute to a row that holds a translated name and a nested horizontal list
 * of that attribute's values. Each bind builds a fresh horizontal adapter, hands it the click
 * listener set through SetOnItemClickListener, and restores the row's saved scroll offset. When a
 * row is recycled, onViewRecycled records the first visible value index for that row position in
 * listPosition. The listener must be set before rows are bound, because it is copied into each
 * nested adapter only at bind time.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

/**
 * Vertical list of product attributes; each row shows the attribute name
 * and a horizontal list of its values.
 */
public class Fr_EG_VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SingleProduct.AttributesBean> attributesBeans;
    private Context mContext;
    /**
     * Maps an outer row position to the first visible index of its horizontal list, so a rebound
     * row reopens where it was scrolled; a position with no saved entry reads as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    private Fr_EG_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;



    public Fr_EG_VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> attributesBeans) {
        this.attributesBeans = attributesBeans;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The context is captured from the parent here, so binding relies on a holder having been
        // created first.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fr_eg_list_item_details_in_options, parent, false);
        return new CellViewHolder(view);

    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = holder.getItemViewType();
        final CellViewHolder itemViewHolder = (CellViewHolder) holder;
        PreferenceHelper preferenceHelper=new PreferenceHelper(mContext);
        String translations_string=new Gson().toJson(attributesBeans.get(position).getTranslations());
        // Uses the attribute's own name, or an empty string when that is null, if the translation
        // lookup reports isSetDefault; otherwise it uses the translated name. The lookup is called
        // twice on the same JSON.
        String name=Utility.getTranslations(translations_string,mContext).isSetDefault()?attributesBeans.get(position).getName()!=null?attributesBeans.get(position).getName():"":Utility.getTranslations(translations_string,mContext).getName();

        itemViewHolder.tvOptionSize.setText(name);
        itemViewHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemViewHolder.mRecyclerView.setLayoutManager(linearLayoutManager);

        // A new nested adapter is made on every bind, so a reused holder always shows the values
        // of its current position.
        Fr_EG_HorizontalAttributsRecyclerAdapter horizontalProductAttributeAdapter = new Fr_EG_HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(),mContext);

        itemViewHolder.mRecyclerView.setAdapter(horizontalProductAttributeAdapter);

        horizontalProductAttributeAdapter.SetOnItemClickListener(mItemClickListener);
        // Rows that were never recycled default to 0, the start of their list.
        int scrollPosition = listPosition.get(position,0);
        // findFirstVisibleItemPosition gives -1 when nothing is visible; a saved -1 skips the
        // scroll.
        if (scrollPosition >= 0) {
            itemViewHolder.mRecyclerView .scrollToPosition(scrollPosition);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        final int position = holder.getAdapterPosition();
        LinearLayoutManager lm = (LinearLayoutManager) ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        // Falls back to 0 when the nested list has no layout manager.
        int positionToSave = lm != null ? lm.findFirstVisibleItemPosition() : 0;
        // Should save the position even if it matches the default scroll position
        listPosition.put(position, positionToSave);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {

        // A null list shows no rows instead of failing.
        if (attributesBeans == null) {
            return 0;
        } else {

            return attributesBeans.size();
        }
    }

    /**
     * set onclick listener on the cell of the horizontal list insdie grid list
     */
    public void SetOnItemClickListener(final Fr_EG_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Holder for a single attribute row
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mRecyclerView;
        TextView tvOptionSize;

        CellViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOptionSize =  (TextView) itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.rvProductOptions);

        }
    }

}
