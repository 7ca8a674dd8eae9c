package com.store.businessboomers.store_app_interface.comman.services.models.user_address;

public class UserAddressAddResponse {

    private String status;

    public String getStatus() {
        return status;
    }
}
