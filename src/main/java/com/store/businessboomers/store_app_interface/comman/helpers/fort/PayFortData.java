package com.store.businessboomers.store_app_interface.comman.helpers.fort;

import java.io.Serializable;

/**
 * A PayFort purchase: the screens fill the request fields (amount in the currency's minor units,
 * command, currency, customerEmail, language, merchantReference); PayFortPayment fills the others
 * from PayFort's answer, which the app then sends to its store's callback.
 */
public class PayFortData implements Serializable {

    public String amount;
    public String command;
    public String currency;
    public String customerEmail;
    public String language;
    public String merchantReference;

    public String authorizationCode;
    public String cardNumber;
    public String card_holder_name;
    public String customerIp;
    public String eci;
    public String expiryDate;
    public String fortId;
    public String paymentOption;
    public String responseCode;
    public String responseMessage;
    public String sdkToken;
    public String status;
}
