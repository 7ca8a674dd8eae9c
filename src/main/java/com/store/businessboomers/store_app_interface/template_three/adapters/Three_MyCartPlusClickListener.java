package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.view.View;

/**
 * Click listener for a cart row. It holds the sizes, position, final quantity, holder, quantity
 * and total fixed when it was created, and passes them on at click time.
 */
public final class Three_MyCartPlusClickListener implements View.OnClickListener {
    public final Three_Fragment_MyCart_Adapter adapter;
    public final int[] sizes;
    public final int position;
    public final int finalQuantity;
    public final Three_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int quantity;
    public final int total;

    public Three_MyCartPlusClickListener(Three_Fragment_MyCart_Adapter cart_adapter, int[] sizes, int position, int finalQuantity, Three_Fragment_MyCart_Adapter.ViewHolder holder, int quantity, int total) {
        this.adapter = cart_adapter;
        this.sizes = sizes;
        this.position = position;
        this.finalQuantity = finalQuantity;
        this.holder = holder;
        this.quantity = quantity;
        this.total = total;
    }

    @Override
    public final void onClick(View view) {
        // Passes the stored values, including finalQuantity, and the clicked view to the cart
        // adapter.
        this.adapter.onCartItemActionClick(this.sizes, this.position, this.finalQuantity, this.holder, this.quantity, this.total, view);
    }
}
