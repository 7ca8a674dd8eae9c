/*
 * Shows a list of tags as selectable chips and keeps each tag's selection in step with a local
 * table. onBindViewHolder paints a row from the model's selected flag, and the row's click
 * listener flips that flag. On each accepted click it either removes the tag's code from the
 * "tags" table or adds its name and code to it, restyles the row at once, and sets two static
 * values in other classes. The same list instance passed to the constructor is read and changed in
 * place, so its flags are the state the adapter keeps.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.StaticDataSave;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.store_app_interface.databinding.FrEgListTagsRowBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;

import java.util.ArrayList;

public class Fr_EG_TagsAdapter extends RecyclerView.Adapter<Fr_EG_TagsAdapter.ViewHolder> {
    private ArrayList<TagsAdapterModel> tagsCatList;
    private Context context;
    /**
     * Shared by every row, so a click on one tag within 100 ms of a click on any other tag is
     * ignored too.
     */
    private long mLastClickTime = 0;

    public Fr_EG_TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final FrEgListTagsRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_tags_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Read once per bind and captured by the click listener for its own pre-JELLY_BEAN
        // background branch.
        final int sdk = android.os.Build.VERSION.SDK_INT;
        holder.binding.title.setText(tagsCatList.get(position).getName());

        // Rows are recycled, so colour, background and check icon are all set in both branches;
        // otherwise a reused view could keep the look of a previously selected tag.
        if (!tagsCatList.get(position).isSelected()) {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            // Preventing multiple clicks, using threshold of 0.1 second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Flags the main screen and clears the cached product list so data built from the old
            // tag choice is not reused.
            Fr_EG_MainActivityView.InterestUpdated = true;
            StaticDataSave.productBeanList = null;

            if (tagsCatList.get(position).isSelected()) {
                DB_Tags_Adapter DBA = new DB_Tags_Adapter(context);
                DBA.openDB();
                // Deselecting: removes the entry for this tag's code from the "tags" table before
                // the row is restyled.
                DBA.Delete("tags", tagsCatList.get(position).getCode());
                DBA.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    //noinspection deprecation
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                }
                // The model flag is updated last, so a later rebind of this position shows the
                // same state the click just drew.
                tagsCatList.get(position).setSelected(false);
            } else {
                DB_Tags_Adapter DBA = new DB_Tags_Adapter(context);
                DBA.openDB();
                // Selecting: the name is passed for both of the first two arguments, with the code
                // and the "tags" table last.
                DBA.add(tagsCatList.get(position).getName(),
                        tagsCatList.get(position).getName(),
                        tagsCatList.get(position).getCode(), "tags");
                DBA.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    //noinspection deprecation
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                }
                tagsCatList.get(position).setSelected(true);
            }
        });
        // Applies the binding now rather than on the next frame, so the row is laid out with its
        // new content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now, since it is shared with the caller and read directly.
        return tagsCatList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListTagsRowBinding binding;

        ViewHolder(FrEgListTagsRowBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
