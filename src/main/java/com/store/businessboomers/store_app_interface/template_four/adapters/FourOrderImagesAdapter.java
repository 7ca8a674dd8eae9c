/*
 * Shows one row per order item, with its image loaded through Glide, its name and the total item
 * count of the order. The isTracked flag, fixed at construction, controls whether each row's
 * order-details view is made visible.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.OrderImageItemBinding;

import java.util.List;

public class FourOrderImagesAdapter extends RecyclerView.Adapter<FourOrderImagesAdapter.ViewHolder> {
    private Context context;
    private List<CustomerOrdersV2.ItemsBean.OrderItemsBean> orderItems;
    /**
     * Set once in the constructor and read on every bind.
     */
    private boolean isTracked;

    public FourOrderImagesAdapter(Context context, List<CustomerOrdersV2.ItemsBean.OrderItemsBean> orderItems, boolean isTracked) {
        this.context = context;
        this.orderItems = orderItems;
        this.isTracked = isTracked;
    }

    @NonNull
    @Override
    public FourOrderImagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_image_item, parent, false);

        return new FourOrderImagesAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FourOrderImagesAdapter.ViewHolder holder, int position) {
        // Only sets the view to visible, and when the flag is false the view keeps whatever
        // visibility it already has.
        if (isTracked)
            holder.binding.orderDetails.setVisibility(View.VISIBLE);
        // The image URL is the base from Utils.getImageURL() followed by the item's image path,
        // and a null image object throws here.
        Glide.with(context).load(Utils.getImageURL() + orderItems.get(position).getImage().getPath()).into(holder.binding.image);
        holder.binding.productName.setText(orderItems.get(position).getName());
        // Every row shows the whole list size, so for 4 items each row reads "(4" followed by the
        // items string and ")".
        holder.binding.items.setText("(" + String.valueOf(orderItems.size()) + context.getResources().getString(R.string.items) + ")");

    }

    @Override
    public int getItemCount() {
        // The row count is the number of order items passed in.
        return orderItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final OrderImageItemBinding binding;

        ViewHolder(OrderImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
