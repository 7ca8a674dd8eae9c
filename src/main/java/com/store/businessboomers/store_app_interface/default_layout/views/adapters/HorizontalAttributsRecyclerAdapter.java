/*
 * Shows a product attribute's values as text rows, each labeled with the translated name, or the
 * value's own name when the translation is the default. Every row uses the list_item_in_option
 * layout and one holder type. A tap is passed to whatever OnItemClickListener was last set through
 * SetOnItemClickListener. With no listener set, taps do nothing.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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

public class HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until SetOnItemClickListener is called; onClick checks it before each use.
     */
    private OnItemClickListener mItemClickListener;
    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    //----------------------------------------------------------------------------------------------
    HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans, Context context) {
        // Kept by reference; getItemCount and onBindViewHolder read the caller's list directly.
        this.attributeValuesBeans = attributeValuesBeans;
        this.context = context;
    }
    //----------------------------------------------------------------------------------------------
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

            // The same layout and holder are used for any viewType.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_in_option, viewGroup, false);
            viewHolder = new CellViewHolder(view);
        return viewHolder;
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = viewHolder.getItemViewType();
            // This cast always holds, because onCreateViewHolder only ever returns a
            // CellViewHolder.
            CellViewHolder holder = (CellViewHolder) viewHolder;

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String Translations_Json = new Gson().toJson(attributeValuesBeans.get(position).getTranslations());
        // A null model name shows as an empty string. The label set here is the text later passed
        // to onItemClick(String).
        String name = (Utility.getTranslations(Translations_Json,context).isSetDefault()) ? (attributeValuesBeans.get(position).getName() != null) ? attributeValuesBeans.get(position).getName() : "" : Utility.getTranslations(Translations_Json,context).getName();
        holder.tvOptionName.setText(name);
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        // A null list reads as empty instead of failing.
        if (attributeValuesBeans == null) {
            return 0;
        }
        return attributeValuesBeans.size();
    }
    //----------------------------------------------------------------------------------------------

    void SetOnItemClickListener(final OnItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null turns tap reporting off.
        this.mItemClickListener = itemClickListener;
    }
    //----------------------------------------------------------------------------------------------
    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);
            // The label view is looked up once per holder, not on every bind.
            tvOptionName = (TextView) itemView.findViewById(R.id.tvOptionName);
            // The holder itself is the row's click listener and is set once at creation, so
            // rebinding never adds listeners.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // Each tap calls both overloads in order: first with the view and position, then
                // with the clicked row's displayed attribute value.
                mItemClickListener.onItemClick(view, getLayoutPosition());
                // The string is the label as displayed, which is the translated name and can
                // differ from the model's name.
                mItemClickListener.onItemClick(tvOptionName.getText().toString());
            }
        }
    }
    //----------------------------------------------------------------------------------------------
    public interface OnItemClickListener {
        /**
         * The position comes from getLayoutPosition, the row's place in the current layout.
         */
        void onItemClick(View view, int position);

        void onItemClick(String value);
    }
}
