/*
 * Exposes only the status string of the add reply, read-only.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.user_address;

/**
 * Reply of POST v5/addressingInfoByUserID/{id}/add (ApiInterface.AddressAdd).
 */
public class UserAddressAddResponse {

    private String status;

    public String getStatus() {
        return status;
    }
}
