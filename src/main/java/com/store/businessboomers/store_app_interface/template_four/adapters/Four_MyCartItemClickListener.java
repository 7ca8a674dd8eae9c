package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.view.View;

/**
 * Click handler for a cart row that stores the row's quantity array, position, holder, total
 * and discount, then hands them with the clicked view to the adapter.
 */
public final class Four_MyCartItemClickListener implements View.OnClickListener {
    public final Four_Fragment_MyCart_Adapter adapter;
    public final int[] quantity;
    public final int position;
    public final Four_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int total;
    public final int discount;

    public Four_MyCartItemClickListener(Four_Fragment_MyCart_Adapter adapter, int[] quantity, int position, Four_Fragment_MyCart_Adapter.ViewHolder holder, int total, int discount) {
        this.adapter = adapter;
        this.quantity = quantity;
        this.position = position;
        this.holder = holder;
        this.total = total;
        this.discount = discount;
    }

    @Override
    public final void onClick(View it) {
        // The quantity array is held by reference, so changes the adapter makes to it are seen on
        // later clicks.
        this.adapter.onCartItemViewClick(this.quantity, this.position, this.holder, this.total, this.discount, it);
    }
}
