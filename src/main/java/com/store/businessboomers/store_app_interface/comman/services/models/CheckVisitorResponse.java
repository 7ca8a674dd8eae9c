/*
 * Holds the single status string of the visitor-check reply, readable but not settable.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3.1/validate_visitor (ApiInterface.vistiorCheck).
 */
public class CheckVisitorResponse {

    private String status;

    public String getStatus() {
        return status;
    }
}
