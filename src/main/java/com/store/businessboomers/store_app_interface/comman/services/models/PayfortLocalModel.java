/*
 * Holds PayFort settings as JSON-ready beans: the outer object only wraps a ConfigurationsBean,
 * which is null until setConfigurations is called. The first seven configuration strings have
 * getters and setters; amount, command, gateway_url, merchant_reference and signature have setters
 * only, so they are read back only from the serialized JSON. Field names, underscores and capitals
 * included, are the JSON keys.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * The PayFort settings from the payment step, kept in the preferences as JSON.
 */
public class PayfortLocalModel {

    private ConfigurationsBean configurations;

    public ConfigurationsBean getConfigurations() {
        return configurations;
    }

    public void setConfigurations(ConfigurationsBean configurations) {
        this.configurations = configurations;
    }

    /**
     * Every field is a String and nothing here validates any of them; a null passed to a setter is
     * stored as null.
     */
    public static class ConfigurationsBean {

        private String merchant_identifier;
        private String access_code;
        /**
         * SHA_TYPE and SHA_REQUEST_PHRASE keep upper-case names that are also their JSON keys;
         * renaming either changes the stored JSON.
         */
        private String SHA_TYPE;
        private String SHA_REQUEST_PHRASE;
        private String currency;
        private String language;
        private String customer_email;
        /**
         * Kept as text: the value passed to setAmount is stored exactly as given, with no rounding
         * or parsing.
         */
        private String amount;
        private String command;
        private String gateway_url;
        private String merchant_reference;
        /**
         * Set like the others but never read through this class; it takes whatever value the
         * caller computes, with no check here.
         */
        private String signature;

        public String getMerchant_identifier() {
            return merchant_identifier;
        }

        public void setMerchant_identifier(String merchant_identifier) {
            this.merchant_identifier = merchant_identifier;
        }

        public String getAccess_code() {
            return access_code;
        }

        public void setAccess_code(String access_code) {
            this.access_code = access_code;
        }

        public String getSHA_TYPE() {
            return SHA_TYPE;
        }

        public void setSHA_TYPE(String SHA_TYPE) {
            this.SHA_TYPE = SHA_TYPE;
        }

        public String getSHA_REQUEST_PHRASE() {
            return SHA_REQUEST_PHRASE;
        }

        public void setSHA_REQUEST_PHRASE(String SHA_REQUEST_PHRASE) {
            this.SHA_REQUEST_PHRASE = SHA_REQUEST_PHRASE;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getCustomer_email() {
            return customer_email;
        }

        public void setCustomer_email(String customer_email) {
            this.customer_email = customer_email;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public void setGateway_url(String gateway_url) {
            this.gateway_url = gateway_url;
        }

        public void setMerchant_reference(String merchant_reference) {
            this.merchant_reference = merchant_reference;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
