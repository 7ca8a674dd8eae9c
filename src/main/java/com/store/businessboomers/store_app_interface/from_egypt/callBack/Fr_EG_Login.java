package com.store.businessboomers.store_app_interface.from_egypt.callBack;

/**
 * Sign-in screen, told by its host activity when the saved Google credential it asked for is back
 * (the e-mail and names are then on the activity).
 * Copy for from_egypt.
 */
public interface Fr_EG_Login {
    /**
     * Called by the host when the awaited result is in.
     */
    void getCallBack();
}
