/*
 * Keeps just the token string of the payment-key reply; it has no setter.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Reply of POST acceptance/payment_keys (ApiInterface.acceptPayment).
 */
public class PaymentAcceptResponsePayment {

    private String token;

    public String getToken() {
        return token;
    }
}
