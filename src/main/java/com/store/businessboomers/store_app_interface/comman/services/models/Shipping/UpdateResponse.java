package com.store.businessboomers.store_app_interface.comman.services.models.Shipping;

/**
 * Reply of PUT v5/checkouts/addressing/{id} (ApiInterface.updateRecord).
 */
public class UpdateResponse {
}
