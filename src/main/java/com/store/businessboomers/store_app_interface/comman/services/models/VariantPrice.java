package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * The value picked in one option spinner of the product page: the value code, the spinner
 * position and the shown name.
 */
public class VariantPrice {

    private String code;
    private int position;
    private String name;

    public VariantPrice(String code, int position, String name) {
        this.code = code;
        this.position = position;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
