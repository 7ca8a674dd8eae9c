/*
 * Bundles device, build and user details with a report type, image, email and description into one
 * request body that has no setters, so its values stay as the constructor left them.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST createClientReport (ApiInterface.createClientReport).
 */
public class CreateClientReport {

    private String platform;
    private String buildType;
    private String appName;
    /**
     * userId and cartId are the only int fields; every other field is a String.
     */
    private int userId;
    private int cartId;
    private String appVersion;
    private String installTime;
    private String versionCode;
    private String osVersion;
    private String manufacturer;
    private String model;
    private String brand;
    private String wifi;
    private String locale;
    private String type;
    private String image;
    private String email;
    private String description;

    /**
     * Assigns all eighteen arguments straight to the same-named fields without checks, so null
     * strings pass through. Sixteen of the parameters are Strings in one long positional list, so
     * swapping two of them still compiles, and callers must keep this exact order.
     */
    public CreateClientReport(String platform, String buildType, String appName, int userId, int cartId, String appVersion, String installTime, String versionCode, String osVersion, String manufacturer, String model, String brand, String wifi, String locale, String type, String image, String email, String description) {
        this.platform = platform;
        this.buildType = buildType;
        this.appName = appName;
        this.userId = userId;
        this.cartId = cartId;
        this.appVersion = appVersion;
        this.installTime = installTime;
        this.versionCode = versionCode;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.model = model;
        this.brand = brand;
        this.wifi = wifi;
        this.locale = locale;
        this.type = type;
        this.image = image;
        this.email = email;
        this.description = description;
    }
}
