package com.store.businessboomers.store_app_interface.comman.services.models.payment;

public class PaymentAcceptSendToken {

    private String api_key;

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }
}
