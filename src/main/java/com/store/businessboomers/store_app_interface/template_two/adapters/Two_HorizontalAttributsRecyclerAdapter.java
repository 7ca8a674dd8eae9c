/*
 * Lists a product attribute's values as tappable text labels in a RecyclerView, one cell per
 * value. On each bind the value's translations are turned into JSON with Gson, and
 * Utility.getTranslations decides whether the bean's own name or a translated name is shown. Taps
 * on a cell go to the listener given through SetOnItemClickListener.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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

public class Two_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    /**
     * Backing list, kept as passed in; a null list is treated as empty by getItemCount.
     */
    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private Context context;


    public Two_HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans , Context context) {
        this.attributeValuesBeans=attributeValuesBeans;
        this.context=context;

    }

    private boolean hasKey(final JSONObject jsonObject, final String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {

            // Every cell uses the same layout; the viewType argument is not consulted.
            View view1 = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.two_list_item_in_option, viewGroup, false);

            return new CellViewHolder(view1);

    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = holder.getItemViewType();
            CellViewHolder vh = (CellViewHolder) holder;

            PreferenceHelper pref=new PreferenceHelper(context);

            Gson gson = new Gson();

            // Utility.getTranslations takes a JSON string plus the context, so the translations
            // object is serialized first; the lookup runs again in the else branch.
            String json = gson.toJson(attributeValuesBeans.get(position).getTranslations());
            String name="";
            // When the translation reports the default as set, the bean's own name is shown, and a
            // null name leaves the label empty instead of showing the text "null"; otherwise the
            // translated name is used.
            if(Utility.getTranslations(json,context).isSetDefault()){

                if(attributeValuesBeans.get(position).getName()!=null) {
                    name += "" + attributeValuesBeans.get(position).getName();
                }
            }
            else{
                name=Utility.getTranslations(json,context).getName();

            }

        vh.tvOptionName.setText(name);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells instead of a NullPointerException.
        if (attributeValuesBeans == null) {
            return 0;
        }

        return attributeValuesBeans.size();

    }


    /**
     * Package-private; until this is called, onClick does nothing because the listener is null.
     */
    void SetOnItemClickListener(final  OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemClick(String value);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);

            tvOptionName = (TextView) itemView.findViewById(R.id.tvOptionName);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {



                // Both callbacks run on each tap, the position one first. The string callback
                // gets the clicked row's displayed attribute value.
                mItemClickListener.onItemClick(v ,getLayoutPosition());
                mItemClickListener.onItemClick(tvOptionName.getText().toString());
            }
        }
    }


}
