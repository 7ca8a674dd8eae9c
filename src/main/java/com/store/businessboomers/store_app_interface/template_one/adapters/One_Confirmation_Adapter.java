/*
 * Binds each Confirmation_Model item into a row showing the product name, a new price and a
 * struck-through old price, the size, the quantity, the channel currency, a tinted colour swatch
 * and a product image. All the work happens in onBindViewHolder, which reads the item at the bound
 * position; the adapter keeps no selection state and sets no click handlers.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.OneFragmentConfirmationRowBinding;

import java.util.List;

public class One_Confirmation_Adapter extends RecyclerView.Adapter<One_Confirmation_Adapter.ViewHolder> {
    private List<Confirmation_Model> items;
    private Context context;
    public One_Confirmation_Adapter(List<Confirmation_Model> items , Context context) {

        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public One_Confirmation_Adapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent , int viewType) {
        OneFragmentConfirmationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_fragment_confirmation_row , parent , false);
        return new One_Confirmation_Adapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final One_Confirmation_Adapter.ViewHolder holder , final int position) {

        // Glide shows the placeholder image if the product image fails to load.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.placeholder_image);

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Both branches apply the same primary colour to the size badge, the new price and the
        // leading currency; the flag only chooses which Resources object supplies it.
        if (GlobalClass.isOnline){
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.one_Primary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.one_Primary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor(R.color.one_Primary));
        }else {
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.one_Primary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.one_Primary));
            holder.binding.beforecurrency.setTextColor(context.getResources().getColor(R.color.one_Primary));
        }
        holder.binding.productName.setText(items.get(position).getName());
        // new_price must be a numeric string, because Double.parseDouble throws on null or
        // non-numeric text before any formatting happens.
        holder.binding.itemNewPrice.setText(Utils.PriceFormat(Double.parseDouble(items.get(position).getNew_price())));
        String oldPrice = items.get(position).getOld_price();
        // An empty or null old price leaves the field blank instead of being parsed.
        if (TextUtils.isEmpty(oldPrice)) {
            holder.binding.itemOldPrice.setText("");
        } else {
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(Double.parseDouble(oldPrice)));
        }
        // The strike-through flag is OR-ed in, so applying it again on a recycled row has no
        // further effect.
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.productSize.setText(items.get(position).getSize());
        holder.binding.itemCount.setText(String.valueOf(items.get(position).getAmount()));
        // The same channel currency is written to both the before and after labels, so whichever
        // one the layout shows carries it.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        // The model holds a hex colour without the leading hash, so "FF0000" becomes "#FF0000";
        // Color.parseColor throws on any other format.
        String colorcode = "#" + items.get(position).getColor();
        // mutate() gives this row its own drawable state, so the colour filter does not tint the
        // shared drawable used by other rows.
        Drawable mDrawable = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
        mDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorcode), PorterDuff.Mode.SRC_IN));
        holder.binding.layoutColor.setBackground(mDrawable);

        // A null image path falls back to the placeholder; otherwise the path is appended to
        // Utils.getImageURL().
        if (items.get(position).getImage()!=null)
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(Utils.getImageURL()+items.get(position).getImage()).into(holder.binding.productImage);
        else  Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        final OneFragmentConfirmationRowBinding binding;
        ViewHolder(@NonNull OneFragmentConfirmationRowBinding binds) {
            super(binds.getRoot());
            binding = binds;
        }

    }
}
