package com.store.businessboomers.store_app_interface.template_one.callBack;

/**
 * Result of a request with its response code and body.
 * Copy for template_one.
 */
public interface One_GetCallBack {
    /**
     * success is false on a failed request; data is the response body or the error.
     */
    void getCallBack(boolean success, int code, Object data);
}
