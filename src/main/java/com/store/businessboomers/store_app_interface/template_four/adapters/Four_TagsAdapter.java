/*
 * Shows selectable tag rows and saves the user's tag choices to a local database as they are
 * toggled. Binding paints each row from the model's isSelected flag. A tap flips that flag, adds
 * or deletes the tag's database row, and repaints only that row without notifying the adapter.
 * Every tap that passes the debounce also sets the static InterestUpdated flag on
 * Four_MainActivityView.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.store_app_interface.databinding.ListTagsRowBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;

public class Four_TagsAdapter extends RecyclerView.Adapter<Four_TagsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<TagsAdapterModel> tagsCatList;
    /**
     * Time of the last accepted tap, shared by all rows. Taps less than 100 ms after it are
     * ignored.
     */
    private long mLastClickTime = 0;

    public Four_TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListTagsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_tags_row, parent, false);

        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Selected tags get white text on the tags_selected background with the check icon
        // visible. Unselected tags get black text on tags_selectable with the icon hidden. The
        // older-SDK branch differs only in using setBackgroundDrawable.
        final int sdk = Build.VERSION.SDK_INT;
        holder.binding.title.setText(tagsCatList.get(position).getName());

        if (!tagsCatList.get(position).isSelected()) {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                holder.binding.checkIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            }

        }


        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // Set before the toggle, so every tap that passes the debounce raises it, whether the
            // tag is being added or removed.
            Four_MainActivityView.InterestUpdated = true;

            if (tagsCatList.get(position).isSelected()) {

                // Each tap opens and closes its own database connection. The row is deleted using
                // the "tags" label and the tag's code.
                DB_Tags_Adapter databaseAdapter = new DB_Tags_Adapter(context);
                databaseAdapter.openDB();
                databaseAdapter.Delete("tags", tagsCatList.get(position).getCode());
                databaseAdapter.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                }
                // The model flag is updated together with the view, so a later rebind shows the
                // same state as this repaint.
                tagsCatList.get(position).setSelected(false);
            } else {
                DB_Tags_Adapter databaseAdapter = new DB_Tags_Adapter(context);
                databaseAdapter.openDB();
                // Stores the tag's name twice, followed by its code and the "tags" label, the same
                // label the delete path uses.
                databaseAdapter.add(tagsCatList.get(position).getName(), tagsCatList.get(position).getName(), tagsCatList.get(position).getCode(), "tags");

                databaseAdapter.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                }

                tagsCatList.get(position).setSelected(true);
            }


        });


        // Runs the pending data-binding updates at once instead of on the next frame, so a
        // recycled row shows its new values immediately.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list passed to the constructor must not be null.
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
