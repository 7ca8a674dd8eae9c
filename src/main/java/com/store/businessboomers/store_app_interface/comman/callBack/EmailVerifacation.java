package com.store.businessboomers.store_app_interface.comman.callBack;

/**
 * Hands the e-mail address entered in the forgot-password dialog back to the sign-in screen.
 */
public interface EmailVerifacation {
    /**
     * Called with the address when the user submits the dialog.
     */
    void getEmailData(boolean valid, String email);
}
