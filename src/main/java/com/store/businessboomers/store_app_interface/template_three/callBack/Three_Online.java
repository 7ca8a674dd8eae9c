package com.store.businessboomers.store_app_interface.template_three.callBack;

/**
 * Payment screen callback without data, for a result that its host waited for.
 * Copy for template_three.
 */
public interface Three_Online {
    /**
     * Called by the host when the awaited result is in.
     */
    void getCallBack();
}
