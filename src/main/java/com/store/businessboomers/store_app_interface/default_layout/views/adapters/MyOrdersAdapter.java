/*
 * Fills each row of an order list from the items of one CustomerOrdersV2: the order number, the
 * completion date, the total with the channel currency from PreferenceHelper, and a status label.
 * The label comes from the tracking states saved as JSON under "orderTrackingStatus", matched
 * against the item's shipping code. A tap is debounced, then stores the index of the matching
 * state under "orderTrackingPosition" and hands the item to the fragment's getOrderInformation.
 * OrderTrackingAdapter reads that stored index when it draws the tracking timeline, so the write
 * has to happen before the details screen binds.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders.FrListOfOrdersView;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.MyOrdersViewHolder> {
    public Context context;
    /**
     * Kept so the click handler can fetch the tapped item from the same model whose item list
     * backs items.
     */
    CustomerOrdersV2 ordersV2Objects;
    FrListOfOrdersView fragment;
    private List<CustomerOrdersV2.ItemsBean> items;
    /**
     * Replaced with a fresh parse of the saved tracking states on every bind. Click handlers read
     * this field when the tap happens, not a copy taken for their own row.
     */
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    /**
     * One timestamp for the whole adapter, so the 500 ms debounce covers taps on any row, not just
     * repeat taps on one row.
     */
    private boolean isBlue;    private long mLastClickTime = 0;


    public MyOrdersAdapter(Context context,FrListOfOrdersView frListOfOrdersView, CustomerOrdersV2 customerOrdersV2) {
        this.context = context;
        this.fragment = frListOfOrdersView;
        this.ordersV2Objects = customerOrdersV2;
        // Holds the model's item list itself; getItemCount treats a null list as zero rows.
        this.items = customerOrdersV2.getItems();
        this.orderTrackingLog = new ArrayList<>();
    }

    @Override
    public MyOrdersAdapter.MyOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row with attachToParent false because RecyclerView adds the view to its
        // parent itself.
        ListItemInMyOrdersBinding myOrdersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_in_my_orders, parent, false);
        return new MyOrdersViewHolder(myOrdersBinding);
    }

    @Override
    public void onBindViewHolder(MyOrdersViewHolder holder, final int position) {
        final MyOrdersViewHolder viewHolder = holder;
        // A new helper is made on each bind. It supplies the currency and the saved tracking
        // states, and the click handler captures it to save the tapped state index.
        PreferenceHelper helper=new PreferenceHelper(context);

        // Order number and status start in the primary colour. When GlobalClass.isOnline is set
        // the colour is read through MyApplication.res, otherwise from this context's resources.
        if(GlobalClass.isOnline){
            viewHolder.binding.tvOrderNum.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            viewHolder.binding.tvOrderStatus.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else {
            viewHolder.binding.tvOrderNum.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            viewHolder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }

        // A null number shows only the translated word for order; otherwise, for example, number
        // 1042 gives that word, a space and 1042.
        if (items.get(position).getNumber() != null) {
            viewHolder.binding.tvOrderNum.setText(context.getString(R.string.order)+" " + items.get(position).getNumber());
        }else{
            viewHolder.binding.tvOrderNum.setText(context.getString(R.string.order));
        }
        // Set to an empty string rather than skipped, so a recycled row never keeps the date of an
        // order bound before.
        if (items.get(position).getCheckoutCompletedAt() == null) {
            viewHolder.binding.tvOrderDate.setText("");
        } else {
            viewHolder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());
        }
        // The total goes through Utils.PriceFormat and is followed by a space and the channel
        // currency code.
        viewHolder.binding.tvOrderPrice.setText(Utils.PriceFormat(items.get(position).getTotal())+" " + helper.getchannelCurrency());
        // A second colour pass. Its result stands for the order number, while the status colour
        // can still be replaced by the tracking match below.
        if (isBlue) {
            if(GlobalClass.isOnline){
                viewHolder.binding.tvOrderNum.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                viewHolder.binding.tvOrderStatus.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            }else {
                viewHolder.binding.tvOrderNum.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                viewHolder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
        } else {
            viewHolder.binding.tvOrderNum.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.green));
        }

        Gson gson = new Gson();

        // Reset first, so when nothing is saved under orderTrackingStatus the loop below runs over
        // an empty list and the status stays blank.
        orderTrackingLog = new ArrayList<>();
        // The Gson parse can give null, for example when the saved JSON is the literal null, which
        // the check below handles.
        if(helper.getData("orderTrackingStatus")!=null)
        orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {}.getType());
        // Cleared before matching, so a recycled row shows nothing when no state matches this
        // order's shipping code.
        viewHolder.binding.tvOrderStatus.setText("");
        // With a shipping code, the first state whose code equals it supplies the label. For
        // example, states "pending" and "shipped" with shipping "shipped" give the name at index 1
        // in green; a "cancelled" match turns red instead. With no parsed list, the raw shipping
        // code is shown.
        if(items.get(position).getShipping()!=null && items.get(position).getShipping().toString()!=null){
            if(orderTrackingLog!=null){
                for(int k = 0; k<orderTrackingLog.size(); k++){
                    if(orderTrackingLog.get(k).getCode().equals(items.get(position).getShipping())){
                        viewHolder.binding.tvOrderStatus.setText(orderTrackingLog.get(k).getName().toString());
                        if(orderTrackingLog.get(k).getCode().equals("cancelled")){
                            viewHolder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red_400));
                        }else{
                            viewHolder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.green));
                        }
                        break;
                    }
                }
            }
            else {
                viewHolder.binding.tvOrderStatus.setText(items.get(position).getShipping().toString());
            }
        }

        // The listener captures the bind-time position and the helper created for this bind.
        viewHolder.itemView.setOnClickListener(v -> {
            // Taps less than 500 ms after the previous accepted tap anywhere in the list are
            // dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Saves the index of the state matching the shipping code; for example, shipping
            // "ready" found at index 1 stores 1. With no match nothing is written, so the
            // previously stored index stays in place for the tracking screen.
            if(orderTrackingLog!=null && items.get(position).getShipping()!=null){
                for(int k = 0; k<orderTrackingLog.size(); k++){
                    if(items.get(position).getShipping().toString().equals(orderTrackingLog.get(k).getCode())){
                        helper.addData("orderTrackingPosition",k );
                        break;
                    }
                }
            }
            // Passes the item from ordersV2Objects, the same list items was taken from, so the
            // index lines up with the row.
            fragment.getOrderInformation(ordersV2Objects.getItems().get(position));
        });
        // Applies the binding changes now instead of on the next frame, so the row is drawn with
        // this order's values at once.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the inflated row binding so that bind calls set views through it without lookups.
     */
    static class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        final ListItemInMyOrdersBinding binding;

        MyOrdersViewHolder(ListItemInMyOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void expand(LinearLayout detailsLayout, ImageView orderExpandIcon) {
        detailsLayout.setVisibility(View.VISIBLE);
        orderExpandIcon.setImageResource(R.drawable.ic_arrow_up);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        detailsLayout.measure(widthSpec, heightSpec);
        int exhortDetailsHeight = detailsLayout.getMeasuredHeight();
        ValueAnimator mAnimator = slideAnimator(0,exhortDetailsHeight , detailsLayout);
        mAnimator.start();
    }

    private ValueAnimator slideAnimator(int start, int end, final LinearLayout detailsLayout) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = detailsLayout.getLayoutParams();
                layoutParams.height = value;
                detailsLayout.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    private void collapse(final LinearLayout detailsLayout, final ImageView orderExpandIcon) {
        int finalHeight = detailsLayout.getHeight();

        ValueAnimator mAnimator = slideAnimator(finalHeight, 0, detailsLayout);

        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                //Height=0, but it set visibility to GONE
                detailsLayout.setVisibility(View.GONE);
                orderExpandIcon.setImageResource(R.drawable.ic_arrow_down);
            }

            @Override
            public void onAnimationStart(Animator animator) {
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
