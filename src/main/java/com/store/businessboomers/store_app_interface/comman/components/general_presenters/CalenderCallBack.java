package com.store.businessboomers.store_app_interface.comman.components.general_presenters;

import java.util.Calendar;
import java.util.List;

/**
 * Days of the delivery calendar, built by CheckoutGenaric.PickerTimeSlots.
 */
public interface CalenderCallBack {
    /**
     * Called once all days are read, with the days to leave out of the calendar.
     */
    void dataResponse(boolean isLoopComplete, List<Calendar> dates);
}
