/*
 * Filled field by field through setters and has no getters; any setter left uncalled leaves its
 * field null.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/stores/login (ApiInterface.login).
 */
public class AdminLoginModel {

    private String hostName;
    private String username;
    private String channel;
    /**
     * Kept exactly as passed in; nothing in this class hashes or checks it.
     */
    private String password;

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
