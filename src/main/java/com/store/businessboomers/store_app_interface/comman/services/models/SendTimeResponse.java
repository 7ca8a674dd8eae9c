package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of PUT v3/set_order_time_slot/{order_id}/{selected_date}/{time_from_to}/{day_name}
 * (ApiInterface.sendSelectedTime).
 */
public class SendTimeResponse {
}
