package com.store.businessboomers.store_app_interface.comman.services.models;

public class CouponResponse {

    private String discount;

    public String getDiscount() {
        return discount;
    }
}
