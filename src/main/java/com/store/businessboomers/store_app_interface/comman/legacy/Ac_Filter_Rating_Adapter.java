/*
 * Lists rating filter options, one row per Ac_Filter_Rating_Model, showing its rating in a
 * RatingBar beside a check box drawable. Rows are inflated from a layout, and the holder finds
 * their views once. A row tap sends a fixed-key inform through BroadcastHelper, then toggles the
 * model's checked flag in the list it was given and swaps the box drawable at once. As a result,
 * the list passed in records which ratings are chosen.
 */
package com.store.businessboomers.store_app_interface.comman.legacy;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.Ac_Filter_Rating_Model;

import java.util.List;

public class Ac_Filter_Rating_Adapter extends RecyclerView.Adapter<Ac_Filter_Rating_Adapter.ViewHolder> {
    /**
     * Held by reference, so checked flags set on tap are seen by the code that supplied the list.
     */
    private List<Ac_Filter_Rating_Model> items;
    private Context context;

    public Ac_Filter_Rating_Adapter(List<Ac_Filter_Rating_Model> model, Context context) {
        this.context = context;
        this.items = model;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_ac_filter_view_rating_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.select_rating.setRating(items.get(position).getRating());
        // The box is chosen from the stored checked flag on every bind, so a reused row never
        // keeps the previous item's state.
        int checkedRes = items.get(position).isChecked() ? R.drawable.checked_box : R.drawable.unchecked;
        // View.setBackground is unavailable before API 16, hence the deprecated
        // setBackgroundDrawable branch.
        if (Build.VERSION.SDK_INT < 16) {
            holder.brand_checked.setBackgroundDrawable(ContextCompat.getDrawable(context, checkedRes));
        } else {
            holder.brand_checked.setBackground(ContextCompat.getDrawable(context, checkedRes));
        }
        // The broadcast is sent before the toggle. Checked becomes unchecked and vice versa, with
        // the drawable updated directly on this holder instead of through a rebind.
        holder.itemView.setOnClickListener(view -> {
            BroadcastHelper.sendInform(context,"filter_method_updatesalesucre-multistore");

            if (items.get(position).isChecked()) {
                items.get(position).setChecked(false);
                if (Build.VERSION.SDK_INT < 16) {
                    holder.brand_checked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.brand_checked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            } else {
                items.get(position).setChecked(true);
                if (Build.VERSION.SDK_INT < 16) {
                    holder.brand_checked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.brand_checked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        RatingBar select_rating;
        ImageView brand_checked;

        /**
         * View lookups happen once per inflated row and are reused by every later bind of that
         * holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.select_rating = (RatingBar) itemView.findViewById(R.id.select_rating);
            this.brand_checked = (ImageView) itemView.findViewById(R.id.brand_checked);
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom));
    }
}
