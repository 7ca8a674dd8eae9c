/*
 * Builds the MPGS callback body from two strings, the result indicator and the session version; it
 * has setters only, so callers set both before it is sent.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/mpgs-callback/{orderId} (ApiInterface.mpgs).
 */
public class MpgsRequest {

    private String resultIndicator;
    private String sessionVersion;

    public void setResultIndicator(String resultIndicator) {
        this.resultIndicator = resultIndicator;
    }

    public void setSessionVersion(String sessionVersion) {
        this.sessionVersion = sessionVersion;
    }
}
