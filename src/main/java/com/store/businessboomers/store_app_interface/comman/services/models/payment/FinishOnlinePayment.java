/*
 * Both fields are Strings set only through setters: success is text rather than a boolean, and
 * merchant_order_id stays null if its setter is skipped.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Body of POST v3/payment (ApiInterface.finishOrder).
 */
public class FinishOnlinePayment {

    private String success;
    private String merchant_order_id;

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMerchant_order_id(String merchant_order_id) {
        this.merchant_order_id = merchant_order_id;
    }
}
