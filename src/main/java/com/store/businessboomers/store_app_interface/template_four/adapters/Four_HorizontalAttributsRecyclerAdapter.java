/*
 * Lists the values of one product attribute as text rows, each labelled with its translated name
 * or the raw name. Taps reach an optional listener that gets two calls per tap, one with the row
 * position and one with the label text, so a caller can work from either.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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

public class Four_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Attribute values shown one per row; null means an empty list.
     */
    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private OnItemClickListener mItemClickListener;

    /**
     * Package-private, so only adapters in this package construct it; the caller keeps ownership
     * of the list.
     */
    Four_HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> optionValuesBeans, Context context) {
        this.attributeValuesBeans = optionValuesBeans;
        this.context = context;
    }



    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_in_option, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new CellViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        int viewType = viewHolder.getItemViewType();
        CellViewHolder holder = (CellViewHolder) viewHolder;
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        final String translations = new Gson().toJson(attributeValuesBeans.get(i).getTranslations());
        // When the translation lookup reports isSetDefault the value's own name is used, with ""
        // for a null name; otherwise the translated name.
        String mAttributName = Utility.getTranslations(translations, context).isSetDefault() ?
                (attributeValuesBeans.get(i).getName() != null ? attributeValuesBeans.get(i).getName() : "")
                : Utility.getTranslations(translations, context).getName();

        holder.tvOptionName.setText(mAttributName);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if (attributeValuesBeans == null) {
            return 0;
        }
        return attributeValuesBeans.size();

    }

    /**
     * Optional: without a listener, taps on rows are ignored.
     */
    void SetOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemClick(String value);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;


        CellViewHolder(View view) {
            super(view);
            tvOptionName = view.findViewById(R.id.tvOptionName);
            // The whole row is the tap target, not just the label.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both callbacks fire on each tap, in order: first the layout position, then the
            // clicked row's displayed attribute value.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getLayoutPosition());
                // The text comes from the label, so it is the name the row was last bound with.
                mItemClickListener.onItemClick(tvOptionName.getText().toString());
            }
        }



    }
}
