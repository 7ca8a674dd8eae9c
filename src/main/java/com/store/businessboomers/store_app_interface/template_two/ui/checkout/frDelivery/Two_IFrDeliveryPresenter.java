package com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;

/**
 * Saved addresses of the delivery step, passed from the interactor to the delivery screen.
 * Copy for template_two.
 */
public interface Two_IFrDeliveryPresenter {
    /**
     * Loads the customer's saved addresses.
     */
    void getUserAddress(String token, String userId);

    /**
     * Called with the loaded addresses.
     */
    void GetAddressMethod(UserAddressGetResponse userAddressGetResponse);

    /**
     * Called when the request failed, with the error text.
     */
    void showMessage(String message);

    /**
     * Called after a successful request has finished.
     */
    void onComplete();

    /**
     * Called when the saved address with this ID is chosen for editing.
     */
    void Update(int id);
}
