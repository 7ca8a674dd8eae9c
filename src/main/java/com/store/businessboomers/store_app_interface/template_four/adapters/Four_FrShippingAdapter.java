/*
 * Lists shipping methods as single-choice rows with a name, formatted price, optional HTML
 * description and estimated time. Tapping a row marks it selected, redraws all rows and stores its
 * price and code as strings in static fields of ShippingGeneric. It then calls Trigger on the
 * PaymentCallProcess passed in, so the checkout screen can react after those fields are set.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.PaymentCallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.databinding.FourFrShippingRowBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrShippingAndPayment;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Four_FrShippingAdapter extends RecyclerView.Adapter<Four_FrShippingAdapter.ViewHolder> {
    private Context context;
    private List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;
    /**
     * -1 matches no position, so no row is drawn as selected until the user taps one.
     */
    private int row_index = -1;
    private PaymentCallProcess callProcess;

    /**
     * The checkout screen is stored as a PaymentCallProcess, so Four_FrShippingAndPayment must
     * implement that interface. It is the only listener this adapter notifies.
     */
    public Four_FrShippingAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> models, Context context, Four_FrShippingAndPayment frShippingAndPayment) {
        this.context = context;
        items = models;
        callProcess = frShippingAndPayment;

    }

    @NonNull
    @Override
    public Four_FrShippingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FourFrShippingRowBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.four_fr_shipping_row, parent, false);
        return new Four_FrShippingAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Four_FrShippingAdapter.ViewHolder holder, final int position) {
        holder.binding.shippingName.setText(items.get(position).getName());
        holder.binding.priceShipping.setText(Utils.PriceFormat(items.get(position).getPrice()));
        holder.binding.priceStaticc.setVisibility(View.VISIBLE);
        // An empty description is cleared to "" rather than hidden, and a missing estimate is
        // cleared the same way, so recycled rows never show another method's text.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals(""))
            holder.binding.descShipping.setHtml(items.get(position).getDescription(), new HtmlHttpImageGetter(holder.binding.descShipping));
        else
            holder.binding.descShipping.setText("");
        if (items.get(position).getEstimated_time() != null)
            holder.binding.estimateTime.setText(items.get(position).getEstimated_time());
        else
            holder.binding.estimateTime.setText("");


        if (row_index == position) {

            // API levels below 16 lack setBackground, hence the older call. Both paths set the
            // same drawable.
            if (Build.VERSION.SDK_INT < 16) {
                holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.four_methods_selected));
            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.four_methods_selected));
            }


        } else {
            if (Build.VERSION.SDK_INT < 16) {
                holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.four_methods_unselected));
            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.four_methods_unselected));
            }
        }
        holder.itemView.setOnClickListener(v -> {

            row_index = position;
            notifyDataSetChanged();
            // These are written before Trigger, so anything that reads them from the callback sees
            // the tapped method. String.valueOf gives "null" for a missing value.
            ShippingGeneric.method_price = String.valueOf(items.get(position).getPrice());
            ShippingGeneric.method_code = String.valueOf(items.get(position).getCode());
           callProcess.Trigger();

        });

    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    //View Holder Class
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourFrShippingRowBinding binding;

        ViewHolder(FourFrShippingRowBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
        }

    }
}
