package com.store.businessboomers.store_app_interface.comman.services.models;

public class PayfortLocalResponse {

    private String status;
    private String orderNumber;

    public String getStatus() {
        return status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
