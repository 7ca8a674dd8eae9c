/*
 * Shows a list of static page names in a RecyclerView and passes a tapped page's code and
 * translated name to the more-screen view. Each row reads its data from the item list of the first
 * response in the list. The row title comes from the item's translations object, which Gson
 * serializes to JSON before it goes to Utility.getTranslations. All rows share one timestamp that
 * debounces taps.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.template_four.ui.more.Four_FrMoreView;

import java.util.ArrayList;

public class Four_StaticPagesAdapter extends RecyclerView.Adapter<Four_StaticPagesAdapter.ViewHolder> {
    private ArrayList<StaticPagesResponse> list;
    private Context context;
    private Four_FrMoreView four_view;
    /**
     * Time of the last accepted tap, taken from SystemClock.elapsedRealtime and shared by every
     * row. Two taps on any rows less than 500 ms apart count as one.
     */
    private long mLastClickTime = 0;

    public Four_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list, Four_FrMoreView four_view) {
        this.context = context;
        this.list = list;
        this.four_view = four_view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.four_static_page_item, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.pageName.setTextColor(context.getResources().getColor(R.color.black));
        // The adapter position indexes into the item list of the first response, not into the
        // response list itself.
        String name = Utility.getTranslations(new Gson().toJson(list.get(0).getItems().get(position).getTranslations()), context).getName();
        holder.pageName.setText(name);
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The lambda captures the name computed during binding, so the view receives the same
            // text the row shows.
            four_view.OnItemClick(list.get(0).getItems().get(position).getCode(),name);
        });
    }

    @Override
    public int getItemCount() {

        // Returns 0 for a null list, and otherwise the number of responses in it.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageName;

        public ViewHolder(View itemView) {
            super(itemView);
            pageName = itemView.findViewById(R.id.category_name);
        }
    }
}
