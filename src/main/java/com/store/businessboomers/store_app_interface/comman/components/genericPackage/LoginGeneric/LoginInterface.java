package com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric;

/**
 * Sign-in screen told by LoginGeneric whether a sign-in request is running.
 */
public interface LoginInterface {
    /**
     * Called with true while the request runs and false when it is over.
     */
    void isLogin(boolean isProgress);
}
