package com.store.businessboomers.store_app_interface.comman.services.models;

public class ResetPasswordResponse {

    private int code;

    public int getCode() {
        return code;
    }
}
