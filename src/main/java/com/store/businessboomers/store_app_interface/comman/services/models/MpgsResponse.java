/*
 * Read-only view of the MPGS callback reply, giving its status and order number strings, each null
 * when its key is missing.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/mpgs-callback/{orderId} (ApiInterface.mpgs).
 */
public class MpgsResponse {

    private String status;
    private String orderNumber;

    public String getStatus() {
        return status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
