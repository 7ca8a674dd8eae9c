/*
 * Lists the shipping methods as selectable rows showing name, formatted price, optional HTML
 * description and estimated time. One selected index drives which row shows the selected circle; a
 * tap updates it, redraws all rows and stores the method's price and code in static fields of
 * ShippingGeneric. Description and time views are cleared when their value is missing, so recycled
 * rows never show another method's text.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrShippingRowBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Fr_EG_FrShippingAdapter extends RecyclerView.Adapter<Fr_EG_FrShippingAdapter.ViewHolder> {
    /**
     * Selected row index; it starts at 0, so the first row looks selected before any tap, but
     * ShippingGeneric is written only when a row is tapped.
     */
    private int row_index;
    private Context context;
    private List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;

    public Fr_EG_FrShippingAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgFrShippingRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_fr_shipping_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.binding.shippingName.setText(items.get(position).getName());
        // The price is handed to Utils.PriceFormat as the model returns it, with no currency
        // added.
        holder.binding.priceShipping.setText(Utils.PriceFormat(items.get(position).getPrice()));
        // The description and estimated time are written only when present. Otherwise these views
        // are cleared.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setHtml(items.get(position).getDescription(),
                    new HtmlHttpImageGetter(holder.binding.descShipping));

        } else {
            holder.binding.descShipping.setText("");
        }
        // Only null is checked here; an empty estimated time is written as is.
        if (items.get(position).getEstimated_time() != null) {
            holder.binding.estimateTime.setText(items.get(position).getEstimated_time());
        } else {
            holder.binding.estimateTime.setText("");
        }
        if (row_index == position) {
            // setBackground was added in API 16, so lower versions fall back to
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT < 16) {
                holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context
                        , R.drawable.circle_payment_select));

            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context
                        , R.drawable.circle_payment_select));
            }
        } else {
            if (Build.VERSION.SDK_INT < 16) {
                holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context
                        , R.drawable.circle_payment_uncheckec));

            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context
                        , R.drawable.circle_payment_uncheckec));
            }
        }

        holder.itemView.setOnClickListener(view -> {
            row_index = position;
            // Rebinding every row lets the old selection switch back to the unchecked circle.
            notifyDataSetChanged();
            // The price is stored as text through String.valueOf, so a null price becomes "null"
            // rather than throwing.
            ShippingGeneric.method_price = String.valueOf(items.get(position).getPrice());
            ShippingGeneric.method_code = String.valueOf(items.get(position).getCode());
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgFrShippingRowBinding binding;

        ViewHolder(FrEgFrShippingRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }

}
