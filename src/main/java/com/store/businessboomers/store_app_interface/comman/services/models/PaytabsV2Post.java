/*
 * Builds the PayTabs callback body from ten strings taken from the payment result: acquirer
 * message and RRN, token, signature, cart ID, customer email, response code, message and status,
 * and transaction reference. It has setters only, and any field left unset stays null.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/paytabs-v2/mobile-callback (ApiInterface.order_paytabs).
 */
public class PaytabsV2Post {

    private String acquirerMessage;
    private String acquirerRRN;
    private String token;
    private String signature;
    private String cartId;
    private String customerEmail;
    /**
     * respCode is a String, so a numeric code is sent as text exactly as set.
     */
    private String respCode;
    private String respMessage;
    private String respStatus;
    private String tranRef;

    public void setAcquirerMessage(String acquirerMessage) {
        this.acquirerMessage = acquirerMessage;
    }

    public void setAcquirerRRN(String acquirerRRN) {
        this.acquirerRRN = acquirerRRN;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public void setRespStatus(String respStatus) {
        this.respStatus = respStatus;
    }

    public void setTranRef(String tranRef) {
        this.tranRef = tranRef;
    }
}
