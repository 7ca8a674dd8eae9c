package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * The minimum order amount of one currency, kept in the preferences.
 */
public class MinOrderModel {

    private String currency;
    private double min_order;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getMin_order() {
        return min_order;
    }

    public void setMin_order(double min_order) {
        this.min_order = min_order;
    }
}
