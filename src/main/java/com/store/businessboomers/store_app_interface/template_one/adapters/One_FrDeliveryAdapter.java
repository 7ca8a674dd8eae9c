/*
 * Shows the available shipping methods as single-choice rows, each with a name, the channel
 * currency, a price and an optional HTML description. row_index holds the chosen row. A tap stores
 * the row's position, rebinds every row so that only the chosen one gets the selected border, and
 * copies that method's price and code into static fields of ShippingGeneric for other code to
 * read.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.databinding.OneFrDeliveryRowBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_FrDeliveryAdapter extends RecyclerView.Adapter<One_FrDeliveryAdapter.ViewHolder> {
    private List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;
    /**
     * Position of the selected row. It starts at 0, so the first row is drawn selected before any
     * tap, while the ShippingGeneric fields are written only on a tap.
     */
    private int row_index;
    private Context context;

    public One_FrDeliveryAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> models , Context context) {
        this.context = context;
        this.items = models;
    }

    @NonNull
    @Override
    public One_FrDeliveryAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent , int viewType) {
        OneFrDeliveryRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_fr_delivery_row , parent , false);
        return new One_FrDeliveryAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final One_FrDeliveryAdapter.ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        holder.binding.shippingName.setText(items.get(position).getName());
        holder.binding.currency.setText(preferenceHelper.getchannelCurrency());
        // The price shown is the stored price divided by 100, whereas method_price below keeps the
        // undivided value.
        holder.binding.priceShipping.setText(String.valueOf(items.get(position).getPrice()/100));
        // Descriptions are rendered as HTML with remote images; an empty or null description hides
        // the view so that a recycled row does not keep an old one.
        if (items.get(position).getDescription()!=null&&  !items.get(position).getDescription().equals("")){
            holder.binding.descShipping.setHtml(items.get(position).getDescription(),new HtmlHttpImageGetter(holder.binding.descShipping));
            holder.binding.descShipping.setVisibility(View.VISIBLE);
        }else {
            holder.binding.descShipping.setVisibility(View.GONE);
        }

        if (row_index == position) {
            // Below API 16 setBackground is unavailable, so the deprecated setBackgroundDrawable
            // is used.
            if (Build.VERSION.SDK_INT <16) {
                holder.binding.outborder.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.address_selected));
            }else
                holder.binding.outborder.setBackground(context.getResources().getDrawable(R.drawable.address_selected));

        } else {
            if (Build.VERSION.SDK_INT <16) {
                holder.binding.outborder.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.address_unselected));
            }else
                holder.binding.outborder.setBackground(context.getResources().getDrawable(R.drawable.address_unselected));
        }
        holder.itemView.setOnClickListener(view -> {

            // The position captured at bind time becomes the selection.
            row_index = position;
            // A full rebind is needed because the previously selected row must also redraw its
            // unselected border.
            notifyDataSetChanged();
            ShippingGeneric.method_price = String.valueOf(items.get(position).getPrice());
            ShippingGeneric.method_code = String.valueOf(items.get(position).getCode());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        final OneFrDeliveryRowBinding binding;
        ViewHolder(@NonNull OneFrDeliveryRowBinding binds) {
            super(binds.getRoot());
            binding = binds;
        }

    }
}
