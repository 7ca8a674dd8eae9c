package com.store.businessboomers.store_app_interface.from_egypt.callBack;

/**
 * Sign-in callback without data; the sign-in screens create one as they start.
 * Copy for from_egypt.
 */
public interface Fr_EG_SignIn {
    /**
     * Called by the host when the awaited result is in.
     */
    void getCallBack();
}
