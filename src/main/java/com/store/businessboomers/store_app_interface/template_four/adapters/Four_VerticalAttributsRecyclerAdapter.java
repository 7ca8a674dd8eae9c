/*
 * Shows one row per product attribute, each with a translated title and a nested horizontal
 * RecyclerView of that attribute's values, driven by Four_HorizontalAttributsRecyclerAdapter. Each
 * bind builds a new inner adapter and passes it the click listener this adapter holds at that
 * moment. When a row is recycled, the first visible value index of its inner list is stored in
 * listPosition under the row's adapter position. The next bind of that position scrolls the inner
 * list back there, so horizontal scroll survives vertical scrolling.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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

public class Four_VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind uses it.
     */
    private Context mContext;
    /**
     * Maps an adapter position to the first visible index of its inner list; positions never saved
     * read as 0.
     */
    private SparseIntArray listPosition= new SparseIntArray();
    private List<SingleProduct.AttributesBean> attributesBeans;


    public Four_VerticalAttributsRecyclerAdapter(final List<SingleProduct.AttributesBean> attributesBeans) {

        this.attributesBeans = attributesBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {


        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_details_in_options, viewGroup, false);
        return new CellViewHolder(view);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.getItemViewType();
        CellViewHolder viewHolder = (CellViewHolder) holder;


        new PreferenceHelper(mContext);
        // Translations are serialized back to JSON for Utility.getTranslations; when it reports
        // isSetDefault, the attribute's own name is used, and a null name becomes an empty title.
        String json = new Gson().toJson(attributesBeans.get(position).getTranslations());
        String translation_name;


        if (Utility.getTranslations(json, mContext).isSetDefault()) {
            if(attributesBeans.get(position).getName()!=null)
                translation_name = attributesBeans.get(position).getName();
            else
                translation_name="";

        }
        else {
            // Otherwise the translated name from the same lookup is shown.
            translation_name = Utility.getTranslations(json, mContext).getName();
        }



        viewHolder.tvOptionSize.setText(translation_name);

        viewHolder.mRecyclerView.setHasFixedSize(true);
        // Each bind gives the inner list a fresh horizontal layout manager and adapter, replacing
        // whatever the reused holder had before.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(mContext);

        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.mRecyclerView.setLayoutManager(horizontalLayoutManagaer);


        Four_HorizontalAttributsRecyclerAdapter horizontalAttributsRecyclerAdapter = new Four_HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(), mContext);
        viewHolder.mRecyclerView.setAdapter(horizontalAttributsRecyclerAdapter);
        // The listener is read at bind time, so SetOnItemClickListener must be called before rows
        // are bound for them to receive it.
        horizontalAttributsRecyclerAdapter.SetOnItemClickListener(mItemClickListener);

        // findFirstVisibleItemPosition returns -1 when nothing is visible, and the count >= 0
        // check then skips the scroll.
        int count = listPosition.get(position, 0);
        if (count >= 0) {
            viewHolder.mRecyclerView.scrollToPosition(count);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The position is read before super runs and is used as the key for the saved offset; a
        // holder with no layout manager stores 0.
        int position = holder.getAdapterPosition();
        RecyclerView rv = ((CellViewHolder) holder).mRecyclerView;
        LinearLayoutManager layoutManager = ((LinearLayoutManager) rv.getLayoutManager());
        int indexOfScroll = 0;
        if (layoutManager != null) {
            indexOfScroll = layoutManager.findFirstVisibleItemPosition();
        }
        listPosition.put(position, indexOfScroll);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        if (attributesBeans == null)
            return 0;
        else
            return attributesBeans.size();
    }

    /**
     * Rows already bound keep the listener they were given; only later binds pick up a new one.
     */
    public void SetOnItemClickListener(final Four_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private Four_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;

    private class CellViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        TextView tvOptionSize;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionSize = (TextView) itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.rvProductOptions);
        }
    }
}
