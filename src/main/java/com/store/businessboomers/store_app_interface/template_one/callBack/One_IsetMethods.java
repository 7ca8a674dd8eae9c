package com.store.businessboomers.store_app_interface.template_one.callBack;

import com.store.businessboomers.store_app_interface.comman.services.models.UpdateUserProfile;

/**
 * Profile requests of the edit-profile screen.
 * Copy for template_one.
 */
public interface One_IsetMethods {
    /**
     * Loads the customer's profile; the result goes to the response callback.
     */
    void GetUserInfo(String accessToken, String authorization, String customerId);

    /**
     * Sends the changed profile of the customer.
     */
    void UpdateUser(UpdateUserProfile updateUserProfile, String accessToken, String authorization, String customerId);
}
