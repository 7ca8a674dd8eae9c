/*
 * Shows the values of one product option as a horizontal row of cells, each drawn as a thumbnail
 * or as its name, and reports taps to an OnItemClickListener with the value's code, the row index
 * and the name. The highlighted cell comes from selectedPosition, which the constructor seeds from
 * the static GlobalClass.horizental_position and which each tap updates together with that field.
 * The first bind of position 0 in a non-empty list also broadcasts that value, so the host learns
 * a default before any tap. An empty list still shows one placeholder cell and broadcasts
 * "clear_array_case".
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.OptionValuesBean;

import java.util.List;

/**
 * Horizontal strip of option values for one option row. Each strip keeps its own selected cell
 * and also writes it to the static GlobalClass.horizental_position.
 */
public class One_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called by the click handler that onBindViewHolder attaches, which does no null check, so it
     * has to be set through SetOnItemClickListener before a cell of a non-empty row can be tapped.
     */
    private OnItemClickListener mItemClickListener;
    private List<OptionValuesBean> optionValuesBeans;
    private Context context;
    /**
     * Index of this option row. It is sent back with every tap and with the first-item broadcast,
     * and a value above 0 makes the constructor reset the shared selection.
     */
    private int horizentalPositionRow;
    // The selected index within this row.
    private int selectedPosition;
    /**
     * Stays true until position 0 of a non-empty list has been bound once. This keeps the
     * first-item broadcast to once per adapter, even though position 0 is rebound after scrolling
     * or notifyDataSetChanged.
     */
    private boolean IsFirstLoad = true;

    One_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context ctx, int horizentalPositionRow) {
        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = horizentalPositionRow;
        this.context = ctx;
        // Rows after the first set the shared selection to -1, which matches no cell, so they
        // start with nothing selected. Row 0 keeps the index left in the static field, e.g. 2 if
        // the third cell of some row was tapped last.
        if (horizentalPositionRow > 0)
            GlobalClass.horizental_position = -1;
        this.selectedPosition = GlobalClass.horizental_position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_in_option, viewGroup, false);
        return new CellViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        int viewType = viewHolder.getItemViewType();
        CellViewHolder poll = (CellViewHolder) viewHolder;
        // getItemCount reports one cell for an empty list, so position 0 arrives here as a
        // placeholder. No click lambda is attached to it, which leaves the holder's own onClick in
        // place.
        if (optionValuesBeans.size() < 1) {
            poll.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            poll.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.one_prod_free));
            poll.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.one_prod_free));
            poll.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            BroadcastHelper.sendInform(context, "clear_array_case");
        } else {
            // A thumbnail replaces the name only when the value is flagged for thumbnails and has
            // a non-empty path. The load URL is Utils.getImageURL() followed by that path.
            if (optionValuesBeans.get(position).isView_as_thumbnail()) {
                if (optionValuesBeans.get(position).getValue().getThumbnail() != null && !optionValuesBeans.get(position).getValue().getThumbnail().isEmpty()) {
                    poll.thumbnailIv.setVisibility(View.VISIBLE);
                    poll.tvOptionName.setVisibility(View.GONE);
                    Picasso.get()
                            .load(Utils.getImageURL() + optionValuesBeans.get(position).getValue().getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(poll.thumbnailIv);
                } else {
                    poll.thumbnailIv.setVisibility(View.GONE);
                    poll.tvOptionName.setVisibility(View.VISIBLE);
                    poll.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
                }
            } else {
                poll.thumbnailIv.setVisibility(View.GONE);
                poll.tvOptionName.setVisibility(View.VISIBLE);
                poll.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
            }

            poll.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
            // With selectedPosition at -1, every cell gets the unselected style.
            if (position == selectedPosition) {
                poll.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.one_prod_choose));
                poll.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.one_prod_choose));
                poll.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                poll.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.one_prod_blue));
                poll.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.thumbnail_unselect));
                poll.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));
            }
            // A click reports code, row and name, stores this position as the row's selection,
            // and redraws every cell so the previous highlight is cleared.
            poll.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow, optionValuesBeans.get(position).getName());
                GlobalClass.horizental_position = position;
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }
        // the empty placeholder row has no option to preselect
        if (IsFirstLoad && position == 0 && !optionValuesBeans.isEmpty()) {
            // Cleared before the broadcast so later rebinds of position 0 skip this block. The
            // proud_chose background overrides the style set above only for this first bind.
            IsFirstLoad = false;
            poll.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
            poll.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
            poll.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));

            // The extras value, RowPosition and name carry the same data as the three-argument
            // onItemClick, so a receiver can treat this like a tap on the first value.
            Intent intent = new Intent("setFirstItems");
            intent.putExtra("value", optionValuesBeans.get(position).getCode());
            intent.putExtra("RowPosition", horizentalPositionRow);
            intent.putExtra("name", optionValuesBeans.get(position).getName());
            BroadcastHelper.sendInform(context, "setFirstItemssalesucre-multistore", intent);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no cells, an empty one gives a single placeholder cell, and otherwise
        // there is one cell per value.
        if (optionValuesBeans == null) {
            return 0;
        }
        if (optionValuesBeans.size() == 0) {
            return 1;
        }
        return optionValuesBeans.size();
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemClick(String value, int RowPosition, String name);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvOptionName;
        private ImageView thumbnailIv;
        private LinearLayout thumbnailLayout;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tvOptionName);
            thumbnailIv = itemView.findViewById(R.id.thumbnailIv);
            thumbnailLayout = itemView.findViewById(R.id.thumbnailLayout);
            // For non-empty rows, onBindViewHolder replaces this listener with its own lambda, so
            // onClick here runs only for the placeholder cell.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {

                mItemClickListener.onItemClick(v, getLayoutPosition());
                // Sends the fixed strings "value" and "name" with row 0, not data taken from the
                // list.
                mItemClickListener.onItemClick("value", 0, "name");
            }
        }
    }
}
