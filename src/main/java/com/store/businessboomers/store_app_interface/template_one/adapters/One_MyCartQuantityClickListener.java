package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.view.View;

/**
 * Forwards a click to handleQuantityClick with the arguments captured at construction, in
 * constructor order. The ints are fixed, while the array is stored by reference, so later element
 * changes are visible when clicked.
 */
public final class One_MyCartQuantityClickListener implements View.OnClickListener {
    public final One_Fragment_MyCart_Adapter adapter;
    public final int[] values;
    public final int firstValue;
    public final int secondValue;
    public final One_Fragment_MyCart_Adapter.ViewHolder holder;
    public final int thirdValue;
    public final int fourthValue;

    public One_MyCartQuantityClickListener(One_Fragment_MyCart_Adapter adapter, int[] values, int firstValue, int secondValue, One_Fragment_MyCart_Adapter.ViewHolder holder, int thirdValue, int fourthValue) {
        this.adapter = adapter;
        this.values = values;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.holder = holder;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.handleQuantityClick(this.values, this.firstValue, this.secondValue, this.holder, this.thirdValue, this.fourthValue, view);
    }
}
