package com.store.businessboomers.store_app_interface.comman.services.models;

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
