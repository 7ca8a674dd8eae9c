package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Reply of POST ecommerce/orders (ApiInterface.acceptOrder).
 */
public class PaymentAcceptResponseOrders {

    private int id;

    public int getId() {
        return id;
    }
}
