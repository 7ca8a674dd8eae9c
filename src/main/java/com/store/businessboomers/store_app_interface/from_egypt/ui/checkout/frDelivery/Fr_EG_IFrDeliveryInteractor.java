package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery;

/**
 * Address requests of the delivery step.
 * Copy for from_egypt.
 */
public interface Fr_EG_IFrDeliveryInteractor {
    /**
     * Loads the customer's saved addresses.
     */
    void getUserAddress(String token, String userId);

    /**
     * Deletes one saved address.
     */
    void Delete(String token, String userId, String addressId);
}
