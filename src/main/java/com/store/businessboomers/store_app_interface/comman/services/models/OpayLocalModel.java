/*
 * Holds OPay settings in a mutable bean that is turned into JSON for the preferences and back.
 * Every field except reference has a getter and a setter; reference has only a setter.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * The OPay settings from the payment step, kept in the preferences as JSON.
 */
public class OpayLocalModel {

    /**
     * False until set, or when the stored JSON lacks the key.
     */
    private boolean sandbox;
    private String publicKey;
    private String merchantId;
    private String country;
    private String callbackUrl;
    private String reference;

    public boolean isSandbox() {
        return sandbox;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    /**
     * No getter exists, so the value is read back only from the serialized JSON, not through this
     * class.
     */
    public void setReference(String reference) {
        this.reference = reference;
    }
}
