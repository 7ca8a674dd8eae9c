package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of GET v3/orders/payment/status/{id} (ApiInterface.get_order_status) and POST
 * v3/paytabs-v2/mobile-callback (ApiInterface.order_paytabs).
 */
public class OrderPaymentStatus {

    private String paymentStatus;
    private String orderNumber;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
