package com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery;

/**
 * Receives the delivery time slot picked on the confirmation page.
 * Copy for template_two.
 */
public interface Two_IFrConfirmAdapter {
    /**
     * Called with the position of the picked slot and its start and end times.
     */
    void callback(int position, String from, String to);
}
