package com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery;

/**
 * Address requests of the delivery step.
 * Copy for template_one.
 */
public interface One_IFrDeliveryInteractor {
    /**
     * Loads the customer's saved addresses.
     */
    void getUserAddress(String token, String userId);

    /**
     * Deletes one saved address.
     */
    void Delete(String token, String userId, String addressId);
}
