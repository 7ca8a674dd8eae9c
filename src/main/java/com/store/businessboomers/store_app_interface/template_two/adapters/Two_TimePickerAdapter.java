/*
 * Lists time slots as "from - to" rows and passes the tapped one to the confirmation screen. A tap
 * on the row or on its text writes the slot's from and to into static fields of
 * Two_FrConfirmation. It then calls that screen's callback with the position and the same two
 * values. Both listeners share one timestamp, so a second tap within 500 ms is ignored.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.TwoListTimePickerBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_FrConfirmation;

import java.util.List;

public class Two_TimePickerAdapter extends RecyclerView.Adapter<Two_TimePickerAdapter.ViewHolder> {

    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    private Context context;
    /**
     * The screen that receives the chosen slot, held for the adapter's lifetime.
     */
    private Two_FrConfirmation Ipresenter;
    private long mLastClickTime = 0;

    /**
     * <h1>Adapter Constructor</h1>
     * <p>
     * This is the Adapter Constructor to initialize values.
     *
     * @param time       The time slots to show.
     * @param context    The context of the application.
     * @param Ipresenter The screen notified of the chosen slot.
     */
    public Two_TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> time, Context context, Two_FrConfirmation Ipresenter) {
        this.context = context;
        this.items = time;
        this.Ipresenter = Ipresenter;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TwoListTimePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_time_picker, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // For example, a slot from 10:00 to 10:30 shows as "10:00 - 10:30".
        holder.binding.timeText.setText(items.get(position).getFrom() + " - " + items.get(position).getTo());

        holder.itemView.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The static fields are set before callback runs, so the callback can already read
            // them.
            Two_FrConfirmation.from = items.get(position).getFrom();
            Two_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());

        });

        // Giving the text view its own click listener makes it take taps on itself, so this
        // repeats the row's action. Sharing mLastClickTime keeps quick taps across the two
        // listeners from counting twice.
        holder.binding.timeText.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Two_FrConfirmation.from = items.get(position).getFrom();
            Two_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());

        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoListTimePickerBinding binding;

        ViewHolder(TwoListTimePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
