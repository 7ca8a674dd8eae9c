package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery;

/**
 * Saved-address list that can delete an address and hear the result.
 * Copy for from_egypt.
 */
public interface Fr_EG_IFrDelAdapter {
    /**
     * Result of a delete request: state is 0 on success and 1 on failure, response is the server's message.
     */
    void callback(int position, int state, String response);

    /**
     * Deletes the saved address with the given ID.
     */
    void Delete(String token, String userId, String addressId);
}
