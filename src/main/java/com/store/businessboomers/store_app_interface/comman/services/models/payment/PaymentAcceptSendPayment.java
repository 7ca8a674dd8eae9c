/*
 * Builds the payment-key body through setters only: seven scalar fields and a nested billing_data
 * object of eleven String fields. Everything except expiration is a String, so callers convert
 * numbers first. For example, an int order id such as 123, the type
 * PaymentAcceptResponseOrders.getId returns, must be set as "123".
 */
package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/**
 * Body of POST acceptance/payment_keys (ApiInterface.acceptPayment).
 */
public class PaymentAcceptSendPayment {

    private String auth_token;
    private String amount_cents;
    /**
     * The only int in this body; if it is left unset it stays 0 rather than null.
     */
    private int expiration;
    private String order_id;
    private String currency;
    private String integration_id;
    /**
     * A String, not a boolean, so its value must be passed as text.
     */
    private String lock_order_when_paid;
    /**
     * Stays null until setBilling_data is called.
     */
    private BillingDataBean billing_data;

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setAmount_cents(String amount_cents) {
        this.amount_cents = amount_cents;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIntegration_id(String integration_id) {
        this.integration_id = integration_id;
    }

    public void setLock_order_when_paid(String lock_order_when_paid) {
        this.lock_order_when_paid = lock_order_when_paid;
    }

    public void setBilling_data(BillingDataBean billing_data) {
        this.billing_data = billing_data;
    }

    /**
     * Holds the address and contact details as separate strings, with apartment, floor, building
     * and street kept apart rather than in one line. It has setters only, and any of its eleven
     * fields left unset stays null.
     */
    public static class BillingDataBean {

        private String apartment;
        private String email;
        private String floor;
        private String first_name;
        private String last_name;
        private String street;
        private String building;
        private String phone_number;
        private String city;
        private String country;
        private String state;

        public void setApartment(String apartment) {
            this.apartment = apartment;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
