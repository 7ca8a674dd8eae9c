/*
 * Shows a list of payment methods as selectable rows and records which one the user picks. Each
 * row binds the method name and an optional HTML description. It then draws a selected or
 * unchecked circle, depending on whether its position equals row_index. A tap stores the position
 * in row_index and rebinds every row, so only one circle stays selected. The tap also copies the
 * method's name, code and type into static fields of PaymentViewGeneric, where other code can read
 * the choice.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentPaymentRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Two_FrPaymentAdapter extends RecyclerView.Adapter<Two_FrPaymentAdapter.ViewHolder> {

    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;
    private Context context;
    /**
     * Position of the selected row; it starts at 0, so the first row is drawn as selected before
     * any tap.
     */
    private int row_index;

    public Two_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> methodModels, Context context) {
        this.context = context;
        this.items = methodModels;
    }


    /**
     * View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoFragmentPaymentRowBinding binding;

        ViewHolder(TwoFragmentPaymentRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        TwoFragmentPaymentRowBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.two_fragment_payment_row, viewGroup, false);


        return new ViewHolder(itemBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.binding.paymentName.setText(items.get(i).getName());


        // A null or empty description hides the view; otherwise the text is rendered as HTML, and
        // HtmlHttpImageGetter loads any images it references into that same view. Visibility is
        // set in both branches because a recycled row may still carry the state of a previous
        // item.
        if (items.get(i).getDescription() != null && !items.get(i).getDescription().equals("")) {
            viewHolder.binding.descShipping.setVisibility(View.VISIBLE);
            viewHolder.binding.descShipping.setHtml(items.get(i).getDescription(),
                    new HtmlHttpImageGetter(viewHolder.binding.descShipping));
        } else {
            viewHolder.binding.descShipping.setVisibility(View.GONE);
        }


        if (row_index == i) {
            // setBackground exists only from API 16, so older devices fall back to
            // setBackgroundDrawable.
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


        // The lambda keeps the position i from bind time, and notifyDataSetChanged redraws every
        // row so the previously selected circle turns unchecked. If a getter returns a null
        // reference, String.valueOf stores the text "null".
        viewHolder.itemView.setOnClickListener(v -> {
            row_index = i;

            notifyDataSetChanged();

            PaymentViewGeneric.method_name = String.valueOf(items.get(i).getName());
            PaymentViewGeneric.method_code = String.valueOf(items.get(i).getCode());
            PaymentViewGeneric.method_type = String.valueOf(items.get(i).getType());

        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
