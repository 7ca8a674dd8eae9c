/*
 * Shows tags as toggleable chips and persists each toggle to a local tag store through
 * DB_Tags_Adapter. On bind, text colour, background drawable and check icon follow the model's
 * selected flag. A tap deletes the stored row if selected or adds it if not, redraws the same
 * views directly, and flips the model's flag without notifying the adapter. Every accepted tap
 * also sets the static One_MainActivityView.InterestUpdated to true, a flag other code can read.
 * Taps closer than 100 ms are dropped.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.store_app_interface.databinding.ListTagsRowBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;

import java.util.ArrayList;

public class One_TagsAdapter extends RecyclerView.Adapter<One_TagsAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the caller and changed in place through setSelected, so the caller's list sees each
     * toggle.
     */
    private ArrayList<TagsAdapterModel> tagsCatList;
    private long mLastClickTime = 0;

    public One_TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListTagsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_tags_row, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Read once per bind and used by both the bind path and the click path.
        int sdk = android.os.Build.VERSION.SDK_INT;

        holder.binding.title.setText(tagsCatList.get(position).getName());
        // Unselected: black text, selectable background, check icon INVISIBLE so it still keeps
        // its space in the layout.
        if (!tagsCatList.get(position).isSelected()) {

            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
            // View.setBackground exists only from Jelly Bean (API 16), so older devices use the
            // deprecated setBackgroundDrawable; both branches set the same drawable.
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.mainLayout.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            }

        } else {
            // Selected: white text, selected background and visible check icon.
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.mainLayout.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            // Ignore repeated taps within 100 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Set before either branch, so deselecting a tag counts as an update too.
            One_MainActivityView.InterestUpdated = true;
            // Branches on the current flag so the stored row and the flag change together:
            // selected leads to delete then false, unselected leads to add then true.
            if (tagsCatList.get(position).isSelected()) {
                // A new DB adapter is opened and closed around each single call on every tap.
                DB_Tags_Adapter db_tags_adapter = new DB_Tags_Adapter(context);
                db_tags_adapter.openDB();
                db_tags_adapter.Delete("tags", tagsCatList.get(position).getCode());
                db_tags_adapter.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                }
                // The flag is flipped after the views are redrawn, so a later rebind draws the
                // same state this tap showed.
                tagsCatList.get(position).setSelected(false);
            } else {
                DB_Tags_Adapter db_tags_adapter = new DB_Tags_Adapter(context);
                db_tags_adapter.openDB();
                // The name is passed for both of the first two arguments, followed by the code and
                // the "tags" label that Delete also uses.
                db_tags_adapter.add(tagsCatList.get(position).getName(),
                        tagsCatList.get(position).getName(), tagsCatList.get(position).getCode(), "tags");
                db_tags_adapter.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                }
                tagsCatList.get(position).setSelected(true);
            }
        });
        // Applies pending binding changes now rather than on the next frame, so a recycled row
        // does not show its old values.
        holder.binding.executePendingBindings();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListTagsRowBinding binding;

        ViewHolder(ListTagsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // No null check, so the list must be non-null.
        return tagsCatList.size();
    }
}
