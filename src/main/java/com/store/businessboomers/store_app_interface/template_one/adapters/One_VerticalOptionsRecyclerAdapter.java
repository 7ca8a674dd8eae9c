/*
 * Shows one row per product option: the option name and a horizontal RecyclerView of its values.
 * Only values that occur in at least one variant are listed. For each row, every variant's option
 * values are scanned. An entry is kept when its option code equals the row's code and its value
 * code is among the row's option_values, and repeats are dropped by value name. updateVertical and
 * updateVerticalForNullVariant swap in new option and variant lists and ask chosen rows to rebind,
 * which rebuilds their value lists. Each row's nested scroll position is saved on recycle and
 * restored on bind.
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

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.OptionValuesBean;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class One_VerticalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SingleProduct.OptionsBean> optionsBeans;
    private Context mContext;
    One_FrProductDetailsView activity;

    private One_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Maps an outer row position to the first visible index of its nested list. Missing rows read
     * as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    /**
     * Must be non-null when a row binds, because the scan calls size() on it directly.
     */
    private List<SingleProduct.VariantsBeanX> variantsBean;

    public One_VerticalOptionsRecyclerAdapter(One_FrProductDetailsView frProductDetailsView, List<SingleProduct.OptionsBean> optionsBeans, List<SingleProduct.VariantsBeanX> variantsBean) {
        this.optionsBeans = optionsBeans;
        this.activity = frProductDetailsView;
        this.variantsBean = variantsBean;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view;
        RecyclerView.ViewHolder viewHolder;
        // Saved because onBindViewHolder builds layout managers and nested adapters from mContext.
        mContext = parent.getContext();
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_list_item_details_in_options, parent, false);
        viewHolder = new CellViewHolder(view);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int type = holder.getItemViewType();
        final CellViewHolder mHolder;
        mHolder = (CellViewHolder) holder;
        // Uses the option's raw name; no translation lookup is done for the label.
        mHolder.tvOptionSize.setText(optionsBeans.get(position).getName());
        mHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHolder.mRecyclerView.setLayoutManager(llm);
        // Both branches produce the same list in the same order. This one tests the option code
        // once per variant value before looping over option_values. The other branch repeats that
        // test for every option_values entry. Example: variants V1 {color: red}, V2 {color: red,
        // size: M}, V3 {color: blue}, with row "color" listing red, blue and green, give [red,
        // blue]. Green is dropped because no variant uses it, and the second red is dropped as a
        // repeat.
        if (One_FrProductDetailsView.sizeOfOptionRow.get(position) == position){
            ArrayList<OptionValuesBean> optionValList = new ArrayList<>();
            for (int i = 0; i < variantsBean.size(); i++) {
                for (int j = 0; j < variantsBean.get(i).getOptionValues().size(); j++) {
                    if (variantsBean.get(i).getOptionValues().get(j).getCode().equals(optionsBeans.get(position).getCode())) {
                        // Walks the row's declared values to confirm this variant's value code
                        // belongs to the option. The name check below stops a code listed twice in
                        // option_values from adding a second entry.
                        for (int k = 0; k < optionsBeans.get(position).getOption_values().size(); k++) {
                            if (optionsBeans.get(position).getOption_values().get(k).getCode().equals(variantsBean.get(i).getOptionValues().get(j).getValue().getCode())) {
                                // An empty list cannot hold a repeat, so the first match is added
                                // without scanning.
                                if (!optionValList.isEmpty()) {
                                    boolean valueFound = false;
                                    for (int index = 0; index < optionValList.size(); index++) {
                                        // Repeats are judged by value name, not code. The first
                                        // variant seen with a name supplies the code, translations
                                        // and thumbnail flag that are kept.
                                        if (variantsBean.get(i).getOptionValues().get(j).getValue().getName().equals(optionValList.get(index).getName())) {
                                            valueFound = true;
                                        }
                                    }
                                    if (!valueFound) {
                                        OptionValuesBean optionValuesBean = new OptionValuesBean();
                                        // Code and name come from the nested value object, while
                                        // translations and the thumbnail flag come from the
                                        // variant's option-value entry.
                                        optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                        optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                        optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                        optionValuesBean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                        optionValuesBean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());
                                        optionValList.add(optionValuesBean);
                                    }
                                } else {
                                    OptionValuesBean optionValuesBean = new OptionValuesBean();
                                    optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                    optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                    optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                    optionValuesBean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                    optionValuesBean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());
                                    optionValList.add(optionValuesBean);
                                }
                            }
                        }

                    }

                }
            }

            // The nested adapter receives the row position along with the filtered values, and the
            // current click listener is attached to it.
            final One_HorizontalOptionsRecyclerAdapter mAdapter = new One_HorizontalOptionsRecyclerAdapter(optionValList,mContext,position);
            mHolder.mRecyclerView.setAdapter(mAdapter);
            mAdapter.SetOnItemClickListener(mItemClickListener);
        }else{
            // Same filtering as above, with the option-code test moved inside the option_values
            // loop.
            ArrayList<OptionValuesBean> optionValList = new ArrayList<>();
            for (int i = 0; i < variantsBean.size(); i++) {
                for (int j = 0; j < variantsBean.get(i).getOptionValues().size(); j++) {
                    for (int k = 0; k < optionsBeans.get(position).getOption_values().size(); k++) {
                        if (variantsBean.get(i).getOptionValues().get(j).getCode().equals(optionsBeans.get(position).getCode())) {
                            if (optionsBeans.get(position).getOption_values().get(k).getCode().equals(variantsBean.get(i).getOptionValues().get(j).getValue().getCode())) {
                                if (!optionValList.isEmpty()) {
                                    boolean valueFound = false;
                                    for (int index = 0; index < optionValList.size(); index++) {
                                        if (variantsBean.get(i).getOptionValues().get(j).getValue().getName().equals(optionValList.get(index).getName())) {
                                            valueFound = true;
                                        }
                                    }
                                    if (!valueFound) {
                                        OptionValuesBean optionValuesBean = new OptionValuesBean();
                                        optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                        optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                        optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                        optionValuesBean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                        optionValuesBean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());
                                        optionValList.add(optionValuesBean);
                                    }
                                } else {
                                    OptionValuesBean optionValuesBean = new OptionValuesBean();
                                    optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                    optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                    optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                    optionValuesBean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                    optionValuesBean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());
                                    optionValList.add(optionValuesBean);
                                }
                            }
                        }
                    }
                }
            }
            // Wired the same way as the first branch.
            final One_HorizontalOptionsRecyclerAdapter mAdapter = new One_HorizontalOptionsRecyclerAdapter(optionValList,mContext,position);
            mHolder.mRecyclerView.setAdapter(mAdapter);
            mAdapter.SetOnItemClickListener(mItemClickListener);

        }

        // A row that was never recycled reads 0. A saved -1, meaning no visible item, skips the
        // scroll.
        int position2 = listPosition.get(position, 0);
        if (position2 >= 0) {
            mHolder.mRecyclerView.scrollToPosition(position2);
        }
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Is -1 if the holder has lost its adapter position, and the value is then saved under
        // that key.
        int position = holder.getAdapterPosition();
        RecyclerView.LayoutManager mLayoutMgr = ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        // Throws NullPointerException if the nested list has no layout manager. Every bind above
        // sets one.
        int scrollPosition = ((LinearLayoutManager) Objects.requireNonNull(mLayoutMgr)).findFirstVisibleItemPosition();
        listPosition.put(position, scrollPosition);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A null option list yields zero rows.
        return optionsBeans == null ? 0 : optionsBeans.size();
    }


    private class CellViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private TextView tvOptionSize;

        CellViewHolder(View view) {
            super(view);
            tvOptionSize = view.findViewById(R.id.tvOptionSize);
            mRecyclerView = view.findViewById(R.id.rvProductOptions);
        }
    }

    /**
     * Only rows bound after this call pass the listener to their nested adapters.
     */
    public void SetOnItemClickListener(final One_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener) {

        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Replaces both lists, then rebinds only the rows whose entry in rowUpdatedlList is -1. The
     * list index is taken as the row position. Example: [0, -1, 2] rebinds row 1 alone, while rows
     * 0 and 2 keep their old value lists until they bind again for another reason.
     */
    public void updateVertical(List<SingleProduct.OptionsBean> optionsBeans, List<SingleProduct.VariantsBeanX> variantsBean, ArrayList<Integer> rowUpdatedlList) {

        this.optionsBeans = optionsBeans;
        this.variantsBean = variantsBean;

        for (int i = 0; i < rowUpdatedlList.size(); i++) {
            if (rowUpdatedlList.get(i) == -1) {
                notifyItemChanged(i);
            }

        }

    }

    /**
     * Replaces both lists and rebinds every row index below the size of rowUpdatedlList except row
     * 0. The list's values are ignored. Example: a list of size 3 rebinds rows 1 and 2, and row 0
     * keeps the values built from the old variants.
     */
    public void updateVerticalForNullVariant(List<SingleProduct.OptionsBean> optionsBeans, List<SingleProduct.VariantsBeanX> variantsBean, ArrayList<Integer> rowUpdatedlList) {

        this.optionsBeans = optionsBeans;
        this.variantsBean = variantsBean;

        for (int i = 0; i < rowUpdatedlList.size(); i++) {
            if (i != 0) {
                notifyItemChanged(i);
            }

        }

    }






}
