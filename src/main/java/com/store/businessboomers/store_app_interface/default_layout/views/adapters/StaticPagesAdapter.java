/*
 * Lists static content pages in a RecyclerView, showing each page's translated name and reporting
 * taps to the main activity. Each row is read from the items of the first response in list. Its
 * translations are serialized with Gson and resolved by Utility.getTranslations. A tap passes the
 * page code and that resolved name to MainActivityView.OnItemClick.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class StaticPagesAdapter extends RecyclerView.Adapter<StaticPagesAdapter.ViewHolder> {

    private Context context;
    private ArrayList<StaticPagesResponse> list;
    private long mLastClickTime = 0;
    private  MainActivityView activityView;


    public StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list,  MainActivityView activityView) {
        this.context = context;
        this.list = list;
        this.activityView = activityView;
    }

    @Override
    public StaticPagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pages_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StaticPagesAdapter.ViewHolder holder, int position) {
        // Colours are reset on every bind because a recycled holder may still carry colours set
        // for an earlier row.
        holder.pageName.setTextColor(context.getResources().getColor(R.color.black));
        holder.linear.setBackgroundColor(context.getResources().getColor(R.color.white));
        // The translations object is round-tripped to JSON so that Utility.getTranslations can
        // pick the name matching the current context.
        String jsonObj = new Gson().toJson(list.get(0).getItems().get(position).getTranslations());
        String  name = Utility.getTranslations(jsonObj, context).getName();
        holder.pageName.setText(name);
        holder.itemView.setOnClickListener(v -> {
            // Taps within 500 ms of the last accepted tap on any row are dropped, so a quick
            // double tap opens a page only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // name is captured when the row is bound, so the callback receives exactly the label
            // the row shows.
            activityView.OnItemClick(list.get(0).getItems().get(position).getCode(), name);
        });

    }


    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageName;
        LinearLayout linear;

        public ViewHolder(View itemView) {
            super(itemView);
            pageName = itemView.findViewById(R.id.category_name);
            linear = itemView.findViewById(R.id.linear);

        }

    }
}
