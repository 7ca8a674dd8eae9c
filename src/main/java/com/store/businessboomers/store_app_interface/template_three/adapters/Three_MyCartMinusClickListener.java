package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.view.View;

/**
 * Click listener for a cart row. It holds the quantity, position, holder, total and discount
 * fixed when it was created, and passes them on at click time.
 */
public final class Three_MyCartMinusClickListener implements View.OnClickListener {
    public final Three_Fragment_MyCart_Adapter adapter;
    public final int[] quantity;
    public final int position;
    public final Three_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int total;
    public final int discount;

    public Three_MyCartMinusClickListener(Three_Fragment_MyCart_Adapter cart_adapter, int[] quantity, int position, Three_Fragment_MyCart_Adapter.ViewHolder holder, int total, int discount) {
        this.adapter = cart_adapter;
        this.quantity = quantity;
        this.position = position;
        this.holder = holder;
        this.total = total;
        this.discount = discount;
    }

    @Override
    public final void onClick(View view) {
        // Passes the stored values and the clicked view to the cart adapter.
        this.adapter.onCartItemViewClick(this.quantity, this.position, this.holder, this.total, this.discount, view);
    }
}
