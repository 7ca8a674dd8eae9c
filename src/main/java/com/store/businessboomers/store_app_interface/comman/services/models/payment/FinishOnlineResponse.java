package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Reply of POST v3/payment (ApiInterface.finishOrder).
 */
public class FinishOnlineResponse {
}
