/*
 * Shows the available payment methods as single-choice rows, each with a name, an optional HTML
 * description and a selection circle. row_index holds the chosen row. A tap stores the row's
 * position, rebinds all rows so that only the chosen circle looks selected, and writes the
 * method's name, code and type as strings into static fields of PaymentViewGeneric for other code
 * to read.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.OneFragmentPaymentRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_FrPaymentAdapter extends RecyclerView.Adapter<One_FrPaymentAdapter.ViewHolder> {
   private   Context context;
   private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;
   /**
    * Position of the selected row. It starts at 0, so the first circle is drawn selected before
    * any tap, while the PaymentViewGeneric fields are written only on a tap.
    */
   private int row_index;


    public One_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull @Override public One_FrPaymentAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                                                 int viewType) {
        OneFragmentPaymentRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_fragment_payment_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override public void onBindViewHolder(@NonNull final One_FrPaymentAdapter.ViewHolder holder,  int position) {

        holder.binding.paymentName.setText(items.get(position).getName());
        // The description is parsed as HTML with remote images; a null or empty description hides
        // the view so that a recycled row does not show stale text.
        if (items.get(position).getDescription() !=null && !items.get(position).getDescription().equals("")){
            holder.binding.descShipping.setVisibility(View.VISIBLE);
            holder.binding.descShipping.setHtml(items.get(position).getDescription(),new HtmlHttpImageGetter(holder.binding.descShipping));
        }else {
            holder.binding.descShipping.setVisibility(View.GONE);
        }


        // Every bind sets either the selected or the unselected circle, which keeps recycled rows
        // consistent with row_index.
        if (row_index == position) {
            // Below API 16 setBackground is unavailable, so the deprecated setBackgroundDrawable
            // is used.
            if (Build.VERSION.SDK_INT < 16) {
                holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.circle_payment_select));
            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_payment_select));
            }
        } else {
            if (Build.VERSION.SDK_INT < 16) {
                holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.circle_payment_uncheckec));
            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_payment_uncheckec));
            }
        }


        holder.itemView.setOnClickListener(view -> {
            row_index = position;
            // A full rebind clears the circle of the previously selected row as well as drawing
            // the new one.
            notifyDataSetChanged();
            // The three values are taken from the tapped item and stored as strings.
            PaymentViewGeneric.method_name = String.valueOf(items.get(position).getName());
            PaymentViewGeneric.method_code = String.valueOf(items.get(position).getCode());
            PaymentViewGeneric.method_type = String.valueOf(items.get(position).getType());
        });
    }

    @Override public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder   {

        final OneFragmentPaymentRowBinding binding;
        ViewHolder(@NonNull OneFragmentPaymentRowBinding binds) {
            super(binds.getRoot());
            binding = binds;
        }

    }
}
