/*
 * Carries a single password string for the visitor check; it can be set but has no getter.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3.1/validate_visitor (ApiInterface.vistiorCheck).
 */
public class CheckVisitorBody {

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
