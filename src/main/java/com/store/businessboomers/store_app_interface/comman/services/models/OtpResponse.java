package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/validate_phone_number (ApiInterface.sentOtp) and GET v3/validate_phone_number
 * (ApiInterface.validatePhoneForOtp).
 */
public class OtpResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
