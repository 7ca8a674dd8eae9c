/*
 * Read-only profile fields of a customer: names, phone number, email and an image string. There
 * are no setters, so the object only mirrors the reply, and any key absent from it comes back
 * null.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of GET v3/customers/{id} (ApiInterface.getcustomersinfo) and GET v3/customers/{id}
 * (ApiInterface.getcustomersinfos).
 */
public class GetProfileResponse {

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    private String image;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }
}
