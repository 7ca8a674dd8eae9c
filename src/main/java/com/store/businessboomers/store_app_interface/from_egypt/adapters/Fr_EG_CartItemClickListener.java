/*
 * Captures the quantity array, row position, holder, total and discount when a cart row is bound,
 * then on each click passes them together with the clicked view to the adapter's onCartItemClick,
 * so one listener instance serves exactly one row.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.view.View;

/**
 * Click listener for a cart row; forwards the captured values to the adapter.
 */
public final class Fr_EG_CartItemClickListener implements android.view.View.OnClickListener {
    public final Fr_EG_Fragment_MyCart_Adapter adapter;
    /**
     * Only the array reference is stored, so any change to its elements after construction is seen
     * by later clicks, whereas position, total and discount stay fixed at their construction
     * values.
     */
    public final int[] quantity;
    public final int position;
    public final Fr_EG_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int total;
    public final int discount;

    public Fr_EG_CartItemClickListener(Fr_EG_Fragment_MyCart_Adapter adapter, int[] quantity, int position, Fr_EG_Fragment_MyCart_Adapter.ViewHolder holder, int total, int discount) {
        this.adapter = adapter;
        this.quantity = quantity;
        this.position = position;
        this.holder = holder;
        this.total = total;
        this.discount = discount;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onCartItemClick(this.quantity, this.position, this.holder, this.total, this.discount, view);
    }
}
