/*
 * Read-only result of a customer login: shop user id, customer id, names, email, phone, image and
 * a token string. The two ids are ints, so a reply that omits one gives 0 rather than null, while
 * the string fields come back null.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/shop-users/login (ApiInterface.login) and POST v3/social_login
 * (ApiInterface.socialLogin).
 */
public class LoginModel {

    private int shopUserId;
    private String email;
    private String firstName;
    private int customerId;
    private String lastName;
    private String phoneNumber;
    private String token;
    private String image;

    public int getShopUserId() {
        return shopUserId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public String getImage() {
        return image;
    }
}
