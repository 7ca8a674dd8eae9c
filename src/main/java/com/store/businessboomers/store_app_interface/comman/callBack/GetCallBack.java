package com.store.businessboomers.store_app_interface.comman.callBack;

/**
 * Result of a request with its response code and body.
 * Used by GeneralPresenter and the view models.
 */
public interface GetCallBack {
    /**
     * success is false on a failed request; data is the response body or the error.
     */
    void getCallBack(boolean success, int code, Object data);
}
