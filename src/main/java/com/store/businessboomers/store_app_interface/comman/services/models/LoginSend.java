/*
 * Write-only request body: username, password and a fireBase string are set through setters and,
 * with no getters, are read only when the object is serialized.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/shop-users/login (ApiInterface.login).
 */
public class LoginSend {

    private String username;
    private String password;
    private String fireBase;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFireBase(String fireBase) {
        this.fireBase = fireBase;
    }
}
