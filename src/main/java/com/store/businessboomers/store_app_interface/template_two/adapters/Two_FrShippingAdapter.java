/*
 * Shows shipping methods as selectable rows and records which one the user picks. Each row binds
 * the name, formatted price, HTML description and estimated time. It then draws a selected or
 * unchecked circle by comparing its position with row_index. A tap stores that position and
 * rebinds all rows, so only one circle stays selected. The tap also writes the method's price and
 * code into static fields of ShippingGeneric for other code to read.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.databinding.TwoFrShippingRowBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Two_FrShippingAdapter extends RecyclerView.Adapter<Two_FrShippingAdapter.ViewHolder> {

    /**
     * The list is held as passed in and read on every bind and tap, so its order fixes which
     * position each stored index refers to.
     */
    private List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;
    private Context context;
    /**
     * Position of the selected row; it starts at 0, so the first row is drawn as selected before
     * any tap.
     */
    private int row_index;

    public Two_FrShippingAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> methodModels, Context context) {
        this.context = context;
        this.items = methodModels;
    }


    /**
     * View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoFrShippingRowBinding binding;

        ViewHolder(TwoFrShippingRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        TwoFrShippingRowBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.two_fr_shipping_row, viewGroup, false);


        return new ViewHolder(itemBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.binding.shippingName.setText(items.get(i).getName());
        viewHolder.binding.priceShipping.setText(Utils.PriceFormat(items.get(i).getPrice()));


        // The description is set only when it is non-empty, else cleared; its visibility is not
        // changed here.
        if (items.get(i).getDescription() != null && !items.get(i).getDescription().equals("")) {
            viewHolder.binding.descShipping.setHtml(items.get(i).getDescription(),
                    new HtmlHttpImageGetter(viewHolder.binding.descShipping));
        } else {
            // Clearing the text matters because the view may be recycled from a row whose
            // description was set.
            viewHolder.binding.descShipping.setText("");
        }

        // A null estimate clears the text view.
        if (items.get(i).getEstimated_time() != null) {
            viewHolder.binding.estimateTime.setText(items.get(i).getEstimated_time());
        } else {
            viewHolder.binding.estimateTime.setText("");
        }


        // A row counts as selected only when its position equals row_index. setBackground needs
        // API 16, so older devices use setBackgroundDrawable.
        if (row_index == i) {
            if (Build.VERSION.SDK_INT < 16) {
                viewHolder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
            } else {
                viewHolder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
            }

        } else {
            if (Build.VERSION.SDK_INT < 16) {
                viewHolder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
            } else {
                viewHolder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
            }
        }


        // A tap records the bind-time position, redraws every row so the old selection turns
        // unchecked, and stores price and code as strings. String.valueOf yields "null" for a null
        // reference. Unlike the payment list, no name or type is stored.
        viewHolder.itemView.setOnClickListener(v -> {
            row_index = i;

            notifyDataSetChanged();

            ShippingGeneric.method_price = String.valueOf(items.get(i).getPrice());
            ShippingGeneric.method_code = String.valueOf(items.get(i).getCode());


        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
