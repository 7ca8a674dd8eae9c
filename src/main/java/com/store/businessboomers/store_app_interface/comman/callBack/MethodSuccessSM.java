package com.store.businessboomers.store_app_interface.comman.callBack;

/**
 * Reports whether a background step (cart sync, token refresh, menu load) ended well.
 * Used by the splash, token, cart and menu code of the default layout and template four.
 */
public interface MethodSuccessSM {
    /**
     * Called once when the step is over, with true on success.
     */
    void InterfaceMethod(boolean success);
}
