package com.store.businessboomers.store_app_interface.comman.services.models;

public class Profile_Update {

    private int code;
    private String image;

    public int getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }
}
