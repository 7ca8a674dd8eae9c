/*
 * Exposes only the orderNumber string of the completed order, read-only and with no setter.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Reply of PUT v3/checkouts/complete/{id} (ApiInterface.Complete_order).
 */
public class FinishResponseModel {

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }
}
