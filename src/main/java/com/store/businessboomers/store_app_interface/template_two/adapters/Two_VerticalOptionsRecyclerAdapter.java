/*
 * Lists a product's options vertically, each row holding the option name and a nested horizontal
 * list of values from Two_HorizontalOptionsRecyclerAdapter. A row's values are built from the
 * variants: a variant option value is taken when its code equals the row option's code and its
 * value code appears in that option's own option_values, and values whose name is already listed
 * are skipped. updateVertical and updateVerticalForNullVariant replace the option and variant
 * lists and refresh chosen rows. As in the attribute list, each row's horizontal scroll position
 * is saved on recycle and restored on bind.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Two_VerticalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SingleProduct.OptionsBean> optionsBeans;
    private Two_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Source of each row's values; the update methods replace it along with optionsBeans.
     */
    private List<SingleProduct.VariantsBeanX> variantsBean;
    private SparseIntArray listPosition;
    Two_FrProductDetailsView activity;

    public Two_VerticalOptionsRecyclerAdapter(Two_FrProductDetailsView activity, List<SingleProduct.OptionsBean> optionsBeans
            , List<SingleProduct.VariantsBeanX> variantsBeans
    ) {
        listPosition = new SparseIntArray();
        this.optionsBeans = optionsBeans;
        this.activity=activity;
        this.variantsBean=variantsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Kept for onBindViewHolder, which runs only after a holder has been created.
        mContext = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.two_list_item_details_in_options, viewGroup, false);
        CellViewHolder cellViewHolder = new CellViewHolder(v);
        return cellViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int itemType = holder.getItemViewType();
        final CellViewHolder cellViewHolder = (CellViewHolder) holder;

        // The caption is the option's raw name, with no translation lookup.
        cellViewHolder.tvOptionSize.setText(optionsBeans.get(position).getName());

        cellViewHolder.mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        cellViewHolder.mRecyclerView.setLayoutManager(mLayoutManager);

        Two_HorizontalOptionsRecyclerAdapter adapter;
        // The branch is chosen by whether the entry at this row's index in the static
        // Two_FrProductDetailsView.sizeOfOptionRow equals the index itself. Both branches test the
        // same two conditions, so they build the same list.
        if(Two_FrProductDetailsView.sizeOfOptionRow.get(position)==position){
            ArrayList<OptionValuesBean> optionValuesBeans = new ArrayList<>();
            List<SingleProduct.VariantsBeanX.OptionValuesBeanX> optionValues;
            List<SingleProduct.OptionsBean.OptionValuesBean> optionValuesBeanList;
            // Every variant is scanned, so a value offered by several variants is met several
            // times; the name check below keeps only the first one.
            for (int b=0; b<variantsBean.size(); b++){
                optionValues=variantsBean.get(b).getOptionValues();

                for (int a=0; a<optionValues.size(); a++){
                    if( optionValues.get(a).getCode().equals(optionsBeans.get(position).getCode())){
                        optionValuesBeanList=optionsBeans.get(position).getOption_values();
                        for (int m=0; m<optionValuesBeanList.size(); m++){
                            // Value codes not declared in this option's option_values are left
                            // out. If option_values lists the same code twice, the name check
                            // stops a second copy.
                            if(optionValuesBeanList.get(m).getCode().equals(optionValues.get(a).getValue().getCode())){

                                // Skip values whose name is already in the list
                                if(!(optionValuesBeans.isEmpty())){
                                    // Duplicates are judged by name, not code. For example, if two
                                    // variants carry different value codes that are both named
                                    // "Red", only the first one met is added.
                                    boolean flage=false;

                                    for (int l=0; l<optionValuesBeans.size(); l++){
                                        if(optionValues.get(a).getValue().getName().equals(optionValuesBeans.get(l).getName())){
                                            flage=true;
                                        }

                                    }

                                    if(!flage){
                                        // Code, name and value come from the variant's value
                                        // object, while translations and the thumbnail flag come
                                        // from the variant option value around it.
                                        OptionValuesBean optionValuesBean=new OptionValuesBean();
                                        optionValuesBean.setCode(optionValues.get(a).getValue().getCode());
                                        optionValuesBean.setName(optionValues.get(a).getValue().getName());
                                        optionValuesBean.setTranslations(optionValues.get(a).getTranslations());
                                        optionValuesBean.setView_as_thumbnail(optionValues.get(a).isView_as_thumbnail());
                                        optionValuesBean.setValue(optionValues.get(a).getValue());
                                        optionValuesBeans.add(optionValuesBean);

                                    }

                                }else{
                                    // The first match needs no duplicate check because the list is
                                    // empty.
                                    OptionValuesBean optionValuesBean=new OptionValuesBean();
                                    optionValuesBean.setCode(optionValues.get(a).getValue().getCode());
                                    optionValuesBean.setName(optionValues.get(a).getValue().getName());
                                    optionValuesBean.setTranslations(optionValues.get(a).getTranslations());
                                    optionValuesBean.setView_as_thumbnail(optionValues.get(a).isView_as_thumbnail());
                                    optionValuesBean.setValue(optionValues.get(a).getValue());
                                    optionValuesBeans.add(optionValuesBean);

                                }



                            }
                        }
                    }
                }

            }
            // The row position is passed along with the values.
            adapter=new Two_HorizontalOptionsRecyclerAdapter(optionValuesBeans, mContext, position);


        }else{
            ArrayList<OptionValuesBean> optionValuesBeans = new ArrayList<>();
            List<SingleProduct.VariantsBeanX.OptionValuesBeanX> optionValues;
            List<SingleProduct.OptionsBean.OptionValuesBean> optionValuesBeanList;

            for (int b=0; b<variantsBean.size(); b++){

                optionValues=variantsBean.get(b).getOptionValues();

                for (int a=0; a<optionValues.size(); a++){
                    optionValuesBeanList=optionsBeans.get(position).getOption_values();
                    for (int m=0; m<optionValuesBeanList.size(); m++){


                    // Both conditions are joined here, where the other branch nests them. Because
                    // of that, option_values is read once per variant option value, even for codes
                    // that do not match.
                    if( (optionValues.get(a).getCode().equals(optionsBeans.get(position).getCode()))&&(optionValuesBeanList.get(m).getCode().equals(optionValues.get(a).getValue().getCode()))){

                        if(!(optionValuesBeans.isEmpty())){
                            boolean flage=false;

                            for (int l=0; l<optionValuesBeans.size(); l++){
                                if(optionValues.get(a).getValue().getName().equals(optionValuesBeans.get(l).getName())){
                                    flage=true;
                                }

                            }

                            if(!flage){
                                OptionValuesBean optionValuesBean=new OptionValuesBean();
                                optionValuesBean.setCode(optionValues.get(a).getValue().getCode());
                                optionValuesBean.setName(optionValues.get(a).getValue().getName());
                                optionValuesBean.setTranslations(optionValues.get(a).getTranslations());
                                optionValuesBean.setView_as_thumbnail(optionValues.get(a).isView_as_thumbnail());
                                optionValuesBean.setValue(optionValues.get(a).getValue());
                                optionValuesBeans.add(optionValuesBean);
                            }

                        }else{
                            OptionValuesBean optionValuesBean=new OptionValuesBean();
                            optionValuesBean.setCode(optionValues.get(a).getValue().getCode());
                            optionValuesBean.setName(optionValues.get(a).getValue().getName());
                            optionValuesBean.setTranslations(optionValues.get(a).getTranslations());
                            optionValuesBean.setView_as_thumbnail(optionValues.get(a).isView_as_thumbnail());
                            optionValuesBean.setValue(optionValues.get(a).getValue());
                            optionValuesBeans.add(optionValuesBean);

                        }


                    }
                }
                }

            }
             adapter=new Two_HorizontalOptionsRecyclerAdapter(optionValuesBeans, mContext, position);
        }







        // The listener is set after the adapter is attached; it stays null if
        // SetOnItemClickListener has not been called yet.
        cellViewHolder.mRecyclerView.setAdapter(adapter);

        adapter.SetOnItemClickListener(mItemClickListener);

        // A saved -1 (nothing visible at recycle time) is skipped; rows never recycled start at 0.
        int scrollPosition = listPosition.get(position, 0);
        if (scrollPosition >= 0) {

            cellViewHolder.mRecyclerView.scrollToPosition(scrollPosition);
        }
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();

        RecyclerView recyclerView = ((CellViewHolder) holder).mRecyclerView;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Throws NullPointerException if the nested list has no layout manager, but
        // onBindViewHolder always sets one.
        Objects.requireNonNull(layoutManager);
        int mScrollOffset = layoutManager.findFirstVisibleItemPosition();

        listPosition.put(position, mScrollOffset);
        super.onViewRecycled(holder);
    }


    @Override
    public int getItemCount() {
        if (optionsBeans == null)
            return 0;
        else
            return optionsBeans.size();
    }

    public void SetOnItemClickListener(final Two_HorizontalOptionsRecyclerAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Replaces both lists, then refreshes only the rows whose entry in rowUpdatedlList is -1,
     * using the entry's index as the row position. For example, [0, -1, 2] redraws row 1 only. No
     * change in row count is reported.
     */
    public void updateVertical(List<SingleProduct.OptionsBean> items, List<SingleProduct.VariantsBeanX> variantsBeans,
                               ArrayList<Integer> rowUpdatedlList) {
        this.optionsBeans = items;
        this.variantsBean=variantsBeans;
        for (int a=0; a< rowUpdatedlList.size(); a++){
            if (rowUpdatedlList.get(a)==-1){
                notifyItemChanged(a);
            }

        }
    }
    /**
     * Only the size of rowUpdatedlList matters here, not its values. A size of 3 redraws rows 1
     * and 2, and row 0 keeps its current nested list.
     */
    public void updateVerticalForNullVariant(List<SingleProduct.OptionsBean> items,
                                             List<SingleProduct.VariantsBeanX> variantsBeans,
                                             ArrayList<Integer> rowUpdatedlList) {
        this.optionsBeans = items;
        this.variantsBean=variantsBeans;
        // Every row except the first is refreshed
        for (int a=0; a<rowUpdatedlList.size(); a++){
            if(a!=0){
                notifyItemChanged(a);
            }

        }
    }

    /**
     * Both views come from two_list_item_details_in_options: the caption and the nested horizontal
     * list.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOptionSize;
        private RecyclerView mRecyclerView;

        CellViewHolder(View itemView) {
            super(itemView);

            tvOptionSize = (TextView) itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.rvProductOptions);
        }
    }


}
