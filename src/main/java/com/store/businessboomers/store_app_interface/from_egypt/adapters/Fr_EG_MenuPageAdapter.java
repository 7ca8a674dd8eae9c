/*
 * Fills the side-menu list from MenuPagesModel entries. Each entry's integer code, from 0 to 6,
 * chooses its icon, and code 0 also shows a badge holding the compare-list count. A tap, debounced
 * by 500 ms through one timestamp shared by all rows, passes the entry's code to the main activity
 * view's sendPageName. When Constant.type is b84, the icon tint, text colours and backgrounds are
 * switched to a white-on-black scheme.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.services.models.MenuPagesModel;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;

import java.util.ArrayList;

import store_app_interface.Constant;

public class Fr_EG_MenuPageAdapter extends RecyclerView.Adapter<Fr_EG_MenuPageAdapter.MyViewHolder> {


    private Context context;

    private ArrayList<MenuPagesModel> list;
    /**
     * Shared by the listeners of every row, so taps on different entries within 500 ms of each
     * other also count as repeats.
     */
    private long mLastClickTime = 0;
    /**
     * Receives the page code of each accepted tap.
     */
    private Fr_EG_MainActivityView mainActivityView;

    public Fr_EG_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list,
                                 Fr_EG_MainActivityView mainActivityView) {

        this.list = list;
        this.context = context;

        this.mainActivityView = mainActivityView;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fr_eg_menu_page_item, parent, false));

        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The badge container is hidden first because rows are recycled. Only code 0 makes it
        // visible again, so other rows never keep a stale badge.
        holder.linearLayout.setVisibility(View.GONE);
        if (list.get(position).getCode() == 0) {
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.tvdate.setText(list.get(position).getName());
            // The count shown in the badge comes from getCompareListNum.
            holder.txt.setText(list.get(position).getCompareListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_compare));
        } else if (list.get(position).getCode() == 1) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.fr_myorders));
        } else if (list.get(position).getCode() == 2) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.fr_recent_view));
        } else if (list.get(position).getCode() == 3) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.taglist));
        } else if (list.get(position).getCode() == 4) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.fr_setting));
        } else if (list.get(position).getCode() == 5) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_in));
        } else if (list.get(position).getCode() == 6) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.fr_sign_out));

        }
        // Constant.type is a single global value, so either every row gets this styling or none
        // do. Nothing resets it for other types.
        if (Constant.type == ConstantEnum.Type.b84) {
            holder.img.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            holder.tvdate.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt.setTextColor(context.getResources().getColor(R.color.black));
            holder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.wish_list_background_menu_b84));
            holder.linear.setBackgroundColor(context.getResources().getColor(R.color.black));
        }


        // Captures the position at bind time. The listener is replaced on every rebind.
        holder.itemView.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Only the numeric code is passed on; the same code that chose the icon also
            // identifies the page.
            mainActivityView.sendPageName(list.get(position).getCode());


        });


    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }


    /**
     * Looks up its views by id once per holder, so binding does not repeat the lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt, tvdate;
        ImageView img;
        View vieww;
        LinearLayout linearLayout;
        LinearLayout linear;

        MyViewHolder(View itemView) {
            super(itemView);


            tvdate = itemView.findViewById(R.id.category_name);
            img = (ImageView) itemView.findViewById(R.id.category_pic);

            vieww = itemView.findViewById(R.id.view);

            txt = (TextView) itemView.findViewById(R.id.menu_wish_list_number);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.menu_wish_list);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);

        }

    }
}
