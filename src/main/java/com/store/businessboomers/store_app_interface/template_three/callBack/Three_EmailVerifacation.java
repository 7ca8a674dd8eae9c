package com.store.businessboomers.store_app_interface.template_three.callBack;

/**
 * Hands the e-mail address entered in the forgot-password dialog back to the sign-in screen.
 * Copy for template_three.
 */
public interface Three_EmailVerifacation {
    /**
     * Called with the address when the user submits the dialog.
     */
    void getEmailData(boolean valid, String email);
}
