/*
 * Exposes only access_token from the token reply, read-only, with no other field kept.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST oauth/v2/token (ApiInterface.token).
 */
public class Token_Model {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
