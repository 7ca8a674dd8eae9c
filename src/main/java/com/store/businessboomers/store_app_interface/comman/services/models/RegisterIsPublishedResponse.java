/*
 * Describes a store's state as parsed from the reply. It holds several on/off flags, an int
 * allow_registration, a coming-soon block of three strings, and a list of currencies with minimum
 * order amounts. All values sit under response and are read through getters only.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of POST v3/stores (ApiInterface.isStoreFound) and POST v3/stores
 * (ApiInterface.storeCheck).
 */
public class RegisterIsPublishedResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * Every boolean here reads false when the reply omits it, so a missing flag can't be told
         * apart from an explicit false.
         */
        private boolean mustLogged;
        private boolean is_under_construction;
        private List<CurrenciesBean> currencies;
        private Is_coming_soonBean is_coming_soon;
        /**
         * Kept as an int, not a boolean; an absent value reads 0.
         */
        private int allow_registration;
        private boolean is_active;
        private boolean is_published;

        public boolean isMustLogged() {
            return mustLogged;
        }

        public boolean isIs_under_construction() {
            return is_under_construction;
        }

        public List<CurrenciesBean> getCurrencies() {
            return currencies;
        }

        public Is_coming_soonBean getIs_coming_soon() {
            return is_coming_soon;
        }

        public int getAllow_registration() {
            return allow_registration;
        }

        public boolean isIs_active() {
            return is_active;
        }

        public boolean isIs_published() {
            return is_published;
        }

        public static class Is_coming_soonBean {

            private String value;
            private String type;
            private String image;

            public String getValue() {
                return value;
            }

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }
        }

        public static class CurrenciesBean {

            private String code;
            /**
             * Stored as a double, so an amount such as 10.5 keeps its fraction; an absent one
             * reads 0.0.
             */
            private double min_order_amount;

            public String getCode() {
                return code;
            }

            public double getMin_order_amount() {
                return min_order_amount;
            }
        }
    }
}
