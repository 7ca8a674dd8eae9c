/*
 * Shows the values of one product option as a horizontal row of selectable cells, each showing a
 * thumbnail or a name, and reports the chosen value with its row index. Tapping a cell reports the
 * option code, row index and name to the listener, stores the index and rebinds the whole row so
 * only that cell is highlighted. On the first bind of position 0 that cell is highlighted and a
 * "setFirstItems" broadcast announces it as the default choice. An empty list still shows one
 * placeholder cell and broadcasts "clear_array_case". Starting selection depends on the static
 * GlobalClass.horizental_position, which the constructor resets for every row but the first.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
 * One row of option values. Each instance keeps its own selected index and also writes it to the
 * static GlobalClass.horizental_position.
 */
public class Four_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OptionValuesBean> optionValuesBeans;
    private OnItemClickListener mItemClickListener;
    /**
     * Index of this row among the option rows; sent with each tap and with the first-load
     * broadcast.
     */
    private int horizentalPositionRow;
    /**
     * The selected index within this row.
     */
    private int selectedPosition;
    /**
     * Per instance, so each row sends "setFirstItems" at most once.
     */
    private boolean IsFirstLoad = true;

    Four_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context context, int horizentalPositionRow) {
        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = horizentalPositionRow;
        this.context = context;
        if (horizentalPositionRow > 0)
            GlobalClass.horizental_position = -1;
        this.selectedPosition = GlobalClass.horizental_position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_in_option, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new CellViewHolder(view);


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        int viewType = viewHolder.getItemViewType();
        CellViewHolder holder = (CellViewHolder) viewHolder;
        // getItemCount reports one item for an empty list, so this placeholder binds at position
        // 0, and "clear_array_case" is broadcast each time it is bound.
        if (optionValuesBeans.size() < 1) {
            holder.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_free));
            holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.proud_free));
            holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            BroadcastHelper.sendInform(context,"clear_array_case");
        } else {
            if (optionValuesBeans.get(i).isView_as_thumbnail()) {
                // A thumbnail is shown only when the value asks for one and has a non-empty path;
                // otherwise the name label is shown instead.
                if (optionValuesBeans.get(i).getValue().getThumbnail() != null && !optionValuesBeans.get(i).getValue().getThumbnail().isEmpty()) {
                    holder.thumbnailIv.setVisibility(View.VISIBLE);
                    holder.tvOptionName.setVisibility(View.GONE);
                    Picasso.get()
                            .load(Utils.getImageURL() + optionValuesBeans.get(i).getValue().getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.thumbnailIv);
                } else {
                    holder.thumbnailIv.setVisibility(View.GONE);
                    holder.tvOptionName.setVisibility(View.VISIBLE);
                    holder.tvOptionName.setText("" + optionValuesBeans.get(i).getName());
                }
            } else {
                holder.thumbnailIv.setVisibility(View.GONE);
                holder.tvOptionName.setVisibility(View.VISIBLE);
                holder.tvOptionName.setText("" + optionValuesBeans.get(i).getName());
            }
            holder.tvOptionName.setText("" + optionValuesBeans.get(i).getName());
            // The comparison is against this row's own selected index.
            if (i == selectedPosition) {
                holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.prod_blue));
                holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.thumbnail_unselect));
                holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));
            }

            // This listener replaces the holder's own onClick for non-empty rows, and it calls
            // mItemClickListener without a null check, so SetOnItemClickListener has to be called
            // before an option can be tapped.
            holder.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(optionValuesBeans.get(i).getCode(), horizentalPositionRow, optionValuesBeans.get(i).getName());
                GlobalClass.horizental_position = i;
                selectedPosition = i;
                // A full rebind is needed because the old highlighted cell must be repainted as
                // unselected as well as the new one painted as selected.
                notifyDataSetChanged();
            });
        }
        // The placeholder row shown for an empty list has no option to preselect
        if (IsFirstLoad && i == 0 && !optionValuesBeans.isEmpty()) {
            // The flag is cleared before broadcasting, so rebinding position 0 never resends
            // "setFirstItems". The highlight is drawn directly and not stored, so a later rebind
            // uses this row's selected index.
            IsFirstLoad = false;
            holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
            holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
            holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            Intent intent = new Intent("setFirstItems");
            intent.putExtra("value", optionValuesBeans.get(i).getCode());
            intent.putExtra("RowPosition", horizentalPositionRow);
            intent.putExtra("name", optionValuesBeans.get(i).getName());
            BroadcastHelper.sendInform(context, "setFirstItemssalesucre-multistore", intent);
        }
    }

    @Override
    public int getItemCount() {
        // Null gives no cells, an empty list gives one placeholder cell, otherwise one cell per
        // value.
        if (optionValuesBeans == null) {
            return 0;
        }
        if (optionValuesBeans.size() == 0) {
            return 1;
        }
        return optionValuesBeans.size();

    }

    void SetOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        /**
         * Receives the option code, the row index and the option name.
         */
        void onItemClick(String value, int vertecalPosition, String option_name);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;
        private ImageView thumbnailIv;
        private LinearLayout thumbnailLayout;

        CellViewHolder(View view) {
            super(view);
            tvOptionName = view.findViewById(R.id.tvOptionName);
            thumbnailIv = view.findViewById(R.id.thumbnailIv);
            thumbnailLayout = view.findViewById(R.id.thumbnailLayout);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getLayoutPosition());
                // Sends fixed arguments rather than an option's data; since bound non-empty rows
                // get their own listener, this handler only runs for the placeholder cell.
                mItemClickListener.onItemClick("value", 0, "name");
            }
        }
    }
}
