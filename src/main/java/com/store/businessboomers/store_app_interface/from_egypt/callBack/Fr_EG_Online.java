package com.store.businessboomers.store_app_interface.from_egypt.callBack;

/**
 * Payment screen callback without data, for a result that its host waited for.
 * Copy for from_egypt.
 */
public interface Fr_EG_Online {
    /**
     * Called by the host when the awaited result is in.
     */
    void getCallBack();
}
