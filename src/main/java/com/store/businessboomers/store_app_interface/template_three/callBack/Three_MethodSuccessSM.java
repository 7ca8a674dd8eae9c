package com.store.businessboomers.store_app_interface.template_three.callBack;

/**
 * Reports whether a background step (cart sync, token refresh, menu load) ended well.
 * Copy for template_three.
 */
public interface Three_MethodSuccessSM {
    /**
     * Called once when the step is over, with true on success.
     */
    void InterfaceMethod(boolean success);
}
