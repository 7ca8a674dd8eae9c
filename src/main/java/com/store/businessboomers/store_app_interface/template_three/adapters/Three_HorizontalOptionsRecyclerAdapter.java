/*
 * Renders one row of option chips, highlights the chosen chip, and reports each tap as option
 * code, row number and name. The constructor seeds the selection from a static value shared with
 * other instances. A tap updates both that static and the instance field, then rebinds the row. An
 * empty list shows one placeholder chip and sends a broadcast. Order of construction matters,
 * because building a row numbered above 0 resets the shared static that a later row-0 instance
 * reads.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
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
 * Horizontal option chips. Each instance keeps its own selected chip index and also writes it to
 * the static GlobalClass.horizental_position.
 */
public class Three_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OptionValuesBean> optionValuesBeans;
    private Context context;
    private OnItemClickListener mItemClickListener;
    /**
     * Row number passed to the listener with each tap.
     */
    private int horizentalPositionRow = 0;
    // The selected index within this row.
    private int selectedPosition;

    Three_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context context, int horizentalPositionRow) {
        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = horizentalPositionRow;
        this.context = context;

        // Rows above 0 start with nothing selected, since -1 matches no position, and they clear
        // the shared value; row 0 keeps whatever the static holds. For example, with the static at
        // 2, row 0 highlights chip 2, while row 1 sets the static to -1 and highlights none.
        if (horizentalPositionRow > 0) {
            GlobalClass.horizental_position = -1;
        }
        this.selectedPosition = GlobalClass.horizental_position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_in_option, viewGroup, false);
        CellViewHolder cellViewHolder = new CellViewHolder(view);
        return cellViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = viewHolder.getItemViewType();
        CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;
        // Reached only for the placeholder row that getItemCount reports for an empty list. The
        // broadcast goes out on every bind of that row, not just once.
        if (optionValuesBeans.size() < 1) {
            cellViewHolder.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            cellViewHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_free));
            cellViewHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            BroadcastHelper.sendInform(context, "clear_array_case");

        } else {
            cellViewHolder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
            // Matched against this row's own selected index.
            if (position == selectedPosition) {
                cellViewHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                cellViewHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                cellViewHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.prod_blue));
                cellViewHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));
            }

            // This listener replaces the one set in the holder's constructor, so a tap on a
            // non-empty row reports that chip's code, this row number and the chip's name.
            cellViewHolder.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow, optionValuesBeans.get(position).getName());
                GlobalClass.horizental_position = position;
                selectedPosition = position;
                // A full rebind repaints every chip, so the old highlight clears and the new one
                // appears.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null gives no rows, but an empty list gives one row so the placeholder message can show.
        if (optionValuesBeans == null)
            return 0;
        if (optionValuesBeans.size() == 0)
            return 1;
        else
            return optionValuesBeans.size();
    }


    /**
     * Replaces any earlier listener.
     */
    void SetOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String code, int row, String name);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionName = (TextView) itemView.findViewById(R.id.tvOptionName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // For the empty-list placeholder only this handler runs, because the bind-time
            // listener is set only in the non-empty branch.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
                mItemClickListener.onItemClick("value", 0, "name");
            }
        }
    }
}
