/*
 * Holds a payment callback's values as plain strings, each set and read through its own setter and
 * getter with no validation, parsing or defaults. No method reads or combines more than one field.
 * There is no constructor, so every field is null until its setter is called.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * A mapper that binds fields directly, such as Gson with default settings, matches the snake_case
 * field names below, not the camelCase accessor names.
 */
public class payfortCallBackModel {
    /**
     * Kept as text, so any numeric check or scaling of the amount happens outside this class.
     */
    private String amount;
    private String response_code;
    /**
     * Stored and returned exactly as passed, with no formatting applied.
     */
    private String card_number;
    private String card_holder_name;
    private String merchant_identifier;
    private String access_code;
    private String payment_option;
    private String expiry_date;
    private String customer_ip;
    private String language;
    private String eci;
    private String fort_id;
    private String command;
    private String response_message;
    private String merchant_reference;
    private String authorization_code;
    private String customer_email;
    private String currency;
    /**
     * Free text; neither status nor response code is checked or compared here.
     */
    private String status;
    private String sdk_token;
    private String device_id;
    /**
     * Setters accept null and overwrite any earlier value; getters return the stored reference
     * unchanged.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setResponseCode(String response_code) {
        this.response_code = response_code;
    }

    public String getResponseCode() {
        return response_code;
    }

    public void setCardNumber(String card_number) {
        this.card_number = card_number;
    }

    public String getCardNumber() {
        return card_number;
    }

    /**
     * Accessors are not kept in pairs: this field's getter and those of the fields set below
     * appear after the last setter.
     */
    public void setCardHolderName(String card_holder_name) {
        this.card_holder_name = card_holder_name;
    }



    public void setDeviceId(String device_id) {
        this.device_id = device_id;
    }



    public void setMerchantIdentifier(String merchant_identifier) {
        this.merchant_identifier = merchant_identifier;
    }



    public void setPaymentOption(String payment_option) {
        this.payment_option = payment_option;
    }



    public void setExpiryDate(String expiry_date) {
        this.expiry_date = expiry_date;
    }



    public void setAccessCode(String access_code) {
        this.access_code = access_code;
    }



    public void setCustomerIp(String customer_ip) {
        this.customer_ip = customer_ip;
    }



    public void setEci(String eci) {
        this.eci = eci;
    }



    public void setLanguage(String language) {
        this.language = language;
    }



    public void setFortId(String fort_id) {
        this.fort_id = fort_id;
    }



    public void setCommand(String command) {
        this.command = command;
    }



    public void setResponseMessage(String response_message) {
        this.response_message = response_message;
    }



    public void setSdkToken(String sdk_token) {
        this.sdk_token = sdk_token;
    }



    public void setAuthorizationCode(String authorization_code) {
        this.authorization_code = authorization_code;
    }



    public void setMerchantReference(String merchant_reference) {
        this.merchant_reference = merchant_reference;
    }



    public void setCustomerEmail(String customer_email) {
        this.customer_email = customer_email;
    }



    public void setCurrency(String currency) {
        this.currency = currency;
    }



    public void setStatus(String status) {
        this.status = status;
    }


    public String getCardHolderName() {
        return card_holder_name;
    }

    public String getDeviceId() {
        return device_id;
    }

    public String getMerchantIdentifier() {
        return merchant_identifier;
    }

    public String getPaymentOption() {
        return payment_option;
    }

    public String getExpiryDate() {
        return expiry_date;
    }

    public String getAccessCode() {
        return access_code;
    }

    public String getCustomerIp() {
        return customer_ip;
    }

    public String getEci() {
        return eci;
    }

    public String getLanguage() {
        return language;
    }

    public String getFortId() {
        return fort_id;
    }

    public String getCommand() {
        return command;
    }

    public String getResponseMessage() {
        return response_message;
    }

    public String getSdkToken() {
        return sdk_token;
    }

    public String getAuthorizationCode() {
        return authorization_code;
    }

    public String getMerchantReference() {
        return merchant_reference;
    }

    public String getCustomerEmail() {
        return customer_email;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStatus() {
        return status;
    }
}
