/*
 * Turns a list of MenuPagesModel entries into tappable menu rows for Four_FrMoreView. Each entry's
 * numeric code picks the row's icon: codes 0 and 1 also fill a counter text, and code 0 alone
 * shows the counter container. A tap sends that code, not the row position, to sendPageName on the
 * view. One 500 ms debounce timestamp is shared by every row.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.MenuPagesModel;
import com.store.businessboomers.store_app_interface.template_four.ui.more.Four_FrMoreView;

import java.util.ArrayList;

public class Four_MenuPageAdapter extends RecyclerView.Adapter<Four_MenuPageAdapter.MyViewHolder> {

    /**
     * The list handed in by the caller; rows are read from it by position, so changes to it need a
     * RecyclerView notify call before they show.
     */
    private ArrayList<MenuPagesModel> list;
    private Four_FrMoreView view;
    private Context context;

    /**
     * Shared by all rows, so an accepted tap on one row blocks taps on any other row for the next
     * 500 ms.
     */
    private long mLastClickTime = 0;

    public Four_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list, Four_FrMoreView view) {
        this.list = list;
        this.context = context;
        this.view = view;
    }

    @Override
    public Four_MenuPageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.four_more_pages_itms, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Four_MenuPageAdapter.MyViewHolder holder, final int position) {

        // Holders are recycled, so the counter container is hidden first and only code 0 turns it
        // back on.
        holder.linearLayout.setVisibility(View.GONE);
        // Codes 0 to 7 each choose an icon; for any other code neither text nor image is set, and
        // the holder keeps what it last showed.
        if (list.get(position).getCode() == 0) {
            holder.tvdate.setText(list.get(position).getName());
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.txt.setText(list.get(position).getWishListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_wishlist));

        }
        else if(list.get(position).getCode() == 1){
            holder.tvdate.setText(list.get(position).getName());
            holder.txt.setText(list.get(position).getCompareListNum());

            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_compare));


        }
        else if(list.get(position).getCode() == 2){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_myorders));
        }
        else if(list.get(position).getCode() == 3){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_recent_viewed));

        }
        else if(list.get(position).getCode() == 4){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_settings));
        }
        else if(list.get(position).getCode() == 5){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_in));
        }
        else if(list.get(position).getCode() == 6){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_out));
        }
        else if(list.get(position).getCode() == 7){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.whatsapp));
        }

        // Example: accepted taps at 1000 ms, then a tap at 1300 ms is dropped (300 < 500), while a
        // tap at 1600 ms passes (600 ms after the last accepted tap).
        holder.itemView.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            // Only accepted taps move the timestamp, so the window is measured from the last
            // accepted tap, not the last attempt.
            mLastClickTime = SystemClock.elapsedRealtime();

            this.view.sendPageName(list.get(position).getCode());
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks each child view up once per inflated row, so binding does no repeated findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvdate, txt;

        LinearLayout linear;
        ImageView img;
        View vieww;
        LinearLayout linearLayout;


        MyViewHolder(View view) {
            super(view);

            tvdate = (TextView) view.findViewById(R.id.category_name);
            img = (ImageView) view.findViewById(R.id.category_pic);
            vieww = view.findViewById(R.id.view);
            txt = (TextView) view.findViewById(R.id.menu_wish_list_number);
            linearLayout = (LinearLayout) view.findViewById(R.id.menu_wish_list);
            linear = (LinearLayout) view.findViewById(R.id.linear);
        }
    }
}
