package com.store.businessboomers.store_app_interface.comman.services.models.payment;

public class PaymentAcceptResponsePayment {

    private String token;

    public String getToken() {
        return token;
    }
}
