/*
 * Holds twelve String values: an order id, a secure hash, amount, currency, several reference and
 * payer fields, a scheme name and a date. Each field has a plain getter and setter. No constructor
 * is declared, so a new instance starts with every field null until it is set. Nothing here
 * parses, checks or relates one value to another.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class MezzaDataModel {

    private String orderId;

    /**
     * SecureHash is stored exactly as given; no method in this class computes it or compares it
     * with the other fields.
     */
    private String SecureHash;



    /**
     * Amount is text, not a number, so it keeps the exact format it was set with: "10.50" stays
     * "10.50" rather than becoming 10.5. Any arithmetic on it needs a parse first.
     */
    private String Amount;
    private String Currency;
    private String MerchantReference;
    private String NetworkReference;
    private String PaidThrough;
    private String PayerAccount;
    private String PayerName;
    private String ProviderSchemeName;
    private String SystemReference;
    /**
     * TxnDate is plain text as well, so no date format is enforced, and an empty or malformed
     * value is accepted unchanged.
     */
    private String TxnDate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getMerchantReference() {
        return MerchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        MerchantReference = merchantReference;
    }

    public String getNetworkReference() {
        return NetworkReference;
    }

    public void setNetworkReference(String networkReference) {
        NetworkReference = networkReference;
    }

    public String getPaidThrough() {
        return PaidThrough;
    }

    public void setPaidThrough(String paidThrough) {
        PaidThrough = paidThrough;
    }

    public String getPayerAccount() {
        return PayerAccount;
    }

    public void setPayerAccount(String payerAccount) {
        PayerAccount = payerAccount;
    }

    public String getPayerName() {
        return PayerName;
    }

    public void setPayerName(String payerName) {
        PayerName = payerName;
    }

    public String getProviderSchemeName() {
        return ProviderSchemeName;
    }

    public void setProviderSchemeName(String providerSchemeName) {
        ProviderSchemeName = providerSchemeName;
    }

    public String getSecureHash() {
        return SecureHash;
    }

    public void setSecureHash(String secureHash) {
        SecureHash = secureHash;
    }

    public String getSystemReference() {
        return SystemReference;
    }

    public void setSystemReference(String systemReference) {
        SystemReference = systemReference;
    }

    public String getTxnDate() {
        return TxnDate;
    }

    public void setTxnDate(String txnDate) {
        TxnDate = txnDate;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }
}
