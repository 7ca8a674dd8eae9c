/*
 * Keeps the auth token and a nested profile that holds an int id. getProfile returns null until
 * profile is filled, so check it before calling getId.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Reply of POST auth/tokens (ApiInterface.acceptToken).
 */
public class PaymentAcceptResponseToken {

    private String token;
    private ProfileBean profile;

    public String getToken() {
        return token;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    public static class ProfileBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
