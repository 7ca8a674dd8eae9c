/*
 * Lists payment methods as single-choice rows, each with a name, an optional HTML description and
 * a circle drawn as selected or unselected. Tapping a row records it as the selected index and
 * redraws every row so only that one shows as selected. It also copies the row's name, code and
 * type as strings into static fields of PaymentViewGeneric, where other code can read the chosen
 * method.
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
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.store_app_interface.databinding.FourFrShippingRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Four_FrPaymentAdapter extends RecyclerView.Adapter<Four_FrPaymentAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;
    /**
     * Starts at 0 by Java default, so the first row is drawn as selected before any tap.
     */
    private int row_index;

    public Four_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> models, Context context) {
        this.context = context;
        items = models;
    }

    @NonNull
    @Override
    public Four_FrPaymentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FourFrShippingRowBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.four_fr_shipping_row, parent, false);
        return new Four_FrPaymentAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Four_FrPaymentAdapter.ViewHolder holder, final int position) {
        holder.binding.shippingName.setText(items.get(position).getName());
        // The description is rendered as HTML, with remote images loaded into the text view. A
        // null or empty description hides the view, so a recycled row does not keep stale text.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setVisibility(View.VISIBLE);
            holder.binding.descShipping.setHtml(items.get(position).getDescription(), new HtmlHttpImageGetter(holder.binding.descShipping));
        } else {
            holder.binding.descShipping.setVisibility(View.GONE);
        }


        if (row_index == position) {

            // setBackground only exists from API level 16, so older devices fall back to
            // setBackgroundDrawable. Both branches apply the same drawable.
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

            // Uses the position captured at bind time. notifyDataSetChanged rebinds all rows, so
            // the previously selected row turns back to unselected.
            row_index = position;
            notifyDataSetChanged();
            // String.valueOf turns a null getter result into the text "null" rather than null.
            PaymentViewGeneric.method_name = String.valueOf(items.get(position).getName());
            PaymentViewGeneric.method_code = String.valueOf(items.get(position).getCode());
            PaymentViewGeneric.method_type = String.valueOf(items.get(position).getType());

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
