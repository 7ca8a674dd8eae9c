package com.store.businessboomers.store_app_interface.comman.components.general_presenters;

import java.util.Calendar;

/**
 * Days that the delivery calendar must disable, built by CheckoutGenaric.CalanderShow.
 */
public interface DisplayDaysCallBack {
    /**
     * Called with the days to disable.
     */
    void dataResponse(Calendar[] days);
}
