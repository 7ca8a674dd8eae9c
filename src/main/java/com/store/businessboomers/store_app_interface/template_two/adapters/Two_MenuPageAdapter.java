/*
 * Fills a side-menu list with one row per MenuPagesModel, choosing each row's icon from the
 * model's numeric code, and for codes 0 and 1 a count badge. The host Two_MainActivityView is the
 * only way out of the adapter. A tap hands the row's code back through sendPageName, and the host
 * decides which page opens. The list is held by reference, so the host must call the usual notify
 * methods after changing it.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;

import java.util.ArrayList;

import store_app_interface.Constant;

public class Two_MenuPageAdapter extends RecyclerView.Adapter<Two_MenuPageAdapter.MyViewHolder> {
    /**
     * Used only to look up drawables and colours while binding.
     */
    private Context context;

    private ArrayList<MenuPagesModel> list;
    private Two_MainActivityView mainActivityView;
    /**
     * Elapsed-realtime of the last accepted tap, shared by every row. A tap on any row within 500
     * ms of an accepted tap on another row is also dropped.
     */
    private long mLastClickTime = 0;


    /**
     * Caches the row's views once per inflated row so binding does not search the hierarchy again;
     * tvdate receives the page name from getName().
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tvdate;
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
            linearLayout = view.findViewById(R.id.menu_wish_list);
            linear = view.findViewById(R.id.linear);

        }
    }

    public Two_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list, Two_MainActivityView userViewList) {
        this.list = list;
        this.context = context;
        this.mainActivityView = userViewList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.two_menu_page_item, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The badge is hidden first because rows are recycled. Without this, a row that last
        // showed the wish list or compare count would keep its badge when rebound to another page.
        holder.linearLayout.setVisibility(View.GONE);
        // Code 0 fills the badge from getWishListNum() and code 1 from getCompareListNum(); codes
        // 2 to 7 set only the name and an icon. Example: a model with code 1 gets the add_compare
        // icon and a visible badge showing its compare count.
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
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.two_orders));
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
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.two_logout));
        } else if (list.get(position).getCode() == 7) {
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.whatsapp));

        }
        // For the b84 type, icons are tinted white, name text turns white, badge text turns black,
        // the row background turns black and the badge gets its own background; other types keep
        // the layout's colours.
        if (Constant.type == ConstantEnum.Type.b84) {
            holder.img.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            holder.tvdate.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt.setTextColor(context.getResources().getColor(R.color.black));
            holder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.wish_list_background_menu_b84));
            holder.linear.setBackgroundColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(view->
        {
            // Ignore repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // The timestamp moves only on accepted taps, so a burst counts from the last accepted
            // one. Taps at 1000, 1300 and 1600 ms pass at 1000 and 1600 only, because 1300 - 1000
            // = 300 is under 500.
            mLastClickTime = SystemClock.elapsedRealtime();
            // Sends the code rather than the position, so the host's page choice follows the same
            // codes that picked the icons above.
            mainActivityView.sendPageName(list.get(position).getCode());
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
