/*
 * Holds each view, the fragment and the MyCartInterface listener given at construction. When
 * getCallBack runs, it passes all of them, along with the success flag, flag and data, to
 * MyCartGeneric.onRemoveCouponResult in a single call. The fields are final, so each instance
 * always works on the views it was created with.
 */
package com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.comman.callBack.GetCallBack;

// Forwards the coupon removal result to MyCartGeneric together with the captured views
public final class MyCartGenericCallBack implements GetCallBack {
    /**
     * Receives the result through onRemoveCouponResult; the other fields are passed to it in
     * declaration order.
     */
    public final MyCartGeneric generic;
    public final TextView couponText;
    public final TextView discountText;
    public final RelativeLayout layout;
    public final Fragment fragment;
    public final TextView totalText;
    public final View clearButton;
    public final RecyclerView cartList;
    public final RecyclerView summaryList;
    public final View loadingView;
    public final View noItemsView;
    public final MyCartInterface interfaceCallback;

    public MyCartGenericCallBack(MyCartGeneric generic, TextView couponText, TextView discountText, RelativeLayout layout, Fragment fragment, TextView totalText, View clearButton, RecyclerView cartList, RecyclerView summaryList, View loadingView, View noItemsView, MyCartInterface interfaceCallback) {
        this.generic = generic;
        this.couponText = couponText;
        this.discountText = discountText;
        this.layout = layout;
        this.fragment = fragment;
        this.totalText = totalText;
        this.clearButton = clearButton;
        this.cartList = cartList;
        this.summaryList = summaryList;
        this.loadingView = loadingView;
        this.noItemsView = noItemsView;
        this.interfaceCallback = interfaceCallback;
    }

    @Override
    public final void getCallBack(boolean success, int flag, Object data) {
        // The captured values go first and the callback's success, flag and data go last, matching
        // onRemoveCouponResult's parameter order.
        this.generic.onRemoveCouponResult(this.couponText, this.discountText, this.layout, this.fragment, this.totalText, this.clearButton, this.cartList, this.summaryList, this.loadingView, this.noItemsView, this.interfaceCallback, success, flag, data);
    }
}
