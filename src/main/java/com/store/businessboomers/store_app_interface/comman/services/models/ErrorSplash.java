package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Error body of the store login (POST v3/stores/login); response holds the message.
 */
public class ErrorSplash {

    private String response;

    public String getResponse() {
        return response;
    }
}
