package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class One_StaticPagesAdapter extends RecyclerView.Adapter<One_StaticPagesAdapter.ViewHolder> {

    private Context context;
    private ArrayList<StaticPagesResponse> list;
    private One_MainActivityView activityView;
    private long mLastClickTime = 0;


    public One_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list, One_MainActivityView activityView) {
        this.context = context;
        this.list = list;
        this.activityView = activityView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_pages_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        new PreferenceHelper(context);
        // Rows index the items of list.get(0) by position, not list.get(position); translations go
        // through Gson to JSON so Utility.getTranslations can parse them with the context.
        String name=Utility.getTranslations(new Gson().toJson(list.get(0).getItems().get(position).getTranslations()), context).getName();
        holder.pageName.setText(name);
        holder.itemView.setOnClickListener(v -> {
            // Ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // One timestamp for all rows, so a tap on any row blocks taps on every row for 500 ms.
            mLastClickTime = SystemClock.elapsedRealtime();
            // Sends the name computed at bind time, captured by the lambda, with the item's code.
            activityView.OnItemClick(list.get(0).getItems().get(position).getCode(),name);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView pageName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pageName = itemView.findViewById(R.id.category_name);

        }

    }

    private boolean hasKey(JSONObject object, String key) {
        // Returns false for a null object rather than throwing.
        return object != null && object.has(key);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; otherwise the count is the size of list itself.
        return list == null ? 0 : list.size();
    }
}
