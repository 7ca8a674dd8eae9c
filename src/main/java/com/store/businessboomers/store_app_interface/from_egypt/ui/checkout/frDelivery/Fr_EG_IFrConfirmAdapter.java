package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery;

/**
 * Receives the delivery time slot picked on the confirmation page.
 * Copy for from_egypt.
 */
public interface Fr_EG_IFrConfirmAdapter {
    /**
     * Called with the position of the picked slot and its start and end times.
     */
    void callback(int position, String from, String to);
}
