/*
 * Shows a customer's orders as rows with the order number, the completion date, the total with the
 * channel currency, and a shipping status label. On every bind, the status label comes from a
 * tracking-state list that Gson parses from the "orderTrackingStatus" preference. The row's
 * shipping value is compared with each state code. A cancelled match is shown in red_400 and any
 * other match in green. Tapping a row stores the index of the matching state under
 * "orderTrackingPosition", which Three_OrderTrackingAdapter reads, and then passes the order to
 * the owning fragment's getOrderInformation. Two helpers animate a layout's height open and closed
 * and swap an arrow icon.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.ListItemInMyOrdersBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.my_orders.Three_FrListOfOrdersView;

import java.util.ArrayList;
import java.util.List;

public class Three_MyOrdersAdapter extends RecyclerView.Adapter<Three_MyOrdersAdapter.MyOrdersViewHolder> {
    private List<CustomerOrdersV2.ItemsBean> items;
    public Context context;
    Three_FrListOfOrdersView fragment;
    /**
     * When true, the order number and status keep DefaultPrimary. When false, both switch to
     * green. A matched tracking state later recolours the status text again.
     */
    private boolean isBlue;
    /**
     * Replaced on every bind. The click listener reads this field when tapped, so it sees the list
     * from the most recent bind, not a copy taken for that row.
     */
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    /**
     * Shared by all rows, so a tap on any row within 500 ms of the last accepted tap on any row is
     * ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Kept whole so the click handler can fetch the tapped order from getItems() again.
     */
    CustomerOrdersV2 ordersV2Objects;

    public Three_MyOrdersAdapter(Context context, Three_FrListOfOrdersView fragment, CustomerOrdersV2 items) {
        this.context = context;
        this.fragment = fragment;
        this.ordersV2Objects = items;
        // The CustomerOrdersV2 passed in must be non-null. Its item list may be null, in which
        // case getItemCount reports zero rows.
        this.items = items.getItems();
        orderTrackingLog = new ArrayList<>();
    }

    @Override
    public MyOrdersViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ListItemInMyOrdersBinding listItemInMyOrdersBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_item_in_my_orders, viewGroup, false);
        return new MyOrdersViewHolder(listItemInMyOrdersBinding);
    }

    @Override
    public void onBindViewHolder(final MyOrdersViewHolder holder, final int position) {
        // Created per bind and captured by the click listener, which writes
        // "orderTrackingPosition" through it.
        final PreferenceHelper helper = new PreferenceHelper(context);
        // The same colour id is read from MyApplication.res when GlobalClass.isOnline is set, and
        // from the context's resources otherwise.
        if (GlobalClass.isOnline) {
            holder.binding.tvOrderNum.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.tvOrderStatus.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.tvOrderNum.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        // With a number such as 1042, the text is the order string, a space and 1042. With a null
        // number, only the order string is shown.
        if (items.get(position).getNumber() != null) {
            holder.binding.tvOrderNum.setText(context.getString(R.string.order) + " " + items.get(position).getNumber());
        } else {
            holder.binding.tvOrderNum.setText(context.getString(R.string.order));
        }
        if (items.get(position).getCheckoutCompletedAt() == null) {
            holder.binding.tvOrderDate.setText("");
        } else {
            holder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());
        }

        // The total is formatted by Utils.PriceFormat, and the stored channel currency is appended
        // after a space.
        holder.binding.tvOrderPrice.setText(Utils.PriceFormat(items.get(position).getTotal()) + " " + helper.getchannelCurrency());

        if (isBlue) {
            if (GlobalClass.isOnline) {
                holder.binding.tvOrderNum.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.tvOrderStatus.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                holder.binding.tvOrderNum.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
        } else {
            holder.binding.tvOrderNum.setTextColor(context.getResources().getColor(R.color.green));
            holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.green));
        }
        Gson gson = new Gson();
        // Reset before parsing, so a missing preference leaves an empty list. The loop then
        // matches nothing and the status stays blank. If the parse yields null instead, the raw
        // shipping value is shown.
        orderTrackingLog = new ArrayList<>();
        if (helper.getData("orderTrackingStatus") != null) {
            orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType());
        }
        // Cleared first because holders are recycled. Without this, a row with no matching state
        // would keep the previous row's status.
        holder.binding.tvOrderStatus.setText("");
        if (items.get(position).getShipping() != null && items.get(position).getShipping().toString() != null) {
            if (orderTrackingLog != null) {
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    // Only the first tracking state whose code equals the shipping value sets the
                    // text. With no match the status view is left empty.
                    if (orderTrackingLog.get(i).getCode().equals(items.get(position).getShipping())) {
                        holder.binding.tvOrderStatus.setText(orderTrackingLog.get(i).getName().toString());
                        // Only the code "cancelled" is red. Every other matched code is green.
                        if (orderTrackingLog.get(i).getCode().equals("cancelled")) {
                            holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red_400));
                        } else {
                            holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.green));
                        }

                        break;
                    }
                }
            } else {
                // Reached only when the parsed tracking list is null. The raw shipping value then
                // stands in for a state name.
                holder.binding.tvOrderStatus.setText(items.get(position).getShipping().toString());
            }
        }

        holder.itemView.setOnClickListener(v -> {
            // Taps that come less than 500 ms after the last accepted tap return without doing
            // anything.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Stores the index of the first state whose code equals the shipping value. This must
            // happen before getOrderInformation so the tracking list reads the new index. With no
            // match, the earlier stored value stays.
            if (orderTrackingLog != null && items.get(position).getShipping() != null) {
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (items.get(position).getShipping().toString().equals(orderTrackingLog.get(i).getCode())) {
                        helper.addData("orderTrackingPosition", i);
                        break;
                    }
                }
            }
            // Uses the position captured at bind time to pick the order handed to the fragment.
            fragment.getOrderInformation(ordersV2Objects.getItems().get(position));
        });

        // Applies the binding changes now rather than on the next frame, so the row is complete
        // before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null item list shows as an empty list instead of failing.
        if (items == null) return 0;
        else {
            return items.size();
        }
    }

    static class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        final ListItemInMyOrdersBinding binding;

        MyOrdersViewHolder(ListItemInMyOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Measures the layout with UNSPECIFIED specs to get its natural height, then animates from
     * zero up to it. For example, content measuring 240 px grows from 0 to 240.
     */
    private void expand(LinearLayout layout, final ImageView imageView) {
        layout.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ic_arrow_up);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(widthSpec, heightSpec);
        ValueAnimator mAnimator = slideAnimator(0, layout.getMeasuredHeight(), layout);
        mAnimator.start();
    }

    /**
     * Each animated int is written into the layout's height, and the params are set again so a new
     * layout pass uses the new height.
     */
    private ValueAnimator slideAnimator(int start, int end, final LinearLayout layout) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                layoutParams.height = value;
                layout.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    //method for height collapse
    private void collapse(final LinearLayout layout, final ImageView imageView) {
        // Animates from the current height down to zero. The layout is set to GONE and the arrow
        // is turned down only when the animation ends, so a cancelled collapse leaves it visible
        // at a partial height.
        int finalHeight = layout.getHeight();
        ValueAnimator mAnimator = slideAnimator(finalHeight, 0, layout);

        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                layout.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ic_arrow_down);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        mAnimator.start();
    }
}
