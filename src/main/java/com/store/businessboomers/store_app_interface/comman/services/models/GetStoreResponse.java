package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/stores (ApiInterface.getStore).
 */
public class GetStoreResponse {
}
