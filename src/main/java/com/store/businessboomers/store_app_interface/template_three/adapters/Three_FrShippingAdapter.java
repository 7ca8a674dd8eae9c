/*
 * Lists the shipping methods as single-choice rows showing name, formatted price, optional HTML
 * description and estimated time. row_index keeps the chosen position. Tapping a row records that
 * position and rebinds all rows so only the chosen one shows the filled circle. It also stores the
 * method's price and code as strings in static fields of ShippingGeneric.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FrShippingRowBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_FrShippingAdapter extends RecyclerView.Adapter<Three_FrShippingAdapter.ViewHolder> {
    private List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;
    /**
     * Defaults to 0, so the first method is drawn as selected before any tap, though
     * ShippingGeneric is only written when a row is tapped.
     */
    private int row_index;
    private Context context;

    public Three_FrShippingAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> models, Context context) {
        this.context = context;
        this.items = models;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrShippingRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_shipping_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.shippingName.setText(items.get(position).getName());
        // The shown price comes from Utils.PriceFormat. A tap stores the raw price value, not this
        // formatted text.
        holder.binding.priceShipping.setText(Utils.PriceFormat(items.get(position).getPrice()));

        // Description and estimated time are written when present and cleared otherwise.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setHtml(items.get(position).getDescription(),
                    new HtmlHttpImageGetter(holder.binding.descShipping));
        } else {
            // Clearing matters because row views are reused. Without it, a method with no
            // description would show the text of the item bound to that view before.
            holder.binding.descShipping.setText("");
        }

        // Only null counts as missing here. An empty estimated time is set as it is, which also
        // leaves the view blank.
        if (items.get(position).getEstimated_time() != null) {
            holder.binding.estimateTime.setText(items.get(position).getEstimated_time());
        } else {
            holder.binding.estimateTime.setText("");
        }

        if (row_index == position) {
            // Below API 16 only setBackgroundDrawable exists; both branches set the same drawable.
            if (Build.VERSION.SDK_INT < 16) {
                holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
            }
        } else {
            if (Build.VERSION.SDK_INT < 16) {
                holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
            }
        }

        holder.itemView.setOnClickListener(view -> {
            row_index = position;
            // Rebinding all rows moves the filled circle from the old choice to this one.
            notifyDataSetChanged();
            // String.valueOf gives "null" for a missing price or code.
            ShippingGeneric.method_price = String.valueOf(items.get(position).getPrice());
            ShippingGeneric.method_code = String.valueOf(items.get(position).getCode());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrShippingRowBinding binding;

        ViewHolder(FrShippingRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
