package com.store.businessboomers.store_app_interface.comman.services.models;

public class MezzaModelResponse {

    private String status;
    private String number;

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }
}
