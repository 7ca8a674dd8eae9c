/*
 * Wraps a single shipping method string, which Gson's SerializedName binds to the JSON key method
 * and Expose marks as included under expose-only Gson settings.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.Shipping.Shipping_Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingBodyModel {

        @SerializedName("method")
        @Expose
        private String method;
        /**
         * No args constructor for use in serialization
         *
         */
        public ShippingBodyModel() {
        }

        public ShippingBodyModel(String firstName) {
            super();
            this.method = firstName;
        }

        /**
         * Despite its name, returns the method value set by the constructor or setter.
         */
        public String getFirstName() {
            return method;
        }

        public void setFirstName(String firstName) {
            this.method = firstName;
        }



}
