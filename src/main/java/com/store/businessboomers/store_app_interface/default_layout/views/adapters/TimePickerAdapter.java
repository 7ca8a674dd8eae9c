/*
 * Lists time slots as "from - to" text and hands the picked slot to the FrConfirmation screen. A
 * tap on either the row or its text first stores the slot's bounds in the static
 * FrConfirmation.from and FrConfirmation.to fields. It then calls the presenter's callback with
 * the position and the same bounds. A single 500 ms debounce covers every tap in the list.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrConfirmation;

import java.util.List;

public class TimePickerAdapter extends RecyclerView.Adapter<TimePickerAdapter.ViewHolder> {

    private final Context context;
    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    private FrConfirmation Ipresenter;
    /**
     * Shared by both listeners on every row, so any two accepted taps anywhere in the list are at
     * least 500 ms apart.
     */
    private long mLastClickTime = 0;

    public TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> model, Context context, FrConfirmation presenter) {
        this.context = context;
        this.items = model;
        this.Ipresenter = presenter;
    }

    @NonNull
    @Override
    public TimePickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListTimePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_time_picker, parent, false);
        return new ViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(final TimePickerAdapter.ViewHolder holder, final int position) {

        // For example, from "10:00" and to "12:00" are shown as "10:00 - 12:00".
        String item = items.get(position).getFrom() + " - " + items.get(position).getTo();
        holder.binding.timeText.setText(item);
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The static fields are written before callback is invoked, so they already hold this
            // slot while the call runs.
            FrConfirmation.from = items.get(position).getFrom();
            FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());
        });
        // Repeats the row handler on the text view and shares its mLastClickTime, so a burst of
        // taps on either view counts once.
        holder.binding.timeText.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            FrConfirmation.from = items.get(position).getFrom();
            FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());
        });


    }


    @Override
    public int getItemCount() {
        // items must not be null; there is no null check here.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListTimePickerBinding binding;

        ViewHolder(ListTimePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
