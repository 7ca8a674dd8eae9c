package com.store.businessboomers.store_app_interface.template_two.callBack;

/**
 * Result of a request with its response code and body.
 * Copy for template_two.
 */
public interface Two_GetCallBack {
    /**
     * success is false on a failed request; data is the response body or the error.
     */
    void getCallBack(boolean success, int code, Object data);
}
