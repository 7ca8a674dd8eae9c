/*
 * Lists static content pages by their translated names and passes a tapped page's code and name to
 * the main activity view. Every row reads the items of the first StaticPagesResponse in the list,
 * and the row position picks the item. A row's translations are turned into JSON with Gson and
 * given to Utility.getTranslations to get the display name in the current language.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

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
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class Fr_EG_StaticPagesAdapter  extends RecyclerView.Adapter<Fr_EG_StaticPagesAdapter.ViewHolder> {

    private Context context;
    private ArrayList<StaticPagesResponse> list;
    /**
     * name and json are shared by all rows and overwritten on each bind, so they only hold the
     * last bound row's values.
     */
    String name="";
    boolean isAr = false, isEn = false;
    private Fr_EG_MainActivityView activityView;
    private long mLastClickTime = 0;
    /**
     * Reassigned on every bind; click handlers use a local copy instead.
     */
    String json;

    public Fr_EG_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list, Fr_EG_MainActivityView activityView){
        this.context = context;
        this.list=list;
        this.activityView=activityView;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.fr_eg_pages_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
       PreferenceHelper preferenceHelper=new PreferenceHelper(context);
        Gson gson = new Gson();
        // Translations of the item at this position in the first response's items.
        json = gson.toJson(this.list.get(0).getItems().get(position).getTranslations());
        // Local copy captured by the click listener, since the json field changes as other rows
        // bind.
        final String itemJson = json;
        name = Utility.getTranslations(json, context).getName();
        holder.pageName.setText(name);

        // Ignores taps within 500 ms of any earlier accepted tap, then reports this row's page
        // code and name.
        holder.itemView.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            // The name is rebuilt from this row's captured JSON so the click reports this page,
            // not the last bound row.
            name = Utility.getTranslations(itemJson, context).getName();
                activityView.OnItemClick(this.list.get(0).getItems().get(position).getCode(),name);
        });
    }

    private boolean hasKey(JSONObject obj, String key)  {
        return obj != null && obj.has(key);
    }

    @Override
    public int getItemCount() {
        // The count is the number of responses in the list, while rows read items of the first
        // response.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView pageName;
         public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The page name goes into the view with id category_name.
            pageName=itemView.findViewById(R.id.category_name);

        }
    }
}
