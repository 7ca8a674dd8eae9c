package com.store.businessboomers.store_app_interface.comman.callBack;

/**
 * Result of a coupon or cart request as a plain success flag.
 * Used by Shopping_Cart, AbandonedCartService and the coupon dialogs.
 */
public interface MethodCallBack {
    /**
     * Called with true when the request was accepted.
     */
    void getCallBack(boolean success);
}
