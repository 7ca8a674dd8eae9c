/*
 * Lists time slots as "from - to" text. When a slot is tapped, its bounds are stored in the static
 * Three_FrConfirmation.from and to fields, and the given Three_FrConfirmation is called back with
 * the position and the bounds. The row and its text view get the same handler and share one 500 ms
 * debounce timestamp, so rapid taps across the two are handled once.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.ListTimePickerBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_FrConfirmation;

import java.util.List;

public class Three_TimePickerAdapter extends RecyclerView.Adapter<Three_TimePickerAdapter.ViewHolder> {

    private Context context;
    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    private Three_FrConfirmation Ipresenter;
    /**
     * Shared by both listeners on every row, so the debounce applies across the row, the text view
     * and other rows.
     */
    private long mLastClickTime = 0;


    public Three_TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> myitem, Context context,
                                   Three_FrConfirmation Ipresenter) {
        this.context = context;
        this.items = myitem;
        this.Ipresenter = Ipresenter;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ListTimePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_time_picker, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // For example, a slot from "10:00" to "11:00" shows "10:00 - 11:00".
        holder.binding.timeText.setText(items.get(position).getFrom() + " - " + items.get(position).getTo());

        holder.itemView.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The statics are written before the callback, so they already hold the new bounds
            // when it runs.
            Three_FrConfirmation.from = items.get(position).getFrom();
            Three_FrConfirmation.to = items.get(position).getTo();

            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());

        });

        // Repeats the row handler's steps for taps on the text itself, using the same timestamp.
        holder.binding.timeText.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Three_FrConfirmation.from = items.get(position).getFrom();
            Three_FrConfirmation.to = items.get(position).getTo();

            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());

        });

    }

    @Override
    public int getItemCount() {
        // items must be non-null because there is no null check here.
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
