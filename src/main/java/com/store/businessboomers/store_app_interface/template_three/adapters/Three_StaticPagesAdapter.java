/*
 * Shows static page names in a RecyclerView and reports taps to the activity view. Each row's name
 * is taken from the items of the first StaticPagesResponse at that row's position and resolved
 * through the translation helper. A tap passes that item's code and the resolved name to
 * OnItemClick. Taps on any row within 500 ms of the last accepted tap are ignored.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class Three_StaticPagesAdapter extends RecyclerView.Adapter<Three_StaticPagesAdapter.ViewHolder> {

    private Context context;
    private ArrayList<StaticPagesResponse> list;
    private Three_MainActivityView activityView;
    /**
     * Tap timestamp shared by all rows, so the debounce applies across rows.
     */
    private long mLastClickTime = 0;

    public Three_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list, Three_MainActivityView activityView) {
        this.context = context;
        this.list = list;
        this.activityView = activityView;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View postLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pages_item, parent, false);
        return new ViewHolder(postLayoutView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Colours are reset on every bind because recycled views may carry styling from an earlier
        // row.
        holder.pageName.setTextColor(context.getResources().getColor(R.color.black));
        holder.linear.setBackgroundColor(context.getResources().getColor(R.color.white));

        // The translations object is serialized to JSON with Gson and handed to
        // Utility.getTranslations, which resolves it for the context. Its name is shown and also
        // reused on tap.
        String name = Utility.getTranslations((new Gson().toJson(list.get(0).getItems().get(position).getTranslations())), context).getName();
        holder.pageName.setText(name);

        holder.itemView.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The position and name were captured at bind time, so a tap reports the item the row
            // was bound to.
            activityView.OnItemClick(list.get(0).getItems().get(position).getCode(), name);
        });

    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageName;
        LinearLayout linear;

        public ViewHolder(View itemView) {
            super(itemView);
            // The page name goes into the view with id category_name.
            pageName = itemView.findViewById(R.id.category_name);
            linear = itemView.findViewById(R.id.linear);
        }
    }
}
