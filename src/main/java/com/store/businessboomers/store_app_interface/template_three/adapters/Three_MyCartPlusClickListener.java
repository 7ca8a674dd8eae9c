package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.view.View;

/**
 * Click listener for a cart row. It holds the quantity, position, stock count, holder, total
 * and discount fixed when it was created, and passes them on at click time.
 */
public final class Three_MyCartPlusClickListener implements View.OnClickListener {
    public final Three_Fragment_MyCart_Adapter adapter;
    public final int[] quantity;
    public final int position;
    public final int stockCount;
    public final Three_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int total;
    public final int discount;

    public Three_MyCartPlusClickListener(Three_Fragment_MyCart_Adapter cart_adapter, int[] quantity, int position, int stockCount, Three_Fragment_MyCart_Adapter.ViewHolder holder, int total, int discount) {
        this.adapter = cart_adapter;
        this.quantity = quantity;
        this.position = position;
        this.stockCount = stockCount;
        this.holder = holder;
        this.total = total;
        this.discount = discount;
    }

    @Override
    public final void onClick(View view) {
        // Passes the stored values, including stockCount, and the clicked view to the cart
        // adapter.
        this.adapter.onCartItemActionClick(this.quantity, this.position, this.stockCount, this.holder, this.total, this.discount, view);
    }
}
