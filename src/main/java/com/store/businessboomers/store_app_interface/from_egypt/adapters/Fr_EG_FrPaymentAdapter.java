/*
 * Lists the payment methods as selectable rows, each with a name and an optional HTML description.
 * The adapter tracks one selected index; a tap stores that index, redraws every row so exactly one
 * circle shows as selected, and copies the method's name, code and type into static fields of
 * PaymentViewGeneric for other code to read.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentPaymentRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Fr_EG_FrPaymentAdapter extends RecyclerView.Adapter<Fr_EG_FrPaymentAdapter.ViewHolder> {
    /**
     * Index of the selected row; it starts at 0, so the first row is drawn as selected before any
     * tap, while the PaymentViewGeneric fields are written only on a tap.
     */
    private int row_index;
    private Context context;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;

    public Fr_EG_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgFragmentPaymentRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_fragment_payment_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.binding.paymentName.setText(items.get(position).getName());
        // A null or empty description hides the view instead of leaving stale HTML from a recycled
        // row.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {

            holder.binding.descShipping.setVisibility(View.VISIBLE);
            holder.binding.descShipping.setHtml(items.get(position).getDescription(),
                    new HtmlHttpImageGetter(holder.binding.descShipping));
        } else {
            holder.binding.descShipping.setVisibility(View.GONE);
        }
        if (row_index == position) {
            // setBackground exists only from API 16, so older versions use the deprecated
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
            // A full redraw is needed because the previously selected row must rebind to the
            // unchecked circle.
            notifyDataSetChanged();
            // String.valueOf turns a null value into the text "null" instead of throwing.
            PaymentViewGeneric.method_name = String.valueOf(items.get(position).getName());
            PaymentViewGeneric.method_code = String.valueOf(items.get(position).getCode());
            PaymentViewGeneric.method_type = String.valueOf(items.get(position).getType());
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgFragmentPaymentRowBinding binding;

        ViewHolder(FrEgFragmentPaymentRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }

}
