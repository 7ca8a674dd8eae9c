package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v5/addressingInfoByUserID/{user_id}/update/{address_id}
 * (ApiInterface.updateAddress).
 */
public class UpdateAddressResponse {
}
