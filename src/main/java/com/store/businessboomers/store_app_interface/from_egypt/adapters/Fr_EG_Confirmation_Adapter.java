/*
 * Binds the confirmation list rows, showing each item's name, size, new price, struck-out old
 * price, channel currency and image. Prices come as text and are parsed to doubles before being
 * formatted by Utils.PriceFormat. Images load through Glide with a placeholder shown on error, or
 * the placeholder is loaded outright when no image path is set.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentConfirmationRowBinding;

import java.util.List;

/**
 * Holds the caller's list of Confirmation_Model rows and the context used for resources,
 * preferences and Glide.
 */
public class Fr_EG_Confirmation_Adapter extends RecyclerView.Adapter<Fr_EG_Confirmation_Adapter.ViewHolder> {
    private Context context;
    private List<Confirmation_Model> items;

    public Fr_EG_Confirmation_Adapter(List<Confirmation_Model> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgFragmentConfirmationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_fragment_confirmation_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The error drawable set here applies to the Glide manager for this context through
        // setDefaultRequestOptions, and only on the branch that loads a real image.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.placeholder_image);
        PreferenceHelper helper = new PreferenceHelper(context);
        // The same colour id is read from MyApplication.res when GlobalClass.isOnline is true and
        // from the context's resources otherwise.
        if (GlobalClass.isOnline) {
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        holder.binding.productName.setText(items.get(position).getName());
        // getNew_price and getOld_price must hold numeric text; Double.parseDouble throws on
        // anything else, for example "12.50" parses but "12,50" does not.
        holder.binding.itemNewPrice.setText(Utils.PriceFormat(Double.parseDouble(items.get(position).getNew_price())));
        holder.binding.itemOldPrice.setText(Utils.PriceFormat(Double.parseDouble(items.get(position).getOld_price())));
        // The old price always gets the strike-through flag, added with a bitwise or so the other
        // paint flags are kept.
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.productSize.setText(items.get(position).getSize());
        // Both currency labels show the channel currency read through PreferenceHelper.
        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());
        String color = "#" + items.get(position).getColor();
        Drawable drawable = context.getResources().getDrawable(R.drawable.circle_background_inside);
        drawable = drawable.mutate();
        try {
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
        } catch (IllegalArgumentException e) {
            // An unparseable colour leaves the drawable untinted.
        }

        // A non-null image path is appended to Utils.getImageURL(); a null path skips the network
        // request and shows the placeholder.
        if (items.get(position).getImage() != null) {
            Glide.with(context).setDefaultRequestOptions(requestOptions).
                    load(Utils.getImageURL() + items.get(position).getImage()).into(holder.binding.productImage);
        } else {
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgFragmentConfirmationRowBinding binding;

        ViewHolder(FrEgFragmentConfirmationRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
