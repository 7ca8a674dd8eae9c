package com.store.businessboomers.store_app_interface.comman.services.models;

public class CheckVisitorBody {

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
