package com.store.businessboomers.store_app_interface.template_three.callBack;

/**
 * Result of a coupon or cart request as a plain success flag.
 * Copy for template_three.
 */
public interface Three_MethodCallBack {
    /**
     * Called with true when the request was accepted.
     */
    void getCallBack(boolean success);
}
