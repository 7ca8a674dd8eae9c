/*
 * Shows one row per product option, each with the option's name and a nested horizontal list of
 * that option's values that occur in the variants. When a row is bound, it builds a new
 * Four_HorizontalOptionsRecyclerAdapter from the shared option and variant lists and gives it the
 * listener stored by SetOnItemClickListener. It then scrolls the row back to the first visible
 * item recorded when the row was last recycled. updateVertical and updateVerticalForNullVariant
 * swap both lists and rebind chosen rows.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Four_VerticalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Four_FrProductDetailsView activity;
    /**
     * Row n of this list is rendered by row n of the adapter, so its size is the item count.
     */
    private List<SingleProduct.OptionsBean> optionsBeans;
    private List<SingleProduct.VariantsBeanX> variantsBean;
    /**
     * Maps a row position to the first visible index of its nested list, saved in onViewRecycled
     * and read back in onBindViewHolder; rows never recycled read the default 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    /**
     * Taken from the parent in onCreateViewHolder; RecyclerView always creates a holder before
     * binding it, so onBindViewHolder can rely on it being set.
     */
    private Context mContext;
    /**
     * Handed on to every nested adapter built during binding, so rows bound before
     * SetOnItemClickListener is called keep the earlier value until they are bound again.
     */
    private Four_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener;

    public Four_VerticalOptionsRecyclerAdapter(Four_FrProductDetailsView activity, List<SingleProduct.OptionsBean> optionsBeans, List<SingleProduct.VariantsBeanX> variantsBeans) {

        this.optionsBeans = optionsBeans;
        this.activity = activity;
        this.variantsBean = variantsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // Only the parent is available here, so the context for the nested layout managers is
        // captured at this point.
        mContext = parent.getContext();

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_details_in_options, parent, false);

        return (new CellViewHolder(itemView));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = holder.getItemViewType();
        CellViewHolder myHolder = (CellViewHolder) holder;

        myHolder.tvOptionSize.setText(optionsBeans.get(position).getName());

        myHolder.mRecyclerView.setHasFixedSize(true);

        // A new layout manager is made on every bind, so the nested list starts at its first item;
        // the scroll index saved in listPosition is what restores the earlier offset.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        myHolder.mRecyclerView.setLayoutManager(layoutManager);
        Four_HorizontalOptionsRecyclerAdapter horizontalOptionsRecyclerAdapter;

        // The branch depends on whether the static sizeOfOptionRow entry for this row equals the
        // row index.
        if (Four_FrProductDetailsView.sizeOfOptionRow.get(position) == position) {
            // Collects the values of option `position` used by any variant. A variant entry counts
            // only if its option code equals this option's code and its value code is one of this
            // option's value codes. Entries are kept in variant order and de-duplicated by value
            // name. Example: variants Red/S, Blue/S, Red/M and a colour option listing Red and
            // Blue give [Red, Blue]. The later Red is skipped because its name is already present.
            final ArrayList<OptionValuesBean> optionValuesBeanResult = new ArrayList<>();

            for (int i = 0; i < variantsBean.size(); i++) {
                for (int j = 0; j < variantsBean.get(i).getOptionValues().size(); j++) {
                    if (variantsBean.get(i).getOptionValues().get(j).getCode().equals(optionsBeans.get(position).getCode())) {
                        for (int k = 0; k < optionsBeans.get(position).getOption_values().size(); k++) {
                            if (optionsBeans.get(position).getOption_values().get(k).getCode().equals(variantsBean.get(i).getOptionValues().get(j).getValue().getCode())) {

                                // The name check runs only when the list already has entries; the
                                // first match is always added.
                                if (!optionValuesBeanResult.isEmpty()) {
                                    boolean contains = false;
                                    // Scans the whole list without stopping early; `contains` only
                                    // tells whether any entry has the same name.
                                    for (int jkl = 0; jkl < optionValuesBeanResult.size(); jkl++) {
                                        if (variantsBean.get(i).getOptionValues().get(j).getValue().getName().equals(optionValuesBeanResult.get(jkl).getName())) {
                                            contains = true;
                                        }
                                    }
                                    if (!contains) {
                                        OptionValuesBean optionValuesBean = new OptionValuesBean();
                                        // Code and name come from the variant's value, while
                                        // translations and the thumbnail flag come from the
                                        // variant's option-value entry.
                                        optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                        optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                        optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                        optionValuesBean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                        optionValuesBean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());

                                        optionValuesBeanResult.add(optionValuesBean);
                                    }
                                } else {
                                    OptionValuesBean optionValuesBean = new OptionValuesBean();
                                    optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                    optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                    optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                    optionValuesBean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                    optionValuesBean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());

                                    optionValuesBeanResult.add(optionValuesBean);
                                }
                            }
                        }
                    }
                }
            }
            horizontalOptionsRecyclerAdapter = new Four_HorizontalOptionsRecyclerAdapter(optionValuesBeanResult, mContext, position);

        } else {
            // Applies the same two code matches and name de-duplication as the branch above, with
            // the option-value loop enclosing the option-code check.
            final ArrayList<OptionValuesBean> optionValuesBeanResult = new ArrayList<>();

            for (int i = 0; i < variantsBean.size(); i++) {
                for (int j = 0; j < variantsBean.get(i).getOptionValues().size(); j++) {
                    for (int k = 0; k < optionsBeans.get(position).getOption_values().size(); k++) {
                        if (variantsBean.get(i).getOptionValues().get(j).getCode().equals(optionsBeans.get(position).getCode())) {
                            if (optionsBeans.get(position).getOption_values().get(k).getCode().equals(variantsBean.get(i).getOptionValues().get(j).getValue().getCode())) {

                                if (!optionValuesBeanResult.isEmpty()) {
                                    boolean contains = false;
                                    for (int jkl = 0; jkl < optionValuesBeanResult.size(); jkl++) {
                                        if (variantsBean.get(i).getOptionValues().get(j).getValue().getName().equals(optionValuesBeanResult.get(jkl).getName())) {
                                            contains = true;
                                        }
                                    }
                                    if (!contains) {
                                        OptionValuesBean optionValuesBean = new OptionValuesBean();
                                        optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                        optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                        optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                        optionValuesBean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                        optionValuesBean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());

                                        optionValuesBeanResult.add(optionValuesBean);
                                    }
                                } else {
                                    OptionValuesBean optionValuesBean = new OptionValuesBean();
                                    optionValuesBean.setCode(variantsBean.get(i).getOptionValues().get(j).getValue().getCode());
                                    optionValuesBean.setName(variantsBean.get(i).getOptionValues().get(j).getValue().getName());
                                    optionValuesBean.setTranslations(variantsBean.get(i).getOptionValues().get(j).getTranslations());
                                    optionValuesBean.setView_as_thumbnail(variantsBean.get(i).getOptionValues().get(j).isView_as_thumbnail());
                                    optionValuesBean.setValue(variantsBean.get(i).getOptionValues().get(j).getValue());

                                    optionValuesBeanResult.add(optionValuesBean);
                                }
                            }
                        }
                    }
                }
            }
            horizontalOptionsRecyclerAdapter = new Four_HorizontalOptionsRecyclerAdapter(optionValuesBeanResult, mContext, position);
        }
        myHolder.mRecyclerView.setAdapter(horizontalOptionsRecyclerAdapter);
        // Each bind creates a new nested adapter, so the listener has to be attached again here or
        // clicks in the rebuilt row would not reach it.
        horizontalOptionsRecyclerAdapter.SetOnItemClickListener(mItemClickListener);
        // Uses 0 when this row has no saved index.
        int startPosition = listPosition.get(position,0);
        // findFirstVisibleItemPosition reports RecyclerView.NO_POSITION (-1) when nothing was
        // visible, and that value is not scrolled to.
        if (startPosition>=0){
            myHolder.mRecyclerView.scrollToPosition(startPosition);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int Position = holder.getAdapterPosition();
        // Binding always installs a LinearLayoutManager, so the cast holds for holders that have
        // been bound; requireNonNull throws if a holder never got one.
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((CellViewHolder)holder).mRecyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int itemVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // Records where the user had scrolled this row's nested list, so the next bind of this
        // position can reopen it there.
        listPosition.put(Position,itemVisiblePosition);
        super.onViewRecycled(holder);
    }

    /**
     * Looks up the option title and the nested list once per inflated row so that binding can
     * reuse them.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mRecyclerView;
        private TextView tvOptionSize;

        CellViewHolder(View view){
            super(view);

            tvOptionSize = itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = itemView.findViewById(R.id.rvProductOptions);

        }
    }

    @Override
    public int getItemCount() {
        // A null option list counts as an empty list instead of failing.
        if (optionsBeans == null) {
            return (0);
        }
        return (optionsBeans.size());

    }

    /**
     * Sets the listener passed to nested adapters from the next bind on; rows already on screen
     * keep their current listener until they are rebound.
     */
    public void SetOnItemClickListener(final Four_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Swaps in new option and variant lists, then rebinds only the rows whose flag is -1. Example:
     * flags [0, -1, -1] rebind rows 1 and 2. Row 0 keeps the values it built from the old lists
     * until it is bound again.
     */
    public void updateVertical(List<SingleProduct.OptionsBean> arrayList, List<SingleProduct.VariantsBeanX> arrayList2, ArrayList<Integer> booleans) {

        this.optionsBeans = arrayList;
        this.variantsBean = arrayList2;

        for (int i = 0; i < booleans.size(); i++) {
            if (booleans.get(i) == -1) {
                notifyItemChanged(i);
            }
        }
    }


    /**
     * Swaps in new lists and rebinds every row from 1 up to booleans.size() - 1 whatever the flag
     * values are. Example: three flags rebind rows 1 and 2, and row 0 keeps its current values.
     */
    public void updateVerticalForNullVariant(List<SingleProduct.OptionsBean> arrayList, List<SingleProduct.VariantsBeanX> arrayList2, ArrayList<Integer> booleans) {

        this.optionsBeans = arrayList;
        this.variantsBean = arrayList2;

        for (int i = 0; i < booleans.size(); i++) {
            if (i != 0) {
                notifyItemChanged(i);
            }
        }
    }
}
