/*
 * Shows tag chips that the user toggles, keeping each tag's selected state in its TagsAdapterModel
 * and in the local tags database. A selected chip is drawn with white text, the tags_selected
 * frame and a visible check icon. An unselected chip gets black text, the tags_selectable frame
 * and a hidden icon. A tap flips that state and updates DB_Tags_Adapter: it deletes the tag by
 * code or adds it under the "tags" category. It then redraws the chip in place without notifying
 * the adapter and raises the static MainActivityView.InterestUpdated flag.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {


    private Context context;
    private ArrayList<TagsAdapterModel> tagsCatList;
    /**
     * Time of the last accepted tap, shared by all chips.
     */
    private long mLastClickTime = 0;


    public TagsAdapter(ArrayList<TagsAdapterModel> list, Context context) {
        this.context = context;
        tagsCatList = list;
    }

    @Override
    public TagsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListTagsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_tags_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TagsAdapter.ViewHolder holder, final int position) {

        final int sdk = android.os.Build.VERSION.SDK_INT;
        holder.binding.title.setText(tagsCatList.get(position).getName());

        // Every bind sets the colour, frame and icon, because a recycled holder keeps whatever the
        // previous row drew.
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

            // The guard here is 100 ms. Taps at 0 ms and 80 ms count once, and a further tap at
            // 150 ms counts again.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Raised on every accepted tap, whether the tag is being added or removed.
            MainActivityView.InterestUpdated = true;
            if (tagsCatList.get(position).isSelected()) {
                // The database is opened and closed around each single write.
                DB_Tags_Adapter db_tags_adapter = new DB_Tags_Adapter(context);
                db_tags_adapter.openDB();
                db_tags_adapter.Delete("tags", tagsCatList.get(position).getCode());
                db_tags_adapter.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    //noinspection deprecation
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);

                }

                // The model flag is updated too, so a later rebind of this row draws the same
                // state the tap just drew.
                tagsCatList.get(position).setSelected(false);


            } else {
                DB_Tags_Adapter tags_adapter = new DB_Tags_Adapter(context);
                tags_adapter.openDB();
                // The name is passed as both of the first two arguments, followed by the tag code
                // and the "tags" category.
                tags_adapter.add(tagsCatList.get(position).getName(), tagsCatList.get(position).getName(), tagsCatList.get(position).getCode(), "tags");
                tags_adapter.close();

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
        // Evaluates pending data-binding expressions immediately instead of waiting for the next
        // frame.
        holder.binding.executePendingBindings();


    }


    @Override
    public int getItemCount() {
        // tagsCatList must not be null; there is no null check here.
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
