/*
 * Holds the status and response strings of a password-change reply; both can be read through
 * getters but have no setters.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/changePasswordByUserID/{id} (ApiInterface.changePassword).
 */
public class ChangePasswordResponse {

    private String status;
    private String response;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }
}
