package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.view.View;

/**
 * Click listener for a cart row; forwards the captured values to the adapter.
 */
public final class Fr_EG_CartItemClickListener implements android.view.View.OnClickListener {
    public final Fr_EG_Fragment_MyCart_Adapter adapter;
    /**
     * Shared by reference. Changes the adapter makes to its elements are seen by later clicks on
     * this listener.
     */
    public final int[] counter;
    public final int firstValue;
    public final Fr_EG_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int secondValue;
    public final int thirdValue;

    public Fr_EG_CartItemClickListener(Fr_EG_Fragment_MyCart_Adapter adapter, int[] counter, int firstValue, Fr_EG_Fragment_MyCart_Adapter.ViewHolder holder, int secondValue, int thirdValue) {
        this.adapter = adapter;
        this.counter = counter;
        this.firstValue = firstValue;
        this.holder = holder;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void onClick(View view) {
        // All values are fixed when the listener is created; only the clicked view varies per
        // call.
        this.adapter.onCartItemClick(this.counter, this.firstValue, this.holder, this.secondValue, this.thirdValue, view);
    }
}
