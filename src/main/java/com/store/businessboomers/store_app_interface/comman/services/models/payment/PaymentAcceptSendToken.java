/*
 * Carries a single api_key string that can only be written through its setter; if unset, it stays
 * null.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Body of POST auth/tokens (ApiInterface.acceptToken).
 */
public class PaymentAcceptSendToken {

    private String api_key;

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }
}
