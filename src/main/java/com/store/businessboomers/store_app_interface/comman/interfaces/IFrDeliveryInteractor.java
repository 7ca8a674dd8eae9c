package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Address requests of the delivery step.
 * Implemented by FrDeliveryInteractor and Four_FrDeliveryInteractor.
 */
public interface IFrDeliveryInteractor {
    /**
     * Loads the customer's saved addresses.
     */
    void getUserAddress(String token, String userId);

    /**
     * Deletes one saved address.
     */
    void Delete(String token, String userId, String addressId);
}
