package com.store.businessboomers.store_app_interface.comman.services.models;

public class OtpResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
