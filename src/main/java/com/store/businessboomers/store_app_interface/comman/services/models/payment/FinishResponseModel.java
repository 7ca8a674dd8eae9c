package com.store.businessboomers.store_app_interface.comman.services.models.payment;

public class FinishResponseModel {

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }
}
