/*
 * Shows one row of option values as chips, highlighting the selected chip with the proud_chose
 * drawable and the rest with prod_blue. A click reports the value's code, this row's index and its
 * name to the listener, records the index as the selection, and rebinds the whole row so only the
 * new choice stays highlighted. The first bind of position 0 highlights that chip and broadcasts
 * it as the row's starting choice. An empty list shows one "no option" cell and sends a
 * "clear_array_case" message instead.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.services.models.OptionValuesBean;

import java.util.List;

/**
 * One horizontal row of option values. Each instance keeps its own selected cell and also writes
 * it to the static GlobalClass.horizental_position.
 */
public class Fr_EG_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mItemClickListener;
    private List<OptionValuesBean> optionValuesBeans;
    private Context context;
    /**
     * Set to false after the first bind of position 0, so the starting-choice broadcast happens
     * once per adapter instance.
     */
    private boolean IsFirstLoad = true;
    /**
     * The row's index among the option rows; it is passed to the listener and added to the
     * broadcast.
     */
    private int horizentalPositionRow;
    // The selected index within this row.
    private int selectedPosition;

    Fr_EG_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context context, int horizentalPositionRow) {
        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = horizentalPositionRow;
        this.context = context;
        // Rows after the first reset the shared index to -1 and start with nothing selected, while
        // row 0 takes over its current value; for example, if row 0 is built while the global is
        // 2, it starts with chip 2 selected, and row 1 then starts at -1.
        if (horizentalPositionRow > 0) {
            GlobalClass.horizental_position = -1;
        }
        this.selectedPosition = GlobalClass.horizental_position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {

        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fr_eg_list_item_in_option, viewGroup, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        int holderType = viewHolder.getItemViewType();

        CellViewHolder holder = (CellViewHolder) viewHolder;


        // getItemCount reports 1 for an empty list, so this branch is bound once at position 0,
        // and that cell keeps the holder's own click listener.
        if (optionValuesBeans.size() < 1) {
            holder.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_free));
            holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            BroadcastHelper.sendInform(context, "clear_array_case");
        } else {
            holder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
            if (position == selectedPosition) {
                holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.prod_blue));
                holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));
            }

            // This replaces the listener the holder set in its constructor, so for non-empty rows
            // clicks go here and not to CellViewHolder.onClick.
            holder.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow, optionValuesBeans.get(position).getName());
                GlobalClass.horizental_position = position;
                selectedPosition = position;
                // Rebinds every cell so that the previously selected chip goes back to the
                // unselected style.
                notifyDataSetChanged();
            });
        }
        // Highlight the first option once and announce it as the initial selection
        if (IsFirstLoad && position == 0 && !optionValuesBeans.isEmpty()) {
            IsFirstLoad = false;
            holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
            holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            // The extras carry the first value's code, the row index and the name, so a receiver
            // can treat chip 0 as chosen before any click.
            Intent intent = new Intent("setFirstItems");
            intent.putExtra("value", optionValuesBeans.get(position).getCode());
            intent.putExtra("RowPosition", horizentalPositionRow);
            intent.putExtra("name", optionValuesBeans.get(position).getName());
            BroadcastHelper.sendInform(context, "setFirstItemssalesucre-multistore", intent);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, unlike an empty list, which gives one.
        if (optionValuesBeans == null) {
            return 0;
        } else {
            // An empty list still shows one "no option" item
            if (optionValuesBeans.size() == 0) return 1;
            else
                return optionValuesBeans.size();
        }
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String String, int RowPosition, String name);
    }

    /**
     * Its own onClick runs only while the constructor's listener is in place, which is the
     * empty-row cell, because a non-empty bind replaces it.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(final View itemView) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tvOptionName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getLayoutPosition());
                // The second call passes fixed arguments: "value", row 0 and "name".
                mItemClickListener.onItemClick("value", 0, "name");
            }
        }
    }
}
