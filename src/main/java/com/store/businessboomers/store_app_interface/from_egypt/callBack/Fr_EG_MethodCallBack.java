package com.store.businessboomers.store_app_interface.from_egypt.callBack;

/**
 * Result of a coupon or cart request as a plain success flag.
 * Copy for from_egypt.
 */
public interface Fr_EG_MethodCallBack {
    /**
     * Called with true when the request was accepted.
     */
    void getCallBack(boolean success);
}
