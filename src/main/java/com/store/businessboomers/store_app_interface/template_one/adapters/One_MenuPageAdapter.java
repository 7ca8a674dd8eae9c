/*
 * Fills the side-menu rows from MenuPagesModel items, picking each row's icon and extras from its
 * numeric code. On a tap, it forwards that code to One_MainActivityView.sendPageName. Codes 0 and
 * 7 also show a count badge from the wish-list and compare-list numbers, and code 5 hides the
 * trailing arrow. Taps within 500 ms of the last accepted tap on any row are ignored.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;

import java.util.ArrayList;

public class One_MenuPageAdapter extends RecyclerView.Adapter<One_MenuPageAdapter.MyViewHolder> {
    private ArrayList<MenuPagesModel> list;
    private Context context;
    //onclick list
    private One_MainActivityView mainActivityView;
    //handel double click
    private long mLastClickTime = 0;

    public One_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list, One_MainActivityView view) {
        this.list = list;
        this.context = context;
        this.mainActivityView=view;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.one_menu_page_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {

        // The badge is hidden and the arrow shown at the start of every bind because holders are
        // recycled. Without this reset, a badge from code 0 or 7, or the hidden arrow of code 5,
        // would stay on a row with another code.
        holder.linearLayout.setVisibility(View.GONE);
        holder.arrow.setVisibility(View.VISIBLE);
        // Codes 0 to 9 each set the name and an icon. A code outside that range sets neither, and
        // the row keeps the text and icon its holder last had.
        if (list.get(position).getCode()==0){
            holder.tvdate.setText(list.get(position).getName());
            holder.linearLayout.setVisibility(View.VISIBLE);
            // The badge number is read from the item at bind time, so a new count shows only after
            // the row is bound again.
            holder.txt.setText(list.get(position).getWishListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_wishlist));
        }
        else if (list.get(position).getCode()==1){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_myorders));
        }
        else if (list.get(position).getCode()==2){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_recent_viewed));
        }
        else if (list.get(position).getCode()==3){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_settings));
        }
        else if (list.get(position).getCode()==4){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_in));
        }
        else if (list.get(position).getCode()==5){
            // Code 5 is the only row drawn without the trailing arrow.
            holder.arrow.setVisibility(View.GONE);
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_out));
        }

        else if (list.get(position).getCode()==6){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.user));
        }
        else if (list.get(position).getCode()==7){
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.tvdate.setText(list.get(position).getName());
            holder.txt.setText(list.get(position).getCompareListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.add_compare));
        }
        else if (list.get(position).getCode()==8){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.customizable));
        }
        else if (list.get(position).getCode()==9){
            holder.tvdate.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.whatsapp));
        }


        // The listener is reattached on every bind and captures this bind's position. It sends the
        // item's code rather than the position, so the receiver dispatches by code wherever the
        // item sits in the list.
        holder.itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            mainActivityView.sendPageName(list.get(position).getCode());

        });

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null; its size is the row count.
        return list.size();
    }

    /**
     * linearLayout is the badge container and txt holds its number; arrow is the trailing
     * indicator.
     */
    class MyViewHolder extends  RecyclerView.ViewHolder {
        ImageView img;
        TextView txt,tvdate;
        LinearLayout linearLayout,linear;
        View arrow,vieww;


        MyViewHolder( View itemView) {
            super(itemView);
            tvdate = itemView.findViewById(R.id.category_name);
            img = itemView.findViewById(R.id.category_pic);
            vieww = itemView.findViewById(R.id.view);
            arrow = itemView.findViewById(R.id.arrow);
            txt = itemView.findViewById(R.id.menu_wish_list_number);
            linearLayout = itemView.findViewById(R.id.menu_wish_list);
            linear = itemView.findViewById(R.id.linear);


        }
    }

}
