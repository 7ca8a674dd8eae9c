package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/carts/{id}/apply-promotion-coupon (ApiInterface.coupon) and POST
 * v3/carts/{id}/remove-promotion-coupon (ApiInterface.removeCoupon).
 */
public class CouponResponse {

    private String discount;

    public String getDiscount() {
        return discount;
    }
}
