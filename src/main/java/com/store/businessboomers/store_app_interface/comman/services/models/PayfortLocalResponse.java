/*
 * Read-only view of the PayFort callback reply, giving its status and order number strings, each
 * null when its key is missing.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v4/payfort/mobile-callback (ApiInterface.payfortCallBackModel).
 */
public class PayfortLocalResponse {

    private String status;
    private String orderNumber;

    public String getStatus() {
        return status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
