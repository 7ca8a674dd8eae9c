/*
 * Shows a product attribute's values as text rows, each with its localized name, and passes taps
 * to a listener the caller registers. Each holder wires its own click handler when it is created.
 * Each tap reports both the row's layout position and the row's displayed text.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class Three_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly at bind time and in getItemCount; a null list shows no rows.
     */
    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private Context context;
    private OnItemClickListener mItemClickListener;

    /**
     * Package-private, so only classes in this package can create it.
     */
    Three_HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans, Context context) {
        this.attributeValuesBeans = attributeValuesBeans;
        this.context = context;
    }

    /**
     * Returns false for a null object instead of throwing; otherwise it defers to JSONObject.has.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_in_option, viewGroup, false);
        CellViewHolder cellViewHolder = new CellViewHolder(view);
        return cellViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = viewHolder.getItemViewType();
        CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;
        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        Gson gson = new Gson();

        String jsonTranslation = gson.toJson(attributeValuesBeans.get(position).getTranslations());
        // With the default flag set, the title is the value's own name, or an empty string when
        // that is null; otherwise it is the translated name. For example, with the flag set and
        // the name "Red", the row shows "Red".
        String tittle = (Utility.getTranslations(jsonTranslation, context).isSetDefault()) ? "" + ((attributeValuesBeans.get(position).getName() != null ? "" + attributeValuesBeans.get(position).getName() : "")) : Utility.getTranslations(jsonTranslation, context).getName();
        cellViewHolder.tvOptionName.setText(tittle);
    }

    @Override
    public int getItemCount() {
        return attributeValuesBeans == null ? 0 : attributeValuesBeans.size();
    }


    /**
     * Replaces any earlier listener. With none set, the null check in onClick makes taps do
     * nothing.
     */
    void SetOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String item);
    }

    /**
     * The click handler is registered once per holder, in the constructor, not on each bind. It
     * therefore reads the position and text at tap time instead of capturing them.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionName = (TextView) itemView.findViewById(R.id.tvOptionName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while updates are still pending.
                mItemClickListener.onItemClick(view, getLayoutPosition());
                // Both callbacks run on each click. The string one gets the clicked row's
                // displayed attribute value.
                mItemClickListener.onItemClick(tvOptionName.getText().toString());
            }
        }
    }
}
