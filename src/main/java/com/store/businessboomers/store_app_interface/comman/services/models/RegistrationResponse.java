/*
 * Returns the new customer's id and token, plus a nested user carrying its own id.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v4/customers/ (ApiInterface.getRegisterResponse).
 */
public class RegistrationResponse {

    /**
     * user.id and the top-level id are separate fields, and each reads 0 when absent.
     */
    private UserBean user;
    private int id;
    private String token;

    public UserBean getUser() {
        return user;
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public static class UserBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
