package com.store.businessboomers.store_app_interface.from_egypt.callBack;

/**
 * Reports whether a background step (cart sync, token refresh, menu load) ended well.
 * Copy for from_egypt.
 */
public interface Fr_EG_MethodSuccessSM {
    /**
     * Called once when the step is over, with true on success.
     */
    void InterfaceMethod(boolean success);
}
