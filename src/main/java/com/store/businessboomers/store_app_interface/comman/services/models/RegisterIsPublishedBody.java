package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/stores (ApiInterface.getStore), POST v3/stores (ApiInterface.isStoreFound) and
 * POST v3/stores (ApiInterface.storeCheck).
 */
public class RegisterIsPublishedBody {

    private String channel;
    private String domain;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
