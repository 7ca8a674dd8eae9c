/*
 * Lists payment methods as single-choice rows. Each row shows the method's name, an optional HTML
 * description and a circle drawn as selected or unselected. The adapter keeps the index of the
 * chosen row in row_index. A tap stores that index, rebinds every row through
 * notifyDataSetChanged, and copies the method's name, code and type into static fields of
 * PaymentViewGeneric.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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

public class FrPaymentAdapter extends RecyclerView.Adapter<FrPaymentAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;
    /**
     * This index starts at 0, so the first row is drawn as selected before any tap. Only a row tap
     * changes it.
     */
    private int row_index;


    public class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentPaymentRowBinding binding;
         ViewHolder(FragmentPaymentRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> models, Context context) {
        this.context=context;
        items=models;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentPaymentRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_payment_row , parent, false);

        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {



        holder.binding.paymentName.setText(items.get(position).getName());
        // A null or empty description hides the view. Otherwise the description is rendered as
        // HTML, and HtmlHttpImageGetter loads any images it references from their URLs.
        if(items.get(position).getDescription()!=null &&!items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setVisibility(View.VISIBLE);
            holder.binding.descShipping.setHtml(items.get(position).getDescription(), new HtmlHttpImageGetter(holder.binding.descShipping));}
        else {
            holder.binding.descShipping.setVisibility(View.GONE);}

        if (row_index == position) {
            // View.setBackground exists only from API 16, so older devices use
            // setBackgroundDrawable instead. Both branches draw the same resource.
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
        // The tap uses the position captured at bind time. notifyDataSetChanged makes every row
        // rebind, so the previously chosen circle is redrawn as unchecked.
        holder.itemView.setOnClickListener(v -> {
            row_index = position;
            notifyDataSetChanged();
            // Each tap overwrites all three static fields, so they hold the most recently tapped
            // method.
            PaymentViewGeneric.method_name = String.valueOf(items.get(position).getName());
            PaymentViewGeneric.method_code = String.valueOf(items.get(position).getCode());
            PaymentViewGeneric.method_type = String.valueOf(items.get(position).getType());

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }




}
