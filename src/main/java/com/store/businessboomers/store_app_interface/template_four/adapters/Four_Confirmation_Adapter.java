/*
 * Fills confirmation rows with the product name, the formatted new price, an optional
 * struck-through old price, size, item count, the channel currency, a colour swatch tinted from
 * the model's hex code, and the product image. Rows show data only and register no listeners. Each
 * bind builds its own PreferenceHelper and Glide RequestOptions.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FourFragmentConfirmationRowBinding;

import java.util.List;

public class Four_Confirmation_Adapter extends RecyclerView.Adapter<Four_Confirmation_Adapter.ViewHolder> {

    private List<Confirmation_Model> items;
    private Context context;


    public Four_Confirmation_Adapter(List<Confirmation_Model> edms, Context context) {
        this.context = context;
        items = edms;
    }

    @Override
    public Four_Confirmation_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FourFragmentConfirmationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.four_fragment_confirmation_row, parent, false);
        return new Four_Confirmation_Adapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The error drawable applies only to the remote image branch, through
        // setDefaultRequestOptions.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.placeholder_image);
        PreferenceHelper helper=new PreferenceHelper(context);


        // GlobalClass.isOnline decides whether the colour is read from MyApplication.res or from
        // the context's resources. Both branches use the same colour id.
        if (GlobalClass.isOnline) {
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }



        /*SET DATA*/
        holder.binding.productName.setText(items.get(position).getName());
        // The new price must be a numeric string. Double.parseDouble throws NumberFormatException
        // for text it cannot parse and NullPointerException for null.
        holder.binding.itemNewPrice.setText(Utils.PriceFormat(Double.parseDouble(items.get(position).getNew_price())));
        String oldPrice = items.get(position).getOld_price();
        // A null or empty old price leaves the view blank instead of reaching parseDouble.
        if (TextUtils.isEmpty(oldPrice)) {
            holder.binding.itemOldPrice.setText("");
        } else {
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(Double.parseDouble(oldPrice)));
        }
        // The strike flag is added even when the old-price text is blank.
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.productSize.setText(items.get(position).getSize());
        // An amount of 3 gives "( 3", then the items string, then " )".
        holder.binding.itemCount.setText("( " + String.valueOf(items.get(position).getAmount()) + context.getString(R.string.items) + " )");

        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());

        // The model stores the colour without '#', so "FF0000" becomes "#FF0000". Color.parseColor
        // throws IllegalArgumentException for an unparseable value.
        String colors_Nav = "#" + items.get(position).getColor();
        // mutate() gives this row its own drawable state, so the colour filter does not tint other
        // users of the same resource.
        Drawable background = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(Color.parseColor(colors_Nav), PorterDuff.Mode.SRC_IN);
        background.setColorFilter(porterDuffColorFilter);

        holder.binding.layoutColor.setBackground(background);

        /*set image */
        if (items.get(position).getImage() != null) {
            // A non-null image path is appended to the base URL. On failure the error drawable is
            // shown.
            Glide.with(context).setDefaultRequestOptions(requestOptions).
                    load(Utils.getImageURL() + items.get(position).getImage()).into(holder.binding.productImage);
        }else {
            // A null path loads the placeholder directly.
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.productImage);

        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row binding for onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final FourFragmentConfirmationRowBinding binding;

        ViewHolder(FourFragmentConfirmationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
