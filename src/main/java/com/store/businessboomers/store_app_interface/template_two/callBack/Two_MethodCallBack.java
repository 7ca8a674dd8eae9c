package com.store.businessboomers.store_app_interface.template_two.callBack;

/**
 * Result of a coupon or cart request as a plain success flag.
 * Copy for template_two.
 */
public interface Two_MethodCallBack {
    /**
     * Called with true when the request was accepted.
     */
    void getCallBack(boolean success);
}
