/*
 * Lists time slots as "from - to" rows and reports the chosen slot back to the confirmation
 * fragment. A tap on the row or on its text writes the slot's bounds into the static
 * One_FrConfirmation.from and to fields. It then calls the fragment's callback with the position
 * and the same bounds. Both listeners share one 500 ms debounce timestamp.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.ListTimePickerBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_FrConfirmation;

import java.util.List;

public class One_TimePickerAdapter extends RecyclerView.Adapter<One_TimePickerAdapter.ViewHolder> {
    private Context context;
    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    /**
     * Fragment that receives the chosen slot through callback.
     */
    private One_FrConfirmation Ipresenter;
    private long mLastClickTime = 0;

    public One_TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> model, Context context, One_FrConfirmation pickupDateCallback) {
        this.context = context;
        this.items = model;
        this.Ipresenter = pickupDateCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListTimePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_time_picker, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A slot with from "10:00" and to "11:00" is shown as "10:00 - 11:00".
        holder.binding.timeText.setText(items.get(position).getFrom()+" - "+items.get(position).getTo());
        holder.itemView.setOnClickListener(v -> {
            // Ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The static fields are set before the callback, so code it runs already sees the new
            // bounds.
            One_FrConfirmation.from=items.get(position).getFrom();
            One_FrConfirmation.to=items.get(position).getTo();
            Ipresenter.callback(position,items.get(position).getFrom(),items.get(position).getTo());
        });
        // Same action for taps on the text itself; it shares mLastClickTime with the row listener,
        // so a tap accepted by one blocks the other for 500 ms.
        holder.binding.timeText.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            One_FrConfirmation.from=items.get(position).getFrom();
            One_FrConfirmation.to=items.get(position).getTo();
            Ipresenter.callback(position,items.get(position).getFrom(),items.get(position).getTo());
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListTimePickerBinding binding;

        ViewHolder(ListTimePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // No null check, so items must be non-null.
        return items.size();
    }
}
