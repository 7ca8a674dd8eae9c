/*
 * Lists static page names taken from the items of the first response, with each name's translation
 * resolved through Gson and Utility.getTranslations. Tapping a row passes that item's code to
 * Two_MainActivityView.OnItemClick, with a 500 ms debounce shared across rows.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class Two_StaticPagesAdapter extends RecyclerView.Adapter<Two_StaticPagesAdapter.ViewHolder> {
    private Context context;

    private ArrayList<StaticPagesResponse> list;
    private Two_MainActivityView activityView;
    private long mLastClickTime = 0;

    public Two_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list, Two_MainActivityView activityView) {
        this.context = context;
        this.list = list;
        this.activityView = activityView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.two_pages_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Colors are reset on every bind, so a recycled row starts with black text on white.
        holder.pageName.setTextColor(context.getResources().getColor(R.color.black));
        holder.linear.setBackgroundColor(context.getResources().getColor(R.color.white));

        new PreferenceHelper(context);
        // Reads the item at this row's position from the first response's item list, and shows its
        // translated name.
        String textName = Utility.getTranslations(new Gson().toJson(list.get(0).getItems().get(position).getTranslations()), context).getName();
        holder.pageName.setText(textName);

        holder.itemView.setOnClickListener(v -> {

            // Taps within 500 ms of the last accepted tap on any row are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The activity view gets the code of the tapped item.
            activityView.OnItemClick(list.get(0).getItems().get(position).getCode());
        });
    }

    /**
     * True only when obj is non-null and has the key.
     */
    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public int getItemCount() {
        // Counts the responses in the list, and a null list yields no rows.
        return list == null ? 0 : list.size();
    }


    /**
     * Caches the name text view and its background layout so each bind avoids findViewById.
     */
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
