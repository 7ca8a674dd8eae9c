/*
 * Shows tags as selectable chips and turns each tap into a saved choice. Tapping a chip toggles
 * its TagsAdapterModel flag, adds or deletes the tag through DB_Tags_Adapter, and restyles that
 * row on the spot. It also sets Two_MainActivityView.InterestUpdated, so the main screen can see
 * that the interests changed. Rows are styled from the model flag on bind, so the in-place update
 * and later rebinds agree. One click timestamp is shared by all rows to drop taps that come too
 * close together.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListTagsRowBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;

import java.util.ArrayList;

public class Two_TagsAdapter extends RecyclerView.Adapter<Two_TagsAdapter.ViewHolder> {

    private ArrayList<TagsAdapterModel> tagsCatList;
    private Context context;
    /**
     * Time of the last accepted tap on any row, taken from SystemClock.elapsedRealtime, which
     * wall-clock changes do not affect.
     */
    private long mLastClickTime = 0;

    /**
     * <h1>Adapter Constructor</h1>
     * <p>
     * This is the Adapter Constructor to initialize values.
     *
     * @param tagsCatList The tags to show.
     * @param context     The context of the application.
     */
    public Two_TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TwoListTagsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_tags_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final int sdk = android.os.Build.VERSION.SDK_INT;
        // Selected chips get white text, the tags_selected background and a visible check icon.
        // Unselected ones get black text, tags_selectable and a hidden icon. Each branch sets all
        // three, since a recycled holder carries the previous row's look.
        holder.binding.title.setText(tagsCatList.get(position).getName());


        if (!tagsCatList.get(position).isSelected()) {

            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));

            // setBackground only exists from API 16, so older devices use setBackgroundDrawable
            // with the same drawable.
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            }
        } else {

            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            }


        }


        holder.itemView.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 100 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return;
            }
            // Only accepted taps move the timestamp. With taps at 1000 ms and 1080 ms, the second
            // is dropped (80 < 100), and a third at 1110 ms is accepted because it is measured
            // from 1000.
            mLastClickTime = SystemClock.elapsedRealtime();


            // This is set for every accepted tap, before the database write, whichever way the tag
            // flips.
            Two_MainActivityView.InterestUpdated = true;
            if (tagsCatList.get(position).isSelected()) {
                // A fresh helper is opened and closed around each write. Removal goes by the tag's
                // code, while adding passes the name twice, then the code, then the same "tags"
                // string that Delete takes first.
                DB_Tags_Adapter helper = new DB_Tags_Adapter(context);
                helper.openDB();
                helper.Delete("tags", tagsCatList.get(position).getCode());
                helper.close();

                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                }

                // The model flag is flipped after the view, so a later rebind of this position
                // draws the same state. No notify call is made, so only this row changes.
                tagsCatList.get(position).setSelected(false);

            } else {
                DB_Tags_Adapter helper = new DB_Tags_Adapter(context);
                helper.openDB();
                helper.add(tagsCatList.get(position).getName(), tagsCatList.get(position).getName(), tagsCatList.get(position).getCode(), "tags");
                helper.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                }
                tagsCatList.get(position).setSelected(true);
            }
        });


        // Applies the binding's pending changes now rather than on the next frame, so a recycled
        // row does not briefly show old content.
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        // The list must not be null, and it is used as given, so changes the caller makes to it
        // need a notify call to appear.
        return tagsCatList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoListTagsRowBinding binding;

        ViewHolder(TwoListTagsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
