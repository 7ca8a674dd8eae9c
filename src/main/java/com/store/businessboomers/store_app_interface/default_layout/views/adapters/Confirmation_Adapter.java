/*
 * Binds order-confirmation line items: name, a new price and an optional old price formatted with
 * Utils.PriceFormat, size, amount, channel currency on both sides, a colour swatch tinted from the
 * model's colour code, and the product image. The highlight colours come from MyApplication.res
 * when GlobalClass.isOnline is true, and from the adapter's context otherwise.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.store.businessboomers.store_app_interface.databinding.FragmentConfirmationRowBinding;

import java.util.List;

public class Confirmation_Adapter extends RecyclerView.Adapter<Confirmation_Adapter.ViewHolder> {
    private List<Confirmation_Model> items;
    private Context context;
    public Confirmation_Adapter(List<Confirmation_Model> items, Context context) {
        this.context = context;
        this.items = items;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentConfirmationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_confirmation_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // When the network image fails to load, Glide shows the placeholder instead.
        RequestOptions error = new RequestOptions().error(R.drawable.placeholder_image);
        // Created on every bind; only the channel currency is read from it.
        PreferenceHelper helper = new PreferenceHelper(context);
        if (GlobalClass.isOnline) {
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        holder.binding.productName.setText(items.get(position).getName());
        // new_price must be a numeric string, because Double.parseDouble throws on null or
        // non-numeric text.
        holder.binding.itemNewPrice.setText(Utils.PriceFormat(Double.parseDouble(items.get(position).getNew_price())));
        String oldPrice = items.get(position).getOld_price();
        // TextUtils.isEmpty is true for both null and "", so a missing old price clears the field
        // instead of being parsed.
        if (TextUtils.isEmpty(oldPrice)) {
            holder.binding.itemOldPrice.setText("");
        } else {
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(Double.parseDouble(oldPrice)));
        }
        // The strike-through flag is added on every bind, including when the old price text is
        // empty.
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.productSize.setText(items.get(position).getSize());
        holder.binding.itemCount.setText(String.valueOf(items.get(position).getAmount()));
        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());

        // Color
        String colorCode= "#"+items.get(position).getColor();


        Drawable unwrappedDrawable = context.getResources().getDrawable(R.drawable.circle_background_inside);
        // mutate() gives this row its own drawable state, so the colour filter does not tint other
        // views that use the same circle resource.
        Drawable wrappedDrawable = unwrappedDrawable.mutate();
        wrappedDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN));
        holder.binding.layoutColor.setBackground(wrappedDrawable);


        //image
        if (items.get(position).getImage() != null) {
            Glide.with(context).setDefaultRequestOptions(error).load(Utils.getImageURL() + items.get(position).getImage()).into(holder.binding.productImage);
        } else {
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentConfirmationRowBinding binding;

        ViewHolder(final FragmentConfirmationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
