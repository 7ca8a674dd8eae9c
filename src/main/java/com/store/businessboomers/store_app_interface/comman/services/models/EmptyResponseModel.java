/*
 * Wraps one configurations object of string settings plus a sandbox flag, all read through getters
 * only. The object may be absent from a reply, so getConfigurations can return null, and callers
 * must check it before reading any setting.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of PUT v3/carts/{cart_id}/items/{item_id} (ApiInterface.update_cart_item), DELETE
 * v3/carts/{cart_id}/items/{item_id} (ApiInterface.delete_cart_item), PUT
 * v3/checkouts/select-shipping/{id} (ApiInterface.send_shipping_method) and PUT
 * v3/checkouts/select-payment/{id} (ApiInterface.send_payment_method).
 */
public class EmptyResponseModel {

    /**
     * There is no initializer, so this stays null unless a reply fills it.
     */
    private ConfigurationsBean configurations;

    public ConfigurationsBean getConfigurations() {
        return configurations;
    }

    /**
     * Flat set of twenty-seven fields; every field except sandbox is a String, including amount,
     * so no numeric conversion happens here.
     */
    public static class ConfigurationsBean {

        private String paymentToken;
        /**
         * Field spellings mix snake_case, camelCase and upper case, and each getter keeps its
         * field's spelling, so names such as getAccess_code and getSHA_TYPE must be called exactly
         * as written.
         */
        private String access_code;
        private String amount;
        private String command;
        private String currency;
        private String customer_email;
        private String gateway_url;
        private String language;
        private String merchant_identifier;
        private String merchant_reference;
        /**
         * signature is held as received; nothing here checks or recomputes it.
         */
        private String signature;
        /**
         * SHA_REQUEST_PHRASE and SHA_TYPE are plain strings; this class does no hashing.
         */
        private String SHA_REQUEST_PHRASE;
        private String SHA_TYPE;
        private String publicKey;
        private String merchantId;
        private String reference;
        private String callbackUrl;
        private String country;
        /**
         * sandbox is a primitive boolean, so a missing value reads false.
         */
        private boolean sandbox;
        private String url;
        private String merchant_email;
        private String server_key;
        private String profile_id;
        private String client_key;
        private String publishable_key;
        private String client_secret;
        /**
         * payment_url and url are separate fields; nothing here chooses between them.
         */
        private String payment_url;

        public String getPaymentToken() {
            return paymentToken;
        }

        public String getAccess_code() {
            return access_code;
        }

        public String getAmount() {
            return amount;
        }

        public String getCommand() {
            return command;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCustomer_email() {
            return customer_email;
        }

        public String getGateway_url() {
            return gateway_url;
        }

        public String getLanguage() {
            return language;
        }

        public String getMerchant_identifier() {
            return merchant_identifier;
        }

        public String getMerchant_reference() {
            return merchant_reference;
        }

        public String getSignature() {
            return signature;
        }

        public String getSHA_REQUEST_PHRASE() {
            return SHA_REQUEST_PHRASE;
        }

        public String getSHA_TYPE() {
            return SHA_TYPE;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getReference() {
            return reference;
        }

        public String getCallbackUrl() {
            return callbackUrl;
        }

        public String getCountry() {
            return country;
        }

        public boolean isSandbox() {
            return sandbox;
        }

        public String getUrl() {
            return url;
        }

        public String getMerchant_email() {
            return merchant_email;
        }

        public String getServer_key() {
            return server_key;
        }

        public String getProfile_id() {
            return profile_id;
        }

        public String getClient_key() {
            return client_key;
        }

        public String getPublishable_key() {
            return publishable_key;
        }

        public String getClient_secret() {
            return client_secret;
        }

        public String getPayment_url() {
            return payment_url;
        }
    }
}
