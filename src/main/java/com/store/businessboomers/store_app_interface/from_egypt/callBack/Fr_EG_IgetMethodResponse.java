package com.store.businessboomers.store_app_interface.from_egypt.callBack;

/**
 * Receives the results of an interactor's request.
 * Copy for from_egypt.
 */
public interface Fr_EG_IgetMethodResponse {
    /**
     * Called with the parsed response of a request.
     */
    void GetMethodResponse(Object response);

    /**
     * Called when the request failed, with the error text.
     */
    void showMessage(String message);

    /**
     * Called after a successful request has finished.
     */
    void onComplete();
}
