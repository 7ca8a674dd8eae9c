package com.store.businessboomers.store_app_interface.comman.callBack;

/**
 * Sign-in callback without data; the sign-in screens create one as they start.
 */
public interface SignIn {
    /**
     * Called by the host when the awaited result is in.
     */
    void getCallBack();
}
