/*
 * Carries the status code and image string returned after a profile update; an absent code reads
 * 0.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of PUT v3/shop-users/{email} (ApiInterface.Update_User).
 */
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
