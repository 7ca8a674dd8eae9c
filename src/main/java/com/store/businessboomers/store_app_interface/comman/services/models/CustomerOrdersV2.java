/*
 * Models a customer's order list as a list of orders plus a separate list of tracking states, each
 * with a code and a name. Each order carries its number, total, shipping, delivery time, currency,
 * cancellation info and a list of ordered lines with a name and an image path; only getters exist.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v3/shop/customers/{customerId}/orders/ (ApiInterface.getCustomerordersV2).
 */
public class CustomerOrdersV2 {

    private List<ItemsBean> items;
    /**
     * trackingStates sits beside items rather than inside each order, so matching a state to an
     * order is left to callers.
     */
    private List<TrackingStatesBean> trackingStates;

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<TrackingStatesBean> getTrackingStates() {
        return trackingStates;
    }

    public static class ItemsBean {

        private String checkoutCompletedAt;
        private String number;
        private CancellationBean cancellation;
        private int id;
        private String shipping;
        /**
         * total is an int, so it holds whole units only; currency is a separate string.
         */
        private int total;
        private String deliveryTime;
        private List<OrderItemsBean> orderItems;
        private String currency;

        public String getCheckoutCompletedAt() {
            return checkoutCompletedAt;
        }

        public String getNumber() {
            return number;
        }

        public CancellationBean getCancellation() {
            return cancellation;
        }

        public int getId() {
            return id;
        }

        public String getShipping() {
            return shipping;
        }

        public int getTotal() {
            return total;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public String getCurrency() {
            return currency;
        }

        public static class OrderItemsBean {

            private String name;
            /**
             * image is a single object holding a path, not a list of images.
             */
            private ImageBean image;

            public String getName() {
                return name;
            }

            public ImageBean getImage() {
                return image;
            }

            public static class ImageBean {

                private String path;

                public String getPath() {
                    return path;
                }
            }
        }

        public static class CancellationBean {

            private String state;
            private boolean enabled;

            public String getState() {
                return state;
            }

            /**
             * This boolean getter is named getEnabled rather than isEnabled, so callers must use
             * that exact name; an unset value reads false.
             */
            public boolean getEnabled() {
                return enabled;
            }
        }
    }

    public static class TrackingStatesBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
