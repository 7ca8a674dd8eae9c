/*
 * Request body that adds several items to a cart at once. It carries the user email, the locale, a
 * saved int, an optional cart id, and a list of items, each with a quantity, a variant code and an
 * id list.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of POST v3/APP_STORE/cart/items (ApiInterface.SendCartItems).
 */
public class SendMultiCartItems {

    private String userEmail;
    private String localeCode;
    private int saved;
    /**
     * An unset cartId stays null.
     */
    private String cartId;
    private List<OrderItemsBean> orderItems;

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
    }

    public void setSaved(int saved) {
        this.saved = saved;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public static class OrderItemsBean {

        private int qty;
        private String variantCode;
        /**
         * A raw ArrayList, so the compiler checks no element type, and anything added is sent as
         * it is.
         */
        private ArrayList ids;

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setVariantCode(String variantCode) {
            this.variantCode = variantCode;
        }

        public void setIds(ArrayList ids) {
            this.ids = ids;
        }
    }
}
