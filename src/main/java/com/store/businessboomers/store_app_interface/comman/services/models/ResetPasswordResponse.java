/*
 * Holds only the int status code of a reset request, 0 when absent.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/shop-users/reset-password (ApiInterface.resetPassword).
 */
public class ResetPasswordResponse {

    private int code;

    public int getCode() {
        return code;
    }
}
