/*
 * Shows a product's options as a vertical list. Each row names one option and holds a horizontal
 * list of that option's values that occur in the product's variants. onCreateViewHolder keeps the
 * parent's context, and onBindViewHolder later uses it to build each row's horizontal layout
 * manager and its nested HorizontalOptionsRecyclerAdapter. The listener set through
 * SetOnItemClickListener is handed to each nested adapter as its row binds. Rows save their
 * horizontal scroll offset in listPosition when recycled and restore it on the next bind, while
 * the two update methods swap in new lists and redraw only chosen rows.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VerticalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    FrProductDetailsView activity;
    private List<SingleProduct.OptionsBean> optionsBeans;
    private List<SingleProduct.VariantsBeanX> variantsBean;
    /**
     * Handed to every nested adapter built in onBindViewHolder, so a row bound before
     * SetOnItemClickListener keeps the earlier value until it is bound again.
     */
    private HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Set in onCreateViewHolder, which RecyclerView calls before it binds any holder it created,
     * so onBindViewHolder can rely on it.
     */
    private Context mContext;
    /**
     * Maps a row position to the first visible index of that row's horizontal list, as saved in
     * onViewRecycled; a row never recycled reads the default 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();


    /**
     * The lists are stored by reference, so later changes the caller makes to them show up the
     * next time a row binds.
     */
    public VerticalOptionsRecyclerAdapter(FrProductDetailsView context,
                                          List<SingleProduct.OptionsBean> mList,
                                          List<SingleProduct.VariantsBeanX> mList2) {
        this.optionsBeans = mList;
        activity = context;
        this.variantsBean = mList2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_details_in_options, parent, false);
        return new CellViewHolder(mView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHolder.getItemViewType();
        CellViewHolder holder = (CellViewHolder) viewHolder;

        // Rows follow optionsBeans one to one, so position indexes that list directly;
        // variantsBean is only scanned for matching values.
        holder.tvOptionSize.setText(optionsBeans.get(position).getName());
        // Each bind installs a fresh horizontal layout manager and a new nested adapter, so
        // nothing from a previous row's binding carries over except the saved offset.
        holder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        HorizontalOptionsRecyclerAdapter mHorizontalOptionsRecyclerAdapter;

        // The two branches build the same list in the same order. The only difference is where the
        // option code check sits: outside the value loop here and inside it below.
        if (FrProductDetailsView.sizeOfOptionRow.get(position) == position) {
            ArrayList<OptionValuesBean> innerOptionsList = new ArrayList<>();
            // For each variant, each option value whose code equals this row's option code, and
            // whose value code is one of the row's option_values codes, is copied into a new
            // OptionValuesBean. Example: variants carrying size S, S and M give the list [S, M].
            for (int i = 0; i < variantsBean.size(); i++) {
                for (int j = 0; j < variantsBean.get(i).getOptionValues().size(); j++) {
                    if (variantsBean.get(i).getOptionValues().get(j).getCode().equals(optionsBeans.get(position).getCode())) {
                        for (int l = 0; l < optionsBeans.get(position).getOption_values().size(); l++) {
                            if (optionsBeans.get(position).getOption_values().get(l).getCode().equals(variantsBean.get(i).getOptionValues().get(j).getValue().getCode())) {
                                // Values are deduplicated by name, not by code, so two codes
                                // sharing one name keep only the first one met. The empty-list
                                // case adds without scanning.
                                boolean isView = false;
                                if (innerOptionsList.isEmpty()) {
                                    OptionValuesBean bean = new OptionValuesBean();
                                    bean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                    bean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                    bean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                    bean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                    bean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());
                                    innerOptionsList.add(bean);
                                } else {
                                    for (int k = 0; k < innerOptionsList.size(); k++) {
                                        if (variantsBean.get(i).getOptionValues().get(j).getValue().getName().equals(innerOptionsList.get(k).getName())) {
                                            isView = true;
                                        }
                                    }
                                    if (!isView) {
                                        OptionValuesBean bean = new OptionValuesBean();
                                        bean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                        bean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                        bean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                        bean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                        bean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());
                                        innerOptionsList.add(bean);
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // When no variant matches, the row still gets a nested adapter, built on an empty
            // list.
            mHorizontalOptionsRecyclerAdapter = new HorizontalOptionsRecyclerAdapter(innerOptionsList, mContext, position);
        } else {
            ArrayList<OptionValuesBean> innerOptionsList = new ArrayList<>();
            for (int i = 0; i < variantsBean.size(); i++) {
                for (int j = 0; j < variantsBean.get(i).getOptionValues().size(); j++) {
                    for (int l = 0; l < optionsBeans.get(position).getOption_values().size(); l++) {
                        if (variantsBean.get(i).getOptionValues().get(j).getCode().equals(optionsBeans.get(position).getCode())) {
                            if (optionsBeans.get(position).getOption_values().get(l).getCode().equals(variantsBean.get(i).getOptionValues().get(j).getValue().getCode())) {
                                boolean isView = false;
                                if (innerOptionsList.isEmpty()) {
                                    OptionValuesBean bean = new OptionValuesBean();
                                    bean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                    bean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                    bean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                    bean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                    bean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());
                                    innerOptionsList.add(bean);
                                } else {
                                    for (int k = 0; k < innerOptionsList.size(); k++) {
                                        if (variantsBean.get(i).getOptionValues().get(j).getValue().getName().equals(innerOptionsList.get(k).getName())) {
                                            isView = true;
                                        }
                                    }

                                    if (!isView) {
                                        OptionValuesBean bean = new OptionValuesBean();
                                        bean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                        bean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                        bean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                        bean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                        bean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());
                                        innerOptionsList.add(bean);
                                    }
                                }
                            }

                        }

                    }

                }

            }
            mHorizontalOptionsRecyclerAdapter = new HorizontalOptionsRecyclerAdapter(innerOptionsList, mContext, position);
        }
        // The listener is attached only after the new adapter is built, so a rebind replaces the
        // nested adapter and loses any state the old one held.
        holder.mRecyclerView.setAdapter(mHorizontalOptionsRecyclerAdapter);
        mHorizontalOptionsRecyclerAdapter.SetOnItemClickListener(mItemClickListener);
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing was
        // visible. The check skips the scroll in that case, while a row with no saved entry
        // scrolls to 0.
        int defaultValueOfHorizontal = listPosition.get(position, 0);
        if (defaultValueOfHorizontal >= 0) {
            holder.mRecyclerView.scrollToPosition(defaultValueOfHorizontal);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The offset is stored under the holder's adapter position before super runs, so the next
        // bind of that position can restore it.
        int position = holder.getAdapterPosition();
        // The cast holds because onBindViewHolder installs a LinearLayoutManager on every row.
        // requireNonNull throws NullPointerException if no layout manager was ever set.
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int i = layoutManager.findFirstVisibleItemPosition();
        listPosition.put(position, i);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A null options list yields zero rows instead of failing.
        return optionsBeans == null ? 0 : optionsBeans.size();
    }

    /**
     * Affects only rows bound after this call, because each bind copies the current value into its
     * nested adapter.
     */
    public void SetOnItemClickListener(final HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Each index j of rowUpdatedlList is taken as a row position, and only rows whose entry is -1
     * are redrawn. Other rows keep values built from the old lists until rebound. Example: [0, -1,
     * 2] redraws row 1 only.
     */
    public void updateVertical(List<SingleProduct.OptionsBean> optionsBeans, List<SingleProduct.VariantsBeanX> variantsBean, ArrayList<Integer> rowUpdatedlList) {
        this.optionsBeans = optionsBeans;
        this.variantsBean = variantsBean;
        for (int j = 0; j < rowUpdatedlList.size(); j++) {
            if (rowUpdatedlList.get(j) == -1) {
                notifyItemChanged(j);
            }
        }

    }

    /**
     * The values in rowUpdatedlList are ignored; only its size counts, and row 0 is never redrawn.
     * Example: a list of size 3 redraws rows 1 and 2.
     */
    public void updateVerticalForNullVariant(List<SingleProduct.OptionsBean> optionsBeans, List<SingleProduct.VariantsBeanX> variantsBean, ArrayList<Integer> rowUpdatedlList) {
        this.optionsBeans = optionsBeans;
        this.variantsBean = variantsBean;
        for (int j = 0; j < rowUpdatedlList.size(); j++) {
            if (j != 0) {
                notifyItemChanged(j);
            }
        }

    }


    /**
     * Holds the option title and the nested horizontal list, looked up once from
     * list_item_details_in_options when the holder is created.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private TextView tvOptionSize;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionSize = itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = itemView.findViewById(R.id.rvProductOptions);
        }
    }
}
