/*
 * Lists a product attribute's values as text cells, built from the same option-cell layout as the
 * options row. Each label is either the value's plain name or its translated name, depending on
 * the isSetDefault flag of the parsed translation. Clicks reach whatever listener was last passed
 * to SetOnItemClickListener; while none is set, clicks do nothing.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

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

public class Fr_EG_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mItemClickListener;
    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private Context context;

    /**
     * Package-private, so it is built only from this package; a null list is allowed and shows no
     * cells.
     */
    Fr_EG_HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans, Context context) {
        this.attributeValuesBeans = attributeValuesBeans;
        this.context = context;
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fr_eg_list_item_in_option, viewGroup, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int holderType = viewHolder.getItemViewType();

        // The cast holds because onCreateViewHolder only ever creates CellViewHolder.
        CellViewHolder holder = (CellViewHolder) viewHolder;

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        String name = "";

        // The translations are serialised once and parsed by Utility.getTranslations, once for the
        // flag and again for the translated name in the else branch.
        String transl_data = new Gson().toJson(attributeValuesBeans.get(position).getTranslations());
        boolean isDefault = Utility.getTranslations(transl_data, context).isSetDefault();

        // Use the plain name for the default language, otherwise the translated one
        if (isDefault) {
            // A null plain name leaves the label as the empty string rather than the text "null".
            if (attributeValuesBeans.get(position).getName() != null)
                name = name + attributeValuesBeans.get(position).getName();
        } else {
            // In the translated branch the name is taken as returned, without a null check.
            name = Utility.getTranslations(transl_data, context).getName();
        }

        holder.tvOptionName.setText(name);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero cells.
        return attributeValuesBeans == null ? 0 : attributeValuesBeans.size();
    }

    /**
     * Calling this again replaces the listener, and passing null turns click handling off.
     */
    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String data);
    }

    /**
     * Every click fires both listener overloads: first the layout position, then the clicked row's
     * displayed attribute value.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tvOptionName);
            // The listener is attached once per holder, not per bind, so getLayoutPosition
            // supplies the row at click time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getLayoutPosition());
                mItemClickListener.onItemClick(tvOptionName.getText().toString());
            }
        }
    }
}
