/*
 * Holds one cart row's quantity array, position, view holder, total and discount. On a click it
 * forwards them, with the clicked view, to the adapter's handleCartClick, so each listener carries
 * the values of the row it was created for.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.view.View;

public final class One_MyCartClickListener implements View.OnClickListener {
    public final One_Fragment_MyCart_Adapter adapter;
    /**
     * The array reference is stored as given, so element changes made through it elsewhere are
     * seen here too.
     */
    public final int[] quantity;
    public final int position;
    public final One_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int total;
    public final int discount;

    public One_MyCartClickListener(One_Fragment_MyCart_Adapter adapter, int[] quantity, int position, One_Fragment_MyCart_Adapter.ViewHolder holder, int total, int discount) {
        this.adapter = adapter;
        this.quantity = quantity;
        this.position = position;
        this.holder = holder;
        this.total = total;
        this.discount = discount;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.handleCartClick(this.quantity, this.position, this.holder, this.total, this.discount, view);
    }
}
