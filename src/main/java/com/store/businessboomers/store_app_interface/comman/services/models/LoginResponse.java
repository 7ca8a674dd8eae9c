/*
 * Parsed store login reply: a status string and a response block. The block holds an
 * access/refresh token pair, a features block of four int switches, a list of currency codes, a
 * multiple_locations flag and a user id. The feature switches are ints, not booleans, so a missing
 * key reads as 0.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of POST v3/stores/login (ApiInterface.login).
 */
public class LoginResponse {

    private String status;
    private ResponseBean response;

    public String getStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * Null when the reply has no accessToken object, so check it before reading either token.
         */
        private AccessTokenBean accessToken;
        private FeaturesBean features;
        private List<CurrenciesBean> currencies;
        private boolean multiple_locations;
        private int userID;

        public AccessTokenBean getAccessToken() {
            return accessToken;
        }

        public FeaturesBean getFeatures() {
            return features;
        }

        public List<CurrenciesBean> getCurrencies() {
            return currencies;
        }

        public boolean isMultiple_locations() {
            return multiple_locations;
        }

        public int getUserID() {
            return userID;
        }

        public static class AccessTokenBean {

            private String refresh_token;
            private String access_token;

            public String getRefresh_token() {
                return refresh_token;
            }

            public String getAccess_token() {
                return access_token;
            }
        }

        public static class FeaturesBean {

            /**
             * Upper-case field names match the JSON keys as written under default naming, so
             * renaming them to Java style would break the mapping unless each gets a
             * SerializedName.
             */
            private int ADVANCED_FILTERS;
            private int COMPARE;
            private int WISH_LIST;
            private int TIME_SLOTS;

            public int getADVANCED_FILTERS() {
                return ADVANCED_FILTERS;
            }

            public int getCOMPARE() {
                return COMPARE;
            }

            public int getWISH_LIST() {
                return WISH_LIST;
            }

            public int getTIME_SLOTS() {
                return TIME_SLOTS;
            }
        }

        public static class CurrenciesBean {

            private String code;

            public String getCode() {
                return code;
            }
        }
    }
}
