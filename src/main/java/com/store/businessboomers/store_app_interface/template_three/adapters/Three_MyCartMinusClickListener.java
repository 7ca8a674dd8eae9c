package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.view.View;

/**
 * Click listener for a cart row. It holds the sizes, position, holder, quantity and total fixed
 * when it was created, and passes them on at click time.
 */
public final class Three_MyCartMinusClickListener implements View.OnClickListener {
    public final Three_Fragment_MyCart_Adapter adapter;
    public final int[] sizes;
    public final int position;
    public final Three_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int quantity;
    public final int total;

    public Three_MyCartMinusClickListener(Three_Fragment_MyCart_Adapter cart_adapter, int[] sizes, int position, Three_Fragment_MyCart_Adapter.ViewHolder holder, int quantity, int total) {
        this.adapter = cart_adapter;
        this.sizes = sizes;
        this.position = position;
        this.holder = holder;
        this.quantity = quantity;
        this.total = total;
    }

    @Override
    public final void onClick(View view) {
        // Passes the stored values and the clicked view to the cart adapter.
        this.adapter.onCartItemViewClick(this.sizes, this.position, this.holder, this.quantity, this.total, view);
    }
}
