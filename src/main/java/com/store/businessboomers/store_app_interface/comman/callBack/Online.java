package com.store.businessboomers.store_app_interface.comman.callBack;

/**
 * Payment screen callback without data, for a result that its host waited for.
 */
public interface Online {
    /**
     * Called by the host when the awaited result is in.
     */
    void getCallBack();
}
