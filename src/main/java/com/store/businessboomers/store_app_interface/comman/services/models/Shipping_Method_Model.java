/*
 * Lists shipping methods grouped by shipment. Each shipment holds its own list of methods, each
 * with a name, an int price, a description, estimated time text and a code.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v3/checkouts/select-shipping/{id} (ApiInterface.get_shipping_methods).
 */
public class Shipping_Method_Model {

    /**
     * Reaching every method means looping over shipments, then over each one's methods; either
     * list is null when absent.
     */
    private List<ShipmentsBean> shipments;

    public List<ShipmentsBean> getShipments() {
        return shipments;
    }

    public static class ShipmentsBean {

        private List<MethodsBean> methods;

        public List<MethodsBean> getMethods() {
            return methods;
        }

        public static class MethodsBean {

            private String name;
            /**
             * An int price that reads 0 when absent; the estimated time stays plain text.
             */
            private int price;
            private String description;
            private String estimated_time;
            private String code;

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public String getDescription() {
                return description;
            }

            public String getEstimated_time() {
                return estimated_time;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
