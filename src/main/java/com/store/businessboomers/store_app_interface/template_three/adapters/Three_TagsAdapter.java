/*
 * Shows tags as selectable chips and mirrors each tag's selection into a local store through
 * DB_Tags_Adapter. Selecting a tag adds a record and deselecting deletes it by code. The selected
 * flag on each TagsAdapterModel drives the text colour, the background drawable and the check
 * icon. Every tap sets the static Three_MainActivityView.InterestUpdated flag. Taps within 100 ms
 * of the last accepted one are dropped.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.os.Build;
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
import com.store.businessboomers.store_app_interface.databinding.ListTagsRowBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;

import java.util.ArrayList;

public class Three_TagsAdapter extends RecyclerView.Adapter<Three_TagsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<TagsAdapterModel> tagsCatList;
    /**
     * Time of the last accepted tap on any row, used for the 100 ms debounce.
     */
    private long mLastClickTime = 0;

    public Three_TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ListTagsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_tags_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // setBackground exists only from API 16 (JELLY_BEAN), so older devices use
        // setBackgroundDrawable.
        int i = android.os.Build.VERSION.SDK_INT;

        holder.binding.title.setText(tagsCatList.get(position).getName());

        // Unselected rows get black text, tags_selectable and a hidden icon. Selected rows get
        // white text, tags_selected and a visible icon.
        if (!tagsCatList.get(position).isSelected()) {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));

            if (i < Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
            if (i < Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            }
        }

        holder.itemView.setOnClickListener(view -> {

            // Example: a tap at 5,000 ms is accepted and one at 5,080 ms is dropped (80 < 100).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Set before either branch, so both adding and removing a tag mark the interests as
            // changed.
            Three_MainActivityView.InterestUpdated = true;
            if (tagsCatList.get(position).isSelected()) {
                // A new DB adapter is opened and closed for each tap. Deletion targets the tag's
                // code under the "tags" key.
                DB_Tags_Adapter dbHandlerAndroid1 = new DB_Tags_Adapter(context);
                dbHandlerAndroid1.openDB();
                dbHandlerAndroid1.Delete("tags", tagsCatList.get(position).getCode());
                dbHandlerAndroid1.close();

                // The views are restyled directly rather than by notifying the adapter. The model
                // flag is updated too, so a later rebind matches.
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                if (i < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                }
                tagsCatList.get(position).setSelected(false);
            } else {
                DB_Tags_Adapter dbHandlerAndroid = new DB_Tags_Adapter(context);
                dbHandlerAndroid.openDB();
                // Stores the tag's name (passed twice), its code and the "tags" key.
                dbHandlerAndroid.add(tagsCatList.get(position).getName(), tagsCatList.get(position).getName(), tagsCatList.get(position).getCode(), "tags");
                dbHandlerAndroid.close();

                holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                if (i < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                }
                tagsCatList.get(position).setSelected(true);
            }
        });

        // Applies pending binding changes now, so the row is correct before it is drawn.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // tagsCatList must be non-null because there is no null check here.
        return tagsCatList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListTagsRowBinding binding;

        ViewHolder(ListTagsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
