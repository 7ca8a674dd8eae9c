/*
 * Pairs a token string with a device id string, both fixed at construction; the class has no
 * setters, so neither value changes afterwards.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST customer-device-token (ApiInterface.customerDeviceToken).
 */
public class CustomerDeviceTokenBody {

    private String token;
    private String deviceId;

    public CustomerDeviceTokenBody(String token, String deviceId) {
        this.token = token;
        this.deviceId = deviceId;
    }
}
