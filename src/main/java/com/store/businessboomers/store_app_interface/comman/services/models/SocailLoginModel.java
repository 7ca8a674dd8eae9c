/*
 * Request body for signing in through an outside provider: an access token, the user's email and
 * names, an identifier and a login type. All fields are text set through setters, and any left
 * unset stay null.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/social_login (ApiInterface.socialLogin).
 */
public class SocailLoginModel {

    private String accessToken;
    private String email;
    private String firstName;
    private String lastName;
    private String identifier;
    private String loginType;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
