/*
 * Write-only request body for token refresh: fields can be set but never read back here, and unset
 * ones stay null.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/stores/refresh-token (ApiInterface.refresh).
 */
public class RefreshBody {

    private String host_name;
    private String refresh_token;

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
