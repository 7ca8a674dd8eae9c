package com.store.businessboomers.store_app_interface.template_two.callBack;

/**
 * Delivery screen, told by its host activity when the saved Google credential it asked for is back
 * (the e-mail and names are then on the activity).
 * Copy for template_two.
 */
public interface Two_Addressing {
    /**
     * Called by the host when the awaited result is in.
     */
    void getCallBack();
}
