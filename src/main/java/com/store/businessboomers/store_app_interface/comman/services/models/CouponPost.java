package com.store.businessboomers.store_app_interface.comman.services.models;

public class CouponPost {

    private String channelCode;
    private String promCode;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setPromCode(String promCode) {
        this.promCode = promCode;
    }
}
