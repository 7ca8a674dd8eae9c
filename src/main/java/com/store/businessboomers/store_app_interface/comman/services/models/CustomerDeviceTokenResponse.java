package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST customer-device-token (ApiInterface.customerDeviceToken).
 */
public class CustomerDeviceTokenResponse {
}
