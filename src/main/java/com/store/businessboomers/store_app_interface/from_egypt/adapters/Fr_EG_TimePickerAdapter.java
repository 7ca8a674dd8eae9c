/*
 * Lists delivery time slots as "from - to" rows and reports the one the user taps. A tap on the
 * whole row or on its text label runs the same steps: it applies a 500 ms click guard, stores the
 * slot's from and to in static fields of the confirmation screen, then calls that screen's
 * callback with the position and both values. The screen is handed in through the constructor, and
 * the click guard is one field shared by all rows and both listeners.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.FrEgListTimePickerBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_FrConfirmation;

import java.util.List;

public class Fr_EG_TimePickerAdapter extends RecyclerView.Adapter<Fr_EG_TimePickerAdapter.ViewHolder> {

    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    private Context context;
    private Fr_EG_FrConfirmation Ipresenter;
    /**
     * One timestamp for both listeners of every row, so a tap on a label right after a tap on any
     * row counts as a repeat.
     */
    private long mLastClickTime = 0;

    public Fr_EG_TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> model,
                                   Context context, Fr_EG_FrConfirmation Ipresenter) {
        this.context = context;
        this.items = model;
        this.Ipresenter = Ipresenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final FrEgListTimePickerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_time_picker, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.binding.timeText.setText(items.get(position).getFrom() + " - " + items.get(position).getTo());
        holder.itemView.setOnClickListener(v -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The static fields are set before the callback, so the confirmation screen already
            // holds the new slot when the callback runs.
            Fr_EG_FrConfirmation.from = items.get(position).getFrom();
            Fr_EG_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());
        });
        // The label gets its own listener with the same body so a tap that lands on the text also
        // picks the slot.
        holder.binding.timeText.setOnClickListener(v -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Fr_EG_FrConfirmation.from = items.get(position).getFrom();
            Fr_EG_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());
        });
    }

    @Override
    public int getItemCount() {
        // The list is not copied, so the count follows any change the caller makes to it.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListTimePickerBinding binding;

        ViewHolder(FrEgListTimePickerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
