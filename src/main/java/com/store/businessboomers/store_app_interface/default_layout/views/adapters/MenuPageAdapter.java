/*
 * Binds the menu entries: each MenuPagesModel's code picks the icon and whether a count badge
 * shows, and a tap forwards that code to MainActivityView.sendPageName. Codes 0 to 7 each have
 * their own drawable, and only codes 0 and 1 show the badge with a count. When the static
 * Constant.type equals b84, a set of white-on-black colors and a different badge background are
 * applied over every row. Taps within 500 ms of the last accepted tap are dropped, and since the
 * timestamp is an adapter field this spans all rows.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.services.models.MenuPagesModel;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;

import store_app_interface.Constant;

public class MenuPageAdapter extends RecyclerView.Adapter<MenuPageAdapter.MyViewHolder> {
    /**
     * Elapsed-realtime milliseconds of the last accepted tap, shared by every row's listener.
     */
    private long mLastClickTime = 0;
    private ArrayList<MenuPagesModel> list;
    private Context context;
    private MainActivityView mainActivityView;

    public MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list, MainActivityView mainActivityView) {
        this.list = list;
        this.context = context;
        this.mainActivityView = mainActivityView;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_page_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Only codes 0 and 1 make the counter badge visible and set its number. Every other code
        // hides the badge.
        holder.linearLayout.setVisibility(View.GONE);
        // Code 0 shows the wishlist count and code 1 the compare-list count; codes 2 to 7 only set
        // the title and their icon.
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

        // Runs after the code branch on every bind, so its colors override the defaults; the white
        // MULTIPLY filter tints the icon.
        if (Constant.type == ConstantEnum.Type.b84) {
            holder.img.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            holder.tvdate.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt.setTextColor(context.getResources().getColor(R.color.black));
            holder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.wish_list_background_menu_b84));
            holder.linear.setBackgroundColor(context.getResources().getColor(R.color.black));
        }

        // The lambda captures the position given to this bind, so the tap sends the code of the
        // item bound at that time.
        holder.itemView.setOnClickListener(view -> {
            // For example, if the last accepted tap was at 10,000 ms, a tap at 10,300 ms is
            // ignored and one at 10,600 ms is accepted and recorded.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            mainActivityView.sendPageName(list.get(position).getCode());
        });


    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvdate;
        ImageView img;
        View vieww;
        TextView txt;
        LinearLayout linearLayout;
        LinearLayout linear;

        MyViewHolder(View view) {
            super(view);
            tvdate = view.findViewById(R.id.category_name);
            img = view.findViewById(R.id.category_pic);
            vieww = view.findViewById(R.id.view);
            txt = view.findViewById(R.id.menu_wish_list_number);
            // The badge container whose visibility onBindViewHolder resets to GONE before deciding
            // per code.
            linearLayout = view.findViewById(R.id.menu_wish_list);
            linear = view.findViewById(R.id.linear);
        }
    }
}
