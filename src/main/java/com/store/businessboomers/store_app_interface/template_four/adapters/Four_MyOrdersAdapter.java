/*
 * Shows a customer's orders from one CustomerOrdersV2 response as cards. Each card has the number,
 * date, total with the channel currency, delivery time and item count. It also has a shipping
 * status text and a three-step tracking bar (picked, shipping, delivered) whose look follows the
 * shipping string, plus a one-row grid of item thumbnails. Each bind reloads the tracking states
 * stored as JSON under "orderTrackingStatus" in PreferenceHelper. Tapping the track label,
 * debounced by 500 ms, stores the index of the order's state under "orderTrackingPosition". It
 * then hands the order to getOrderInformation on the fragment and broadcasts it as JSON with
 * "openOrderDetails", in that order.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FourItemInMyOrdersBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.my_orders.Four_FrListOfOrdersView;

import java.util.ArrayList;
import java.util.List;

public class Four_MyOrdersAdapter extends RecyclerView.Adapter<Four_MyOrdersAdapter.MyOrdersViewHolder> {
    public Context context;
    private List<CustomerOrdersV2.ItemsBean> items;
    Four_FrListOfOrdersView fragment;
    /**
     * Kept so the click handler can fetch the tapped order from the same response that items was
     * taken from.
     */
    CustomerOrdersV2 ordersV2Objects;
    /**
     * Reassigned on every bind. The click handler reads this field at tap time, not a copy made
     * for its own row.
     */
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;


    /**
     * One debounce timestamp shared by all order cards.
     */
    private long mLastClickTime = 0;


    /**
     * ordersV2Objects must be non-null, but its item list may be null: getItemCount then returns
     * 0.
     */
    public Four_MyOrdersAdapter(Context context, Four_FrListOfOrdersView fragment, CustomerOrdersV2 ordersV2Objects) {
        this.context = context;
        this.fragment = fragment;
        this.ordersV2Objects = ordersV2Objects;
        this.items = ordersV2Objects.getItems();
    }

    @Override
    public MyOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FourItemInMyOrdersBinding FourItemInMyOrdersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_item_in_my_orders, parent, false);
        return new MyOrdersViewHolder(FourItemInMyOrdersBinding);
    }

    @Override
    public void onBindViewHolder(final MyOrdersViewHolder holder, final int position) {
        PreferenceHelper helper = new PreferenceHelper(context);

        // A null number, date or delivery time leaves that view's text as it was.
        if (items.get(position).getNumber() != null) {
        holder.binding.tvOrderNum.setText(items.get(position).getNumber());
        }
        if (items.get(position).getCheckoutCompletedAt() != null){
           holder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());
        }
        // Formatted total, a space, then the channel currency read from preferences.
        holder.binding.tvOrderPrice.setText(Utils.PriceFormat(items.get(position).getTotal()) + " " + helper.getchannelCurrency());
        if(items.get(position).getDeliveryTime() != null){
            holder.binding.deliveryDate.setText(items.get(position).getDeliveryTime());
        }
        // Counts order lines, not the sum of their quantities.
        holder.binding.items.setText(String.valueOf(items.get(position).getOrderItems().size()));
        // A recycled row first gets back the status color, tracking bar and track label that
        // cancelled and delivered orders change.
        holder.binding.tvOrderStatus.setText("");
        holder.binding.tvOrderStatus.setTextColor(holder.statusColors);
        holder.binding.deliveryTrack.setVisibility(View.VISIBLE);
        holder.binding.track.setText(context.getResources().getString(R.string.track_order));
        // Matching is exact and case-sensitive. An unlisted shipping value still shows as status
        // text but leaves the tracking bar's steps as they were.
        if (items.get(position).getShipping() != null) {
            holder.binding.tvOrderStatus.setText(items.get(position).getShipping());

            // Cancelled orders get red status text and no tracking bar; the reset above brings the
            // bar back when the row is reused.
            if(items.get(position).getShipping().equals("cancelled")){
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red_400));
                holder.binding.deliveryTrack.setVisibility(View.GONE);

            }else if (items.get(position).getShipping().equals("pending")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));

            }else if(items.get(position).getShipping().equals("ready")){
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));

            }else if(items.get(position).getShipping().equals("picked")){
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.shipped));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.black));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));

            }else if(items.get(position).getShipping().equals("shipped")){
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.shipped));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.black));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));

            }else if(items.get(position).getShipping().equals("delivered")){
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.delivered));
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.delivered));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.black));

                holder.binding.track.setText(context.getResources().getString(R.string.viewDetails));


            }else if(items.get(position).getShipping().equals("undelivered")){
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));

                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.undelivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.black));

            }
        }

        // Span count equals the number of items so all thumbnails sit in one row. An order with no
        // items gets no adapter, because GridLayoutManager rejects a span count below 1.
        if (items.get(position).getOrderItems().size() > 0) {
            holder.binding.rvOrderImages.setLayoutManager(new GridLayoutManager(context, items.get(position).getOrderItems().size()));
            // A new thumbnail adapter is built on every bind, for exactly this order's items.
            FourOrderImagesAdapter fourOrderImagesAdapter = new FourOrderImagesAdapter(context, items.get(position).getOrderItems(), false);
            holder.binding.rvOrderImages.setAdapter(fourOrderImagesAdapter);
            fourOrderImagesAdapter.notifyDataSetChanged();
        } else {
            holder.binding.rvOrderImages.setAdapter(null);
        }
        Gson gson = new Gson();

        // Starts from an empty list, so a missing preference leaves nothing to match.
        orderTrackingLog = new ArrayList<>();


        if (helper.getData("orderTrackingStatus") != null) {
            // Gson yields null for an empty or "null" string; the null check in the click handler
            // covers that case.
            orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType());
        }


        holder.binding.track.setOnClickListener(v -> {

            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Stores the index of the first tracking state whose code equals the shipping string.
            // Example: shipping "shipped" with codes [pending, ready, picked, shipped] stores 3.
            // With no match, nothing is written and any earlier stored index remains.
            if (orderTrackingLog != null && items.get(position).getShipping() != null)
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (items.get(position).getShipping().equals(orderTrackingLog.get(i).getCode())) {
                        helper.addData("orderTrackingPosition", i);
                        break;
                    }
                }

            // The fragment receives the order before the broadcast goes out, and the tracking
            // index is already stored by then.
            fragment.getOrderInformation(ordersV2Objects.getItems().get(position));
            // The same order is serialized with a fresh Gson instance and sent as the broadcast
            // payload.
            String selctedcategpry = new Gson().toJson(ordersV2Objects.getItems().get(position));
            BroadcastHelper.sendInform(context, "openOrderDetails", selctedcategpry);


        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Treats a null item list as empty instead of throwing.
        if (items == null)
            return 0;
        return items.size();
    }

    static class MyOrdersViewHolder
            extends RecyclerView.ViewHolder {
        final FourItemInMyOrdersBinding binding;
        /**
         * Read from the freshly inflated layout, before any bind changes the color, so the reset
         * in binding always restores the layout's own default status color.
         */
        final ColorStateList statusColors;

        MyOrdersViewHolder(FourItemInMyOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.statusColors = binding.tvOrderStatus.getTextColors();
        }
    }

}
