package com.store.businessboomers.store_app_interface.comman.components.payment_process;

/**
 * Screen that a PaymentIntegration works for.
 */
public interface PaymentIntegrationView {
}
