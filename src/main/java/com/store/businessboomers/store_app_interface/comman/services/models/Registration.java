/*
 * Request body for creating a customer: name, contact and company fields at the top, plus the
 * account's enabled flag and password in a nested UserBean. Only setters exist, so the object is
 * filled field by field before sending.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v4/customers/ (ApiInterface.getRegisterResponse).
 */
public class Registration {

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    private String company;
    private String companyCode;
    private String gender;
    /**
     * Stays null until setUser is called; a UserBean that is built but never passed here is not
     * part of the body.
     */
    private UserBean user;
    private String fireBase;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setFireBase(String fireBase) {
        this.fireBase = fireBase;
    }

    public static class UserBean {

        /**
         * Defaults to false unless setEnabled(true) is called.
         */
        private boolean enabled;
        private String plainPassword;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPlainPassword(String plainPassword) {
            this.plainPassword = plainPassword;
        }
    }
}
