/*
 * Carries the seven String fields of an edited address. They use the same names as
 * UserAddressAddBody and UserAddressGetResponse.ResponseBean, so a fetched address can be copied
 * across field by field.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v5/addressingInfoByUserID/{user_id}/update/{address_id}
 * (ApiInterface.updateAddress).
 */
public class UpdateAddressRequest {

    /**
     * Setters only: any field whose setter is skipped stays null when the body is sent.
     */
    private String firstName;
    private String lastName;
    private String cityName;
    private String countryCode;
    private String areaCode;
    private String street;
    private String phoneNumber;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
