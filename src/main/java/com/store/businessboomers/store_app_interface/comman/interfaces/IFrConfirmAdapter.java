package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Receives the delivery time slot picked on the confirmation page.
 * Implemented by FrConfirmation and Four_FrConfirmation.
 */
public interface IFrConfirmAdapter {
    /**
     * Called with the position of the picked slot and its start and end times.
     */
    void callback(int position, String from, String to);
}
