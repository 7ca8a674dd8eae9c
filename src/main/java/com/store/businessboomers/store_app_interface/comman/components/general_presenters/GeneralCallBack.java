package com.store.businessboomers.store_app_interface.comman.components.general_presenters;

/**
 * Result of a GeneralPresenter request.
 */
public interface GeneralCallBack {
    /**
     * Called with the response body and the HTTP code of a successful request.
     */
    <T> void dataResponse(T data, int code);

    /**
     * Called when a request failed: isThrowable is true when no answer came (then error is null),
     * else error is the unsuccessful response.
     */
    <T> void onResponseFailed(boolean isThrowable, T error);
}
