package com.store.businessboomers.store_app_interface.template_one.callBack;

/**
 * Receives the results of an interactor's request.
 * Copy for template_one.
 */
public interface One_IgetMethodResponse {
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
