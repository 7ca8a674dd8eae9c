/*
 * Renders one row of product option values as horizontal cells in a RecyclerView. Each cell shows
 * either a thumbnail loaded with Picasso or the value's name, and the selected cell gets
 * highlighted drawables. A click reports the value's code, this row's index and the name to the
 * registered OnItemClickListener, stores the cell as selected on the instance and in
 * GlobalClass.horizental_position, and then redraws the row. An empty list shows one placeholder
 * cell and broadcasts "clear_array_case". On the first bind of position 0 that cell is painted as
 * chosen and its code, row index and name are broadcast. SetOnItemClickListener must be called
 * before a value cell is clicked, because the bind-time handler calls the listener without a null
 * check.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
 * Shows one option row's values as horizontal cells. Each instance keeps its own selected cell
 * index and also writes it to the static GlobalClass.horizental_position.
 */
public class HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private   Context context;
    private OnItemClickListener mItemClickListener;
    /**
     * Stays true until position 0 is bound with data for the first time. After that, the
     * first-item preselection and its broadcast never run again for this adapter.
     */
    private boolean IsFirstLoad = true;
    /**
     * Index of this row among the option rows. It is passed back in every value click and in the
     * first-item broadcast.
     */
    private int horizentalPositionRow;
    // The selected index within this row.
    private int selectedPosition;
    private List<OptionValuesBean> optionValuesBeans;
    /**
     * A row with index above 0 resets the shared GlobalClass.horizental_position to -1 before
     * copying it, so no cell in that row matches selectedPosition at first. Row 0 instead starts
     * from whatever index the static already holds.
     */
    HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context con,int horizentalPositionRow) {

        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = horizentalPositionRow;
        context = con;
        if (horizentalPositionRow > 0) {
            GlobalClass.horizental_position = -1;

        }
        this.selectedPosition = GlobalClass.horizental_position;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Only one cell layout is used, and it is inflated without attaching it to the parent,
            // as RecyclerView requires.
            View view = inflater.inflate(R.layout.list_item_in_option, viewGroup, false);
            return new CellViewHolder(view);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHolder.getItemViewType();

            final CellViewHolder holder = (CellViewHolder) viewHolder;
            // An empty list makes getItemCount report 1, so this placeholder cell is bound at
            // position 0. It shows the no-item text, and the broadcast is sent again every time
            // the cell is rebound.
            if (optionValuesBeans.size() < 1) {
                holder.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
                holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_free));
                holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.proud_free));
                holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
                BroadcastHelper.sendInform(context, "clear_array_case");
            } else {
            // In thumbnail mode the cell falls back to showing the name when the value has no
            // thumbnail path (null or empty).
            if (optionValuesBeans.get(position).isView_as_thumbnail())
            {
                if (optionValuesBeans.get(position).getValue().getThumbnail()!=null && !optionValuesBeans.get(position).getValue().getThumbnail().isEmpty())
                {
                    holder.thumbnailIv.setVisibility(View.VISIBLE);
                    holder.tvOptionName.setVisibility(View.GONE);
                    // The full image address is Utils.getImageURL() followed by the value's
                    // relative thumbnail path.
                    Picasso.get().load(Utils.getImageURL() + optionValuesBeans.get(position).getValue().getThumbnail()).
                            placeholder(R.drawable.placeholder_image).into(holder.thumbnailIv);
                }
                else {
                    holder.thumbnailIv.setVisibility(View.GONE);
                    holder.tvOptionName.setVisibility(View.VISIBLE);
                    holder.tvOptionName.setText(""+optionValuesBeans.get(position).getName());
                }

            }
            else {
                holder.thumbnailIv.setVisibility(View.GONE);
                holder.tvOptionName.setVisibility(View.VISIBLE);
                holder.tvOptionName.setText(""+optionValuesBeans.get(position).getName());

            }



                holder.tvOptionName.setText(""+optionValuesBeans.get(position).getName());
                // Highlighting is decided only by selectedPosition on each bind. For example,
                // after position 2 is clicked, the redraw paints cell 2 with proud_chose and every
                // other cell with prod_blue and thumbnail_unselect.
                if (position == selectedPosition) {
                    holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                    holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                    holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));

                }
                else {
                    holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.prod_blue));
                    holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.thumbnail_unselect));
                    holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));


                }
                // The handler captures the bind-time position. The listener is told about the
                // click before the selection changes, and notifyDataSetChanged then rebinds every
                // cell so the previous cell loses its highlight.
                holder.itemView.setOnClickListener(view -> {
                    mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow,optionValuesBeans.get(position).getName());
                    GlobalClass.horizental_position = position;
                    selectedPosition = position;
                    notifyDataSetChanged();
                });



            }



            // Preselect the first option once and announce it
            if (IsFirstLoad == true && position == 0 && !optionValuesBeans.isEmpty()) {
                // The chosen drawables are applied here without changing selectedPosition. Any
                // later rebind of this cell is therefore coloured by selectedPosition again.
                IsFirstLoad = false;
                holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));

                holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
                Intent intent = new Intent("setFirstItems");
                intent.putExtra("value", optionValuesBeans.get(position).getCode());
                intent.putExtra("RowPosition", horizentalPositionRow);
                intent.putExtra("name", optionValuesBeans.get(position).getName());
                BroadcastHelper.sendInform(context, "setFirstItemssalesucre-multistore", intent);
            }



    }


    @Override
    public int getItemCount() {
        // A null list yields no cells, an empty list yields one placeholder cell, and otherwise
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

    /**
     * The view-and-position callback comes from the holder's own click handler. The value, row and
     * name callback comes from both click handlers.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String value, int horizentalPositionRow, String name);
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


            // The holder registers itself as the click listener. Binding a value cell replaces it
            // with the bind-time handler, so this onClick only runs on cells whose listener was
            // never replaced.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Nothing happens without a listener. Otherwise it reports the layout position and
            // then the fixed triple "value", 0, "name".
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
                mItemClickListener.onItemClick("value", 0, "name");

            }

        }
    }


}
