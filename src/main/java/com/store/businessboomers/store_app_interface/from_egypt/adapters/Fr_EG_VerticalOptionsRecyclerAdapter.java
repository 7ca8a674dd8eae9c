/*
 * Binds each product option to a row that holds its name and a nested horizontal list of those
 * option values that occur in at least one variant. For each row the code walks every variant's
 * option values and keeps those whose option code matches the row's option and whose value code is
 * among the option's declared values. It then drops repeats by value name and builds a fresh
 * horizontal adapter with the row position. Nested lists are built only while the static
 * sizeOfOptionRow in Fr_EG_FrProductDetailsView is non-null. updateVertical and
 * updateVerticalForNullVariant swap in new option and variant lists and refresh chosen rows, while
 * onViewRecycled saves each row's scroll offset for the next bind.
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

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.OptionValuesBean;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Vertical list of product options; each row shows the option name
 * and a horizontal list of the values available in the variants.
 */
public class Fr_EG_VerticalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SingleProduct.OptionsBean> optionsBeans;
    private List<SingleProduct.VariantsBeanX> variantsBean;
    private Context mContext;
    /**
     * Maps an outer row position to the first visible index of its horizontal list; a missing key
     * reads as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    Fr_EG_FrProductDetailsView activity;

    private Fr_EG_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener;



    public Fr_EG_VerticalOptionsRecyclerAdapter(Fr_EG_FrProductDetailsView activity ,List<SingleProduct.OptionsBean> optionsBeans,List<SingleProduct.VariantsBeanX> variantsBean) {
        this.optionsBeans = optionsBeans;
        this.activity=activity;
        this.variantsBean=variantsBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The context is captured here and later used by binding, so a holder must be created
        // before any bind.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fr_eg_list_item_details_in_options, parent, false);
        return new CellViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = holder.getItemViewType();
        final CellViewHolder itemViewHolder = (CellViewHolder) holder;

        itemViewHolder.tvOptionSize.setText(optionsBeans.get(position).getName());
        itemViewHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemViewHolder.mRecyclerView.setLayoutManager(linearLayoutManager);

        // When sizeOfOptionRow is null, no nested adapter is attached or replaced during this
        // bind.
        if(Fr_EG_FrProductDetailsView.sizeOfOptionRow!=null) {
            Fr_EG_HorizontalOptionsRecyclerAdapter horizontalProductOptionAdapter;
            // A row whose entry equals its own index takes this branch. The other branch gives the
            // same values in the same order; it only moves the option-code check into the
            // innermost condition.
            if(Fr_EG_FrProductDetailsView.sizeOfOptionRow.get(position)==position){
                ArrayList<OptionValuesBean> optionValuesBeans =  new ArrayList<>();
                for (int i=0;i<variantsBean.size();i++){
                    for (int k=0;k<variantsBean.get(i).getOptionValues().size();k++){
                        // Skips variant entries that belong to other options, so only values of
                        // this row's option are considered.
                        if(variantsBean.get(i).getOptionValues().get(k).getCode().equals(optionsBeans.get(position).getCode())){
                            for (int j=0;j<optionsBeans.get(position).getOption_values().size();j++){
                                // Keeps a value only if its code is among the option's declared
                                // values. For example, with declared codes s and m and variants
                                // using m and l, only m is kept.
                                if(optionsBeans.get(position).getOption_values().get(j).getCode().equals(variantsBean.get(i).getOptionValues().get(k).getValue().getCode())){
                                    if(!optionValuesBeans.isEmpty()){
                                        boolean isContain=false;
                                        for(int l=0;l<optionValuesBeans.size();l++){
                                            // Deduplicates by name, not by code. A second variant
                                            // carrying the same value name adds nothing, so the
                                            // list keeps first-seen order across variants.
                                            if(variantsBean.get(i).getOptionValues().get(k).getValue().getName().equals(optionValuesBeans.get(l).getName())){
                                                isContain=true;

                                            }
                                        }
                                        if(!isContain){
                                            OptionValuesBean optionValuesBean=new OptionValuesBean();
                                            optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(k).getValue().getCode());
                                            optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(k).getValue().getName());
                                            // The translations come from the variant's
                                            // option-value entry, while code and name come from
                                            // its inner value object.
                                            optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(k).getTranslations());
                                            optionValuesBeans.add(optionValuesBean);
                                        }
                                    }else{
                                        // The first match is added without the name scan, since
                                        // the list is still empty.
                                        OptionValuesBean optionValuesBean=new OptionValuesBean();
                                        optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(k).getValue().getCode());
                                        optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(k).getValue().getName());
                                        optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(k).getTranslations());
                                        optionValuesBeans.add(optionValuesBean);

                                    }
                                }
                            }
                        }

                    }

                }
                horizontalProductOptionAdapter =  new Fr_EG_HorizontalOptionsRecyclerAdapter(optionValuesBeans,mContext,position);
            }else{
                ArrayList<OptionValuesBean> optionValuesBeans =  new ArrayList<>();
                for (int i=0;i<variantsBean.size();i++){
                    for (int k=0;k<variantsBean.get(i).getOptionValues().size();k++){
                        for (int j=0;j<optionsBeans.get(position).getOption_values().size();j++){
                            if(variantsBean.get(i).getOptionValues().get(k).getCode().equals(optionsBeans.get(position).getCode())&&optionsBeans.get(position).getOption_values().get(j).getCode().equals(variantsBean.get(i).getOptionValues().get(k).getValue().getCode())){
                                if(!optionValuesBeans.isEmpty()){
                                    boolean isContain=false;
                                    for(int l=0;l<optionValuesBeans.size();l++){
                                        if(variantsBean.get(i).getOptionValues().get(k).getValue().getName().equals(optionValuesBeans.get(l).getName())){
                                            isContain=true;

                                        }
                                    }
                                    if(!isContain){
                                        OptionValuesBean optionValuesBean=new OptionValuesBean();
                                        optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(k).getValue().getCode());
                                        optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(k).getValue().getName());
                                        optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(k).getTranslations());
                                        optionValuesBeans.add(optionValuesBean);
                                    }

                                }else{
                                    OptionValuesBean optionValuesBean=new OptionValuesBean();
                                    optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(k).getValue().getCode());
                                    optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(k).getValue().getName());
                                    optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(k).getTranslations());
                                    optionValuesBeans.add(optionValuesBean);
                                }
                            }
                        }

                    }

                }
                horizontalProductOptionAdapter =  new Fr_EG_HorizontalOptionsRecyclerAdapter(optionValuesBeans,mContext,position);
            }

            itemViewHolder.mRecyclerView.setAdapter(horizontalProductOptionAdapter);
            // The listener is copied into the nested adapter at bind time, so
            // SetOnItemClickListener must be called before rows bind for the listener to reach
            // them.
            horizontalProductOptionAdapter.SetOnItemClickListener(mItemClickListener);

        }

        // Restores the offset saved when this position was last recycled; a saved -1 from an empty
        // list skips the scroll.
        int scrollPosition = listPosition.get(position,0);
        if (scrollPosition >= 0) {
            itemViewHolder.mRecyclerView .scrollToPosition(scrollPosition);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        final int position = holder.getAdapterPosition();
        LinearLayoutManager lm = (LinearLayoutManager) ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        // Unlike the attribute adapter, a holder without a layout manager throws
        // NullPointerException here instead of saving 0.
        Objects.requireNonNull(lm);
        int positionToSave = lm.findFirstVisibleItemPosition();
        // Should save the position even if it matches the default scroll position
        listPosition.put(position, positionToSave);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {

        // A null option list shows no rows.
        if (optionsBeans == null) {
            return 0;
        } else {

            return optionsBeans.size();
        }
    }

    /**
     * set onclick listener on the cell of the horizontal list insdie grid list
     */
    public void SetOnItemClickListener(final Fr_EG_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Holder for a single option row
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mRecyclerView;
        private TextView tvOptionSize;

        CellViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOptionSize =  (TextView) itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.rvProductOptions);

        }
    }
    /**
     * Replaces both lists and calls notifyItemChanged only for indexes whose entry in
     * rowUpdatedlList is -1. For example, [0, -1, 2] rebinds row 1 alone, and the other rows keep
     * their old nested lists until something else rebinds them.
     */
    public void updateVertical(List<SingleProduct.OptionsBean> optionsBeans,List<SingleProduct.VariantsBeanX> variantsBean,ArrayList<Integer> rowUpdatedlList)
    {
        this.optionsBeans=optionsBeans;
        this.variantsBean=variantsBean;
        for(int i=0;i<rowUpdatedlList.size();i++){
            if(rowUpdatedlList.get(i)==-1) {
                notifyItemChanged(i);
            }
        }
    }
    /**
     * Replaces both lists and rebinds every index from 1 to rowUpdatedlList.size() minus 1,
     * leaving row 0 untouched and ignoring the entry values. For example, a list of size 3
     * refreshes rows 1 and 2.
     */
    public void updateVerticalForNullVariant(List<SingleProduct.OptionsBean> optionsBeans,List<SingleProduct.VariantsBeanX> variantsBean,ArrayList<Integer> rowUpdatedlList)
    {
        this.optionsBeans=optionsBeans;
        this.variantsBean=variantsBean;
        for(int i=0;i<rowUpdatedlList.size();i++){
            if(i!=0){
                notifyItemChanged(i);
            }
        }

    }

}
