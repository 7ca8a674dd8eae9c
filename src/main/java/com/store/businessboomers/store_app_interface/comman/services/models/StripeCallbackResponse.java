package com.store.businessboomers.store_app_interface.comman.services.models;

public class StripeCallbackResponse {

    private Boolean isPayed;
    private String orderNumber;

    public Boolean getIsPayed() {
        return isPayed;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
