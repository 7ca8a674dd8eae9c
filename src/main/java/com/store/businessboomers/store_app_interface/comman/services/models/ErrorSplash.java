package com.store.businessboomers.store_app_interface.comman.services.models;

public class ErrorSplash {

    private String response;

    public String getResponse() {
        return response;
    }
}
