/*
 * Exposes the status and number strings of the UPG callback reply; nothing here sets them, so a
 * missing key reads null.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/callback/upg (ApiInterface.upgCallBack).
 */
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
