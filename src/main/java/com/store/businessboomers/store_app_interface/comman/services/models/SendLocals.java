/*
 * Request body carrying a single host name for the locales lookup.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/stores/locales (ApiInterface.locales).
 */
public class SendLocals {

    private String host_name;

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }
}
