/*
 * Lists the menu entries and picks each row's icon from the entry's code, 0 to 7. A counter box is
 * shown only for codes 0 and 1, which show the wish-list and compare-list numbers. A tap sends the
 * entry's code to Three_MainActivityView.sendPageName, which decides what to open. Taps are
 * debounced by 500 ms with one timestamp shared by all rows.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.MenuPagesModel;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;

import java.util.ArrayList;

/**
 * An adapter that displays the menu items
 */
public class Three_MenuPageAdapter extends RecyclerView.Adapter<Three_MenuPageAdapter.MyViewHolder> {

    private ArrayList<MenuPagesModel> list;
    private Context context;
    /**
     * Time of the last accepted tap on the elapsedRealtime clock; it is shared by every row.
     */
    private long mLastClickTime = 0;
    private Three_MainActivityView mainActivityView;

    public Three_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list, Three_MainActivityView activityView) {
        this.list = list;
        this.context = context;
        this.mainActivityView = activityView;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_page_item, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Hidden first because holders are reused: without this, a row that once showed code 0 or
        // 1 would keep its counter box when rebound to another entry.
        holder.linearLayout.setVisibility(View.GONE);
        // Codes 0 and 1 make the counter box visible and fill it, code 0 with the wish-list number
        // and code 1 with the compare-list number. Codes 2 to 7 set only the name and the icon.
        if (list.get(position).getCode() == 0) {
            holder.tvdate.setText(list.get(position).getName());
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.txt.setText(list.get(position).getWishListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_wishlist));

        } else if (list.get(position).getCode() == 1) {
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.tvdate.setText(list.get(position).getName());
            holder.txt.setText(list.get(position).getCompareListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.add_compare));

        } else if (list.get(position).getCode() == 2) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_myorders));

        } else if (list.get(position).getCode() == 3) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_recent_viewed));

        } else if (list.get(position).getCode() == 4) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_settings));

        } else if (list.get(position).getCode() == 5) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_in));

        } else if (list.get(position).getCode() == 6) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_out));

        } else if (list.get(position).getCode() == 7) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.whatsapp));

        }

        // The listener reads the list at the position captured in this bind, so the code it sends
        // is the same one that chose the row's icon.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap within 500 ms of the last accepted tap on any row is ignored, so a quick
                // double tap sends only one page request.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                mainActivityView.sendPageName(list.get(position).getCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because it is read without a check.
        return list.size();
    }

    /**
     * Caches the row's views found by id: tvdate holds the entry name, txt the counter, and
     * linearLayout the counter box.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvdate;
        ImageView img;
        View vieww;
        TextView txt;
        LinearLayout linearLayout;
        LinearLayout linear;

        MyViewHolder(View itemView) {
            super(itemView);
            tvdate = (TextView) itemView.findViewById(R.id.category_name);
            img = (ImageView) itemView.findViewById(R.id.category_pic);
            vieww = itemView.findViewById(R.id.view);
            txt = (TextView) itemView.findViewById(R.id.menu_wish_list_number);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.menu_wish_list);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
        }
    }


}
