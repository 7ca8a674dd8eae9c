/*
 * Holds one cart row's quantity array, position, stock count, view holder, total and discount. On
 * a click it passes all of them, with the clicked view, to the adapter's handleQuantityClick. The
 * array is kept by reference, so changes the adapter makes to its elements are visible to later
 * clicks on the same listener.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.view.View;

public final class One_MyCartQuantityClickListener implements View.OnClickListener {
    public final One_Fragment_MyCart_Adapter adapter;
    public final int[] quantity;
    public final int position;
    /**
     * Passed through unchanged so handleQuantityClick can weigh the row's quantity against it.
     */
    public final int stockCount;
    public final One_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int total;
    public final int discount;

    public One_MyCartQuantityClickListener(One_Fragment_MyCart_Adapter adapter, int[] quantity, int position, int stockCount, One_Fragment_MyCart_Adapter.ViewHolder holder, int total, int discount) {
        this.adapter = adapter;
        this.quantity = quantity;
        this.position = position;
        this.stockCount = stockCount;
        this.holder = holder;
        this.total = total;
        this.discount = discount;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.handleQuantityClick(this.quantity, this.position, this.stockCount, this.holder, this.total, this.discount, view);
    }
}
