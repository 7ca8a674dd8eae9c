/*
 * status and cancellationState are plain strings with getters only; this class gives them no fixed
 * set of values.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of PUT v3/orders/{id}/cancel (ApiInterface.cancelOrder).
 */
public class CancelOrderResponse {

    private String status;
    private String cancellationState;

    public String getStatus() {
        return status;
    }

    public String getCancellationState() {
        return cancellationState;
    }
}
