/*
 * Lists time slots as "from - to" ranges and reports the chosen slot to the confirmation screen. A
 * tap stores the slot's from and to in static fields of Four_FrConfirmation, then calls its
 * callback with the position and both times. Taps on the row and on its text view share one
 * debounce timestamp.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.ListTimePickerBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrConfirmation;

import java.util.List;

public class Four_TimePickerAdapter extends RecyclerView.Adapter<Four_TimePickerAdapter.ViewHolder> {
    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    private Context context;
    private Four_FrConfirmation Ipresenter;
    /**
     * Time of the last accepted tap. Any tap within 500 ms of it is dropped, whether it lands on
     * the row or on the text.
     */
    private long mLastClickTime = 0;

    public Four_TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> model, Context context, Four_FrConfirmation Ipresenter) {
        this.context = context;
        this.items = model;
        this.Ipresenter = Ipresenter;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListTimePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_time_picker, parent, false);


        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Shows, e.g., "10:00 - 11:00" for a slot whose from and to are those two strings.
        holder.binding.timeText.setText(items.get(position).getFrom() + " - " + items.get(position).getTo());
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            } else mLastClickTime = SystemClock.elapsedRealtime();

            // The static fields are written before the callback runs, so they already hold the
            // chosen slot when it is called.
            Four_FrConfirmation.from = items.get(position).getFrom();
            Four_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());
        });

        // The text view gets the same handler as the row, so a tap on the text does the same work
        // and counts against the same debounce.
        holder.binding.timeText.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Four_FrConfirmation.from = items.get(position).getFrom();
            Four_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list given to the constructor must not be null.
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
