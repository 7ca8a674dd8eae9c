/*
 * Holds the new quantity as text, fixed in the constructor with no setter or getter, so each
 * change needs a new instance.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of PUT v3/carts/{cart_id}/items/{item_id} (ApiInterface.update_cart_item).
 */
public class UpdateCartQuantity {

    private String quantity;

    public UpdateCartQuantity(String quantity) {
        this.quantity = quantity;
    }
}
