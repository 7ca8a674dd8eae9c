/*
 * Reports whether an order is paid, plus its order number.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of GET v3/APP_STORE/stripe-callback/{orderId} (ApiInterface.stripeCallback).
 */
public class StripeCallbackResponse {

    /**
     * Boxed, so it is null when absent; unboxing that null into a boolean throws
     * NullPointerException.
     */
    private Boolean isPayed;
    private String orderNumber;

    public Boolean getIsPayed() {
        return isPayed;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
