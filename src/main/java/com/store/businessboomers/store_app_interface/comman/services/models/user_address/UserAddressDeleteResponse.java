/*
 * Exposes status and a response value, both plain read-only Strings, so any detail in response
 * arrives as text.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.user_address;

/**
 * Reply of DELETE v3/addressingInfoByUserID/{id}/delete/{delete_id} (ApiInterface.AddressDelete)
 * and DELETE v3/addressingInfoByUserID/{id}/delete/{delete_id} (ApiInterface.AddressesDelete).
 */
public class UserAddressDeleteResponse {

    private String status;
    private String response;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }
}
