/*
 * Lists the checkout payment methods as single-choice rows, each with a name, an optional HTML
 * description and a selection circle. row_index holds the chosen position. A tap stores that
 * position and redraws every row so only the chosen one shows the filled circle. It also copies
 * the method's name, code and type into static fields of PaymentViewGeneric.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FragmentPaymentRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_FrPaymentAdapter extends RecyclerView.Adapter<Three_FrPaymentAdapter.ViewHolder> {
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;
    /**
     * Position of the selected row. It starts at 0, so the first row is drawn as selected before
     * any tap, while the PaymentViewGeneric fields are only written once a row is tapped.
     */
    private int row_index;
    private Context context;

    public Three_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> models, Context context) {
        this.context = context;
        this.items = models;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentPaymentRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_payment_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.paymentName.setText(items.get(position).getName());

        // A null or empty description hides the text view. Otherwise the HTML is rendered with an
        // image getter that loads any embedded images into the same view.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setVisibility(View.VISIBLE);
            holder.binding.descShipping.setHtml(items.get(position).getDescription(),
                    new HtmlHttpImageGetter(holder.binding.descShipping));
        } else {
            holder.binding.descShipping.setVisibility(View.GONE);
        }

        if (row_index == position) {
            // setBackground only exists from API level 16, so lower levels use
            // setBackgroundDrawable to set the same drawable.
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
            // notifyDataSetChanged rebinds every row, which is what clears the circle on the row
            // chosen before.
            notifyDataSetChanged();

            // String.valueOf turns a null name, code or type into the text "null" instead of
            // throwing.
            PaymentViewGeneric.method_name = String.valueOf((items.get(position).getName()));
            PaymentViewGeneric.method_code = String.valueOf(items.get(position).getCode());
            PaymentViewGeneric.method_type = String.valueOf(items.get(position).getType());

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentPaymentRowBinding binding;

        ViewHolder(FragmentPaymentRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
