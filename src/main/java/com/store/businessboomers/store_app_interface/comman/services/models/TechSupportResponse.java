/*
 * Carries only the status string of a report reply; it has no setter, so it is read as received.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST createClientReport (ApiInterface.createClientReport).
 */
public class TechSupportResponse {

    private String status;

    public String getStatus() {
        return status;
    }
}
