package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.view.View;

/**
 * Click handler for a cart row that stores the row's counts array, index, holder and two int
 * values, then hands them with the clicked view to the adapter.
 */
public final class Four_MyCartItemClickListener implements View.OnClickListener {
    public final Four_Fragment_MyCart_Adapter adapter;
    public final int[] counts;
    public final int rowIndex;
    public final Four_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int firstValue;
    public final int secondValue;

    public Four_MyCartItemClickListener(Four_Fragment_MyCart_Adapter adapter, int[] counts, int rowIndex, Four_Fragment_MyCart_Adapter.ViewHolder holder, int firstValue, int secondValue) {
        this.adapter = adapter;
        this.counts = counts;
        this.rowIndex = rowIndex;
        this.holder = holder;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onClick(View it) {
        // The counts array is held by reference, so changes the adapter makes to it are seen on
        // later clicks.
        this.adapter.onCartItemViewClick(this.counts, this.rowIndex, this.holder, this.firstValue, this.secondValue, it);
    }
}
