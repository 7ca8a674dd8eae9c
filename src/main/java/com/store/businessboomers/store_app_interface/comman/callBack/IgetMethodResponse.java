package com.store.businessboomers.store_app_interface.comman.callBack;

/**
 * Receives the results of an interactor's request.
 * Implemented by the home and edit-profile screens.
 */
public interface IgetMethodResponse {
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
