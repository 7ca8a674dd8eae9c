package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Shipping and payment page of template four, triggered when a shipping method is picked.
 */
public interface PaymentCallProcess {
    /**
     * Runs the next step of the page.
     */
    void Trigger();
}
