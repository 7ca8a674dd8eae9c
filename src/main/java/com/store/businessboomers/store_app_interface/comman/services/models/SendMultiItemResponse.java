/*
 * Returns a cart id nested inside a response object, after several cart items are sent.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/APP_STORE/cart/items (ApiInterface.SendCartItems).
 */
public class SendMultiItemResponse {

    /**
     * Null when the reply has no response object.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String cartId;

        public String getCartId() {
            return cartId;
        }
    }
}
