/*
 * Shows the items of an order as display-only confirmation rows, with no click handling. Each row
 * takes one Confirmation_Model and shows its name, formatted new and old prices, size, amount and
 * the channel currency from PreferenceHelper. It also draws a circle tinted with the item's colour
 * and loads the product image with Glide. The price and colour strings are parsed while binding,
 * so their formats decide whether a row can bind at all.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentConfirmationRowBinding;

import java.util.List;

public class Two_Confirmation_Adapter extends RecyclerView.Adapter<Two_Confirmation_Adapter.ViewHolder> {

    private Context context;

    /**
     * Rows in display order; the adapter only reads them.
     */
    private List<Confirmation_Model> items;

    public Two_Confirmation_Adapter(List<Confirmation_Model> models, Context context) {

        this.context = context;
        this.items = models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoFragmentConfirmationRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.two_fragment_confirmation_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The error drawable is only attached to the Glide request for a remote image; the
        // null-image branch loads the placeholder resource directly.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.placeholder_image);
        // A new PreferenceHelper is built on each bind, only to read the channel currency.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // GlobalClass.isOnline picks the resource source: MyApplication.res or this context's
        // resources. Both branches apply the same DefaultPrimary colour to the size background,
        // the new price and the leading currency.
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
        // The new price must be a numeric string. Double.parseDouble throws on null or non-numeric
        // text, so such a row fails to bind.
        holder.binding.itemNewPrice.setText(Utils.PriceFormat(Double.parseDouble(items.get(position).getNew_price())));
        String oldPrice = items.get(position).getOld_price();
        // TextUtils.isEmpty covers both null and "", and either one leaves the old-price field
        // blank instead of parsing.
        if (TextUtils.isEmpty(oldPrice)) {
            holder.binding.itemOldPrice.setText("");
        } else {
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(Double.parseDouble(oldPrice)));
        }
        // The strike-through flag is OR-ed into the existing flags so that other paint flags stay
        // set; it is applied even when the old price is blank.
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.productSize.setText(items.get(position).getSize());
        holder.binding.itemCount.setText(String.valueOf(items.get(position).getAmount()));
        // The same currency text goes into both the leading and the trailing currency label.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // The model's colour comes without a leading '#'. For example, "FF0000" becomes "#FF0000";
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        String colorString = "#" + items.get(position).getColor();
        // mutate() gives this row its own drawable state, so tinting it does not change other
        // views that use the same drawable resource.
        Drawable background = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
        // SRC_IN keeps the circle's shape (its alpha) and fills it with the item colour.
        background.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_IN));
        holder.binding.layoutColor.setBackground(background);

        // A null image path loads the placeholder resource instead of building a URL.
        if(items.get(position).getImage() !=null){
            Glide.with(context).setDefaultRequestOptions(options).load(Utils.getImageURL()+items.get(position).getImage()).into(holder.binding.productImage);
        }else {
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TwoFragmentConfirmationRowBinding binding;

        ViewHolder(TwoFragmentConfirmationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
