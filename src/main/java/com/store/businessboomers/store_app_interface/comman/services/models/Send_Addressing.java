/*
 * Request body for the checkout addressing step: shipping notes, a device token, the user email, a
 * shipping address, a billing address, and a flag for whether billing differs. The two address
 * types share the same eight text fields, yet they are separate classes, and only the shipping one
 * can carry coordinates. Everything is set through setters; nothing is read back in this class.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of PUT v5/checkouts/addressing/{id} (ApiInterface.updateRecord).
 */
public class Send_Addressing {

    private String shipping_notes;
    /**
     * Null until setShippingAddress is called; the same holds for billingAddress.
     */
    private ShippingAddressBean shippingAddress;
    private BillingAddressBean billingAddress;
    private String deviceToken;
    private String userEmail;
    /**
     * Defaults to false if never set. Setting it does not fill billingAddress, which must be set
     * on its own.
     */
    private boolean differentBillingAddress;

    public void setShipping_notes(String shipping_notes) {
        this.shipping_notes = shipping_notes;
    }

    public void setShippingAddress(ShippingAddressBean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setBillingAddress(BillingAddressBean billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setDifferentBillingAddress(boolean differentBillingAddress) {
        this.differentBillingAddress = differentBillingAddress;
    }

    /**
     * Billing address fields, all text, including the phone number; this type has no coordinates.
     */
    public static class BillingAddressBean {

        private String firstName;
        private String lastName;
        /**
         * countryCode and provinceCode are passed as given; no format check happens here.
         */
        private String countryCode;
        private String city;
        private String provinceCode;
        private String postcode;
        private String phoneNumber;
        private String street;

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }

    /**
     * Shipping address, with the same fields as the billing type plus an optional coordinate pair.
     * Because the two are different classes, one can't be passed where the other is expected, and
     * copying means calling each setter.
     */
    public static class ShippingAddressBean {

        private String firstName;
        private String lastName;
        private String countryCode;
        private String city;
        private String provinceCode;
        private String postcode;
        private String phoneNumber;
        private String street;
        /**
         * Null unless setCoordsBean is called, so the address may be sent without coordinates.
         */
        private CoordsBean coordsBean;

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setCoordsBean(CoordsBean coordsBean) {
            this.coordsBean = coordsBean;
        }

        /**
         * Latitude and longitude are Strings, so a value such as 51.5 must be turned into "51.5"
         * by the caller; no number check happens here.
         */
        public static class CoordsBean {

            private String latitude;
            private String longitude;

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }
    }
}
