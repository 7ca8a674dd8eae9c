/*
 * Wraps a status string and a list of saved addresses. Each entry holds names, phone number and
 * phone key, street, and city and area as plain codes or names. It also holds nested cityInfo and
 * areaInfo objects that each carry a name, plus an int ID.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.user_address;

import java.util.List;

/**
 * Reply of GET v5/addressingInfoByUserID/{id} (ApiInterface.AddressGet) and GET
 * v5/addressingInfoByUserID/{id} (ApiInterface.AddressesGet).
 */
public class UserAddressGetResponse {

    private String status;
    /**
     * Stays null if never filled, so check it before looping.
     */
    private List<ResponseBean> response;

    public String getStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String firstName;
        private String lastName;
        /**
         * Either nested object can be null when it was not filled, so check it before calling
         * getName.
         */
        private CityInfoBean cityInfo;
        private AreaInfoBean areaInfo;
        private String cityName;
        private String areaCode;
        private String countryCode;
        private String phoneNumber;
        private String street;
        /**
         * The only int field; if unset it stays 0, unlike the String fields, which stay null.
         */
        private int ID;
        private String phoneKey;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public CityInfoBean getCityInfo() {
            return cityInfo;
        }

        public AreaInfoBean getAreaInfo() {
            return areaInfo;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getStreet() {
            return street;
        }

        public int getID() {
            return ID;
        }

        public String getPhoneKey() {
            return phoneKey;
        }

        public static class AreaInfoBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CityInfoBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
