/*
 * Shows the customer's orders as a list. Each row gets the order number, checkout date, total with
 * the channel currency, and a status label and colour. Each bind parses the tracking states stored
 * as JSON under "orderTrackingStatus" in PreferenceHelper. Tapping a row saves the index of the
 * order's tracking state under "orderTrackingPosition" and then hands the order to the fragment's
 * getOrderInformation. One_OrderTrackingAdapter reads that saved index back when it draws the
 * tracking steps, so the save has to happen before the fragment shows them.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInMyOrdersBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.my_orders.One_FrListOfOrdersView;

import java.util.ArrayList;
import java.util.List;

public class One_MyOrdersAdapter extends RecyclerView.Adapter<One_MyOrdersAdapter.MyOrdersViewHolder> {

    private boolean isBlue;
    /**
     * Rows come from the orders object's item list. getItemCount reports zero rows when it is
     * null, so onBindViewHolder is never asked to index into a null list.
     */
    private List<CustomerOrdersV2.ItemsBean> items;
    /**
     * The click handler takes the order from this object's getItems() at the bound position, not
     * from the items field.
     */
    CustomerOrdersV2 ordersV2Objects;

    One_FrListOfOrdersView fragment;
    public Context context;
    /**
     * One timestamp is shared by every row. A tap on any row within 500 ms of the last accepted
     * tap on any other row is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Replaced on every bind with the list parsed from preferences. Click listeners read this
     * field when they fire, so they see the list from the most recent bind.
     */
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;

    public One_MyOrdersAdapter(Context context, One_FrListOfOrdersView fragment, CustomerOrdersV2 customerOrdersV2s) {
        this.context = context;
        this.fragment = fragment;
        this.ordersV2Objects = customerOrdersV2s;
        this.items = customerOrdersV2s.getItems();
        orderTrackingLog = new ArrayList<>();
    }

    static class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        final OneListItemInMyOrdersBinding binding;

        MyOrdersViewHolder(OneListItemInMyOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OneListItemInMyOrdersBinding itemInMyOrdersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_list_item_in_my_orders, parent, false);
        return new MyOrdersViewHolder(itemInMyOrdersBinding);
    }

    @Override
    public void onBindViewHolder(MyOrdersViewHolder holder, final int position) {
        // A new helper is made per bind. It supplies the stored tracking JSON and the currency,
        // and the click lambda captures it to save the tracking position.
        PreferenceHelper helper = new PreferenceHelper(context);
        // GlobalClass.isOnline only chooses which Resources object supplies the DefaultPrimary
        // colour. The colour id is the same in both branches.
        if (GlobalClass.isOnline) {
            holder.binding.tvOrderNum.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.tvOrderStatus.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.tvOrderNum.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }

        // Without a number, the row shows just the localized "order" word.
        if (items.get(position).getNumber() != null) {
            holder.binding.tvOrderNum.setText(context.getString(R.string.order) + " " + items.get(position).getNumber());
        } else
            holder.binding.tvOrderNum.setText(context.getString(R.string.order));

        // The date text is cleared rather than left alone, so a recycled row does not keep another
        // order's date.
        if (items.get(position).getCheckoutCompletedAt() == null)
            holder.binding.tvOrderDate.setText("");
        else
            holder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());
        // Reparses the stored JSON on each bind. If the key is absent, the list stays empty, the
        // matching loop below runs zero times, and the status text stays blank.
        Gson gson = new Gson();
        orderTrackingLog = new ArrayList<>();
        if (helper.getData("orderTrackingStatus") != null) {
            // Gson returns null for empty JSON input. The null check further down handles that
            // case by showing the raw shipping value instead.
            orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType());
        }
        // These colours replace the ones set at the top of the method. When isBlue is false, the
        // order number and status both turn green before any status match is applied.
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
        // The stored total is divided by 100 before it is shown, followed by a space and the
        // channel currency from preferences.
        holder.binding.tvOrderPrice.setText(String.valueOf(items.get(position).getTotal() / 100) + " " + helper.getchannelCurrency());
        // Cleared first so a recycled row does not keep a previous order's status when no tracking
        // state matches.
        holder.binding.tvOrderStatus.setText("");
        if (items.get(position).getShipping() != null) {
            if (items.get(position).getShipping().toString() != null) {
                // The first tracking state whose code equals the shipping value supplies the
                // status label. "cancelled" turns it red and any other match turns it green. If no
                // state matches, the status text stays empty.
                if (orderTrackingLog != null)
                    for (int i = 0; i < orderTrackingLog.size(); i++) {
                        if (orderTrackingLog.get(i).getCode().equals(items.get(position).getShipping())) {
                            holder.binding.tvOrderStatus.setText(orderTrackingLog.get(i).getName().toString());
                            if (orderTrackingLog.get(i).getCode().equals("cancelled")) {
                                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red_400));
                            } else {
                                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.green));
                            }
                            break;
                        }
                    }
                else
                    holder.binding.tvOrderStatus.setText(items.get(position).getShipping().toString());
            }
        }


        // The listener captures this bind's position and helper, so a tap acts on the order that
        // was shown in the row when it was bound.
        holder.binding.getRoot().setOnClickListener(view -> {
            // Debounce example: taps at 1000 ms and 1300 ms elapsed time leave only the first
            // accepted, and a tap at 1600 ms is accepted again.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Stores the index of the first tracking state whose code equals the order's shipping
            // value. If nothing matches, the previously stored index stays in preferences.
            if (orderTrackingLog != null && items.get(position).getShipping() != null)
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (items.get(position).getShipping().toString().equals(orderTrackingLog.get(i).getCode())) {
                        helper.addData("orderTrackingPosition", i);
                        break;
                    }
                }
            // Called after the index is saved, so the fragment can rely on "orderTrackingPosition"
            // reflecting this order.
            fragment.getOrderInformation(ordersV2Objects.getItems().get(position));
        });

        // Applies pending data-binding changes now rather than on the next frame, so the row is
        // measured with this order's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void expand(LinearLayout layout, final ImageView imageView) {
        layout.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ic_arrow_up);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(widthSpec, heightSpec);
        ValueAnimator mAnimator = slideAnimator(0, layout.getMeasuredHeight(), layout);
        mAnimator.start();
    }

    private ValueAnimator slideAnimator(int start, int end, final LinearLayout layout) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                layoutParams.height = value;
                layout.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    private void collapse(final LinearLayout layout, final ImageView imageView) {
        ValueAnimator mAnimator = slideAnimator(layout.getHeight(), 0, layout);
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
