package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.view.View;

/**
 * Forwards a click to handleCartClick with the arguments captured at construction, in the same
 * order. The array is stored by reference, so element changes made later are seen at click time.
 */
public final class One_MyCartClickListener implements View.OnClickListener {
    public final One_Fragment_MyCart_Adapter adapter;
    public final int[] values;
    public final int firstValue;
    public final One_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int secondValue;
    public final int thirdValue;

    public One_MyCartClickListener(One_Fragment_MyCart_Adapter adapter, int[] values, int firstValue, One_Fragment_MyCart_Adapter.ViewHolder holder, int secondValue, int thirdValue) {
        this.adapter = adapter;
        this.values = values;
        this.firstValue = firstValue;
        this.holder = holder;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.handleCartClick(this.values, this.firstValue, this.holder, this.secondValue, this.thirdValue, view);
    }
}
