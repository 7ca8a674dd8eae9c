package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Choice made in one of the app's dialogs.
 */
public interface DialogClicks {
    /**
     * Called with the code of the chosen button (1 for yes/confirm).
     */
    void onChose(int choice);
}
