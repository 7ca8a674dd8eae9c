/*
 * Binds each confirmation row for display only: product name, new and old price, size, quantity,
 * currency, a tinted colour swatch and an image. No click handlers are set. The primary colour
 * comes from MyApplication.res when GlobalClass.isOnline is true and from the context's resources
 * otherwise. The currency text comes from PreferenceHelper on every bind.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.databinding.FragmentConfirmationRowBinding;

import java.util.List;

/**
 * Shows the list of Confirmation_Model items
 */
public class Three_Confirmation_Adapter extends RecyclerView.Adapter<Three_Confirmation_Adapter.ViewHolder> {

    private List<Confirmation_Model> items;
    private Context context;

    public Three_Confirmation_Adapter(List<Confirmation_Model> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentConfirmationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_confirmation_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The error drawable applies only to the URL load below. The null-image branch loads the
        // placeholder directly.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.placeholder_image);
        PreferenceHelper helper = new PreferenceHelper(context);

        //if Online mode then colors are taken from the application resources
        if (GlobalClass.isOnline) {
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        //Set item product name
        holder.binding.productName.setText(items.get(position).getName());

        //Set item product price
        holder.binding.itemNewPrice.setText(Utils.PriceFormat(Double.parseDouble(items.get(position).getNew_price())));
        String oldPrice = items.get(position).getOld_price();
        // A null or empty old price clears the text instead of parsing it.
        if (TextUtils.isEmpty(oldPrice)) {
            holder.binding.itemOldPrice.setText("");
        } else {
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(Double.parseDouble(oldPrice)));
        }
        // The strike flag is applied on every bind, so any old price shown is crossed out.
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //Set item product size
        holder.binding.productSize.setText(items.get(position).getSize());

        //Set item product quantity
        holder.binding.itemCount.setText(String.valueOf(items.get(position).getAmount()));

        //Set item product currency before and after
        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        // The same channel currency fills both currency views.
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());

        //Set item product color
        String ColorCode = "#" + items.get(position).getColor();
        // mutate() gives this row its own drawable state, so the tint does not spread to other
        // views using the same resource.
        Drawable colorStateListDrawable = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
        // SRC_IN keeps the circle's shape and replaces its colour with the parsed one.
        colorStateListDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorCode), PorterDuff.Mode.SRC_IN));
        holder.binding.layoutColor.setBackground(colorStateListDrawable);

        //Set item product image
        if (items.get(position).getImage() != null) {
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(Utils.getImageURL() + items.get(position).getImage()).into(holder.binding.productImage);
        } else {
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
        }
    }

    @Override
    public int getItemCount() {
        // One row per Confirmation_Model in the list given to the constructor.
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentConfirmationRowBinding binding;

        ViewHolder(FragmentConfirmationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
