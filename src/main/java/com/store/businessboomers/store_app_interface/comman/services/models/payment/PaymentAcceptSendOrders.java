/*
 * Builds the order body through setters only, with no getters, and includes a nested user with
 * five String fields. merchant_id and merchant_order_id are ints, while amount_cents and every
 * other field are Strings, so an amount must be passed as text.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Body of POST ecommerce/orders (ApiInterface.acceptOrder).
 */
public class PaymentAcceptSendOrders {

    private String auth_token;
    private String delivery_needed;
    /**
     * An int field whose setter is skipped stays 0, which is still a value, whereas an unset
     * String stays null.
     */
    private int merchant_id;
    private String amount_cents;
    private String currency;
    private int merchant_order_id;
    private UserBean user;

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setDelivery_needed(String delivery_needed) {
        this.delivery_needed = delivery_needed;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setAmount_cents(String amount_cents) {
        this.amount_cents = amount_cents;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMerchant_order_id(int merchant_order_id) {
        this.merchant_order_id = merchant_order_id;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Setters only; each of its fields stays null unless set, and setUser must be called for the
     * user to be part of the order at all.
     */
    public static class UserBean {

        private String username;
        private String first_name;
        private String last_name;
        private String phone_number;
        private String email;

        public void setUsername(String username) {
            this.username = username;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
