/*
 * Shows the values of one product option as a horizontal row of labels or thumbnails and tracks
 * which value is selected. The constructor seeds the selection from the shared
 * GlobalClass.horizental_position and resets that field to -1 for every row after the first.
 * Binding highlights the selected cell and installs a click handler that reports the value's code,
 * row and name to the listener, stores the new index and redraws. The first bind of position 0
 * broadcasts that value as the initial choice, and an empty list shows one placeholder cell that
 * broadcasts a clear message.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
 * Horizontal strip of option values for one option row. Each adapter keeps its own selected index
 * and also writes it to the shared GlobalClass.horizental_position.
 */
public class Two_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    /**
     * Ensures the first-item broadcast is sent only once per adapter instance.
     */
    private boolean IsFirstLoad=true;
    private List<OptionValuesBean> optionValuesBeans;
    /**
     * Index of this option row among its sibling rows; it is passed back in callbacks and
     * broadcasts so the receiver knows which option changed.
     */
    private int horizentalPositionRow;
    // The selected index within this row.
    private int selectedPosition;
    private Context context;


    public Two_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans , Context context , int horizentalPositionRow) {
        this.optionValuesBeans=optionValuesBeans;
        this.horizentalPositionRow=horizentalPositionRow;
        this.context=context;

        // Row 0 keeps whatever index the global holds, so its highlight carries over. Later rows
        // start with -1, which matches no position. Example: with the global at 2, row 0
        // highlights position 2, while row 1 sets the global to -1 and highlights nothing.
        if(horizentalPositionRow>0) {
            GlobalClass.horizental_position = -1;
        }
        this.selectedPosition = GlobalClass.horizental_position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {

        View view1 = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.two_list_item_in_option, viewGroup, false);

        return new CellViewHolder(view1);

    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = holder.getItemViewType();
        CellViewHolder vh = (CellViewHolder) holder;

        // Only reached through the single placeholder cell that getItemCount reports for an empty
        // list; it shows the no-item text in the selected style and broadcasts clear_array_case on
        // every bind.
        if (optionValuesBeans.size()<1){
            vh.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            vh.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
            vh.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
            vh.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            BroadcastHelper.sendInform(context,"clear_array_case");

        }else {
            // A thumbnail is shown only when the value asks for one and has a non-empty path; the
            // path is appended to Utils.getImageURL() and loaded by Picasso with a placeholder.
            // Otherwise the name label is shown.
            if (optionValuesBeans.get(position).isView_as_thumbnail()) {
                if(optionValuesBeans.get(position).getValue().getThumbnail()!=null &&! optionValuesBeans.get(position).getValue().getThumbnail().isEmpty())
                {
                    vh.thumbnailIv.setVisibility(View.VISIBLE);
                    vh.tvOptionName.setVisibility(View.GONE);

                    Picasso.get().load(Utils.getImageURL()+optionValuesBeans.get(position).getValue().getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(vh.thumbnailIv);
                }else {
                    vh.thumbnailIv.setVisibility(View.GONE);
                    vh.tvOptionName.setVisibility(View.VISIBLE);
                    vh.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
                }

            } else {
                vh.thumbnailIv.setVisibility(View.GONE);
                vh.tvOptionName.setVisibility(View.VISIBLE);
                vh.tvOptionName.setText("" + optionValuesBeans.get(position).getName());

            }
            // The name is set on every branch, including thumbnail cells where the label is
            // hidden.
            vh.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
            // Compared against this row's own selected index.
            if ( position == selectedPosition) {
                vh.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
                vh.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
                vh.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));


            } else {
                // Unselected cells are restyled explicitly because a recycled view keeps the
                // highlight from its previous position.
                vh.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.two_sortby_background));
                vh.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.two_sortby_background));
                vh.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));

            }

            // This replaces the listener set in the holder's constructor, so this lambda is what
            // runs on a tap. It uses the position captured at bind time, reports the choice,
            // stores the index in the shared global and in this adapter, then redraws all cells so
            // only the new one is highlighted.
            vh.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow, optionValuesBeans.get(position).getName());
                GlobalClass.horizental_position = position;
                selectedPosition = position;
                notifyDataSetChanged();

            });

        }

        // The placeholder row shown for an empty list has no option to select
        if (IsFirstLoad && position==0 && !optionValuesBeans.isEmpty()){
            // Cleared before broadcasting so that later rebinds of position 0 do not send again.
            // The highlight is applied even when selectedPosition is -1. The intent carries the
            // first value's code, this row index and its name under the extras value, RowPosition
            // and name.
            IsFirstLoad=false;
            vh.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
            vh.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
            vh.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            Intent intent=new Intent("setFirstItems");
            intent.putExtra("value",optionValuesBeans.get(position).getCode());
            intent.putExtra("RowPosition",horizentalPositionRow);
            intent.putExtra("name",optionValuesBeans.get(position).getName());
            BroadcastHelper.sendInform(context,"setFirstItemssalesucre-multistore",intent);

        }

    }

    @Override
    public int getItemCount() {
        // A null list gives no cells. An empty list gives one placeholder cell so the no-item
        // message can be shown. Otherwise there is one cell per value.
        if (optionValuesBeans == null) {
            return 0;
        }if (optionValuesBeans.size()==0){
            return 1;
        }

        return optionValuesBeans.size();

    }


    /**
     * Package-private; the owner of the adapter sets the callback that receives selections.
     */
    void SetOnItemClickListener(final  OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }



    /**
     * The three-argument form carries the option value's code, the row index and the display name.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemClick(String value ,int horizentalRowPosition,String option_name);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView tvOptionName;
        private ImageView thumbnailIv;
        private LinearLayout thumbnailLayout;

        CellViewHolder(View itemView) {
            super(itemView);

            tvOptionName = (TextView) itemView.findViewById(R.id.tvOptionName);
            thumbnailIv = (ImageView) itemView.findViewById(R.id.thumbnailIv);
            thumbnailLayout= (LinearLayout) itemView.findViewById(R.id.thumbnailLayout);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {



                mItemClickListener.onItemClick(v ,getLayoutPosition());
                mItemClickListener.onItemClick("value",0,"name");
            }
        }
    }


}
