/*
 * Carries the channel code and promotion code sent when applying or removing a coupon; both are
 * set after construction and have no getters.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/carts/{id}/apply-promotion-coupon (ApiInterface.coupon) and POST
 * v3/carts/{id}/remove-promotion-coupon (ApiInterface.removeCoupon).
 */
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
