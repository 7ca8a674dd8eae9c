package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

//shows the values of a product attribute in a recycler view

public class One_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mItemClickListener;
    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private Context context;


 //constructor to set data and context
    One_HorizontalAttributsRecyclerAdapter(
            List<SingleProduct.AttributesBean.ValuesBean>  attributeValuesBeans, Context context) {

        this.attributeValuesBeans = attributeValuesBeans;
        this.context = context;
    }

   //to check the object is not null and has the given key
    private boolean hasKey(JSONObject obj, String key) {

        if (obj == null)
            return false;
        return obj.has(key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so every holder is a CellViewHolder and the cast in
        // onBindViewHolder always holds.
        RecyclerView.ViewHolder cellViewHolder = null;//getting view holder
        //setting view for layout
            View mainLinearLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_in_option, parent, false);
            cellViewHolder = new CellViewHolder(mainLinearLayout);

        return cellViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder cellviewHolder, final int position) {

       // getting ite view type and displaying its value on textview

        int viewType = cellviewHolder.getItemViewType();
            CellViewHolder cvh = (CellViewHolder) cellviewHolder;
            String name = "";
            String json = new Gson().toJson(attributeValuesBeans.get(position).getTranslations());
            // The default name is shown when flagged. Otherwise the translated name is shown. A
            // null default name shows an empty string.
            boolean isSetDefault = Utility.getTranslations(json, context).isSetDefault();

            if (isSetDefault) {
                if (attributeValuesBeans.get(position).getName() != null)
                    name = "" + attributeValuesBeans.get(position).getName();
            } else {
                name = Utility.getTranslations(json, context).getName();
            }
            cvh.tvOptionName.setText(name);

    }


    @Override
    public int getItemCount() {
        return attributeValuesBeans == null ? 0 : attributeValuesBeans.size();
    }


     //interface and method to  handl view item click
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String value);
    }

    /**
     * The listener may be null, and clicks are then ignored.
     */
    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        //view holder
        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tvOptionName);
            // The holder handles its own row clicks and reports the position at the time of the
            // click.
            itemView.setOnClickListener(this);
        }

        //onclick method of view
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // Both callbacks fire for each click. The second receives the clicked row's
                // displayed attribute value.
                mItemClickListener.onItemClick(v, getLayoutPosition());
                mItemClickListener.onItemClick(tvOptionName.getText().toString());
            }
        }
    }

}
