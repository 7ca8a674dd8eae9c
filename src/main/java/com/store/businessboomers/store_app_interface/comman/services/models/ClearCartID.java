package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of GET v3/clearCart/{cart_id} (ApiInterface.clearCart).
 */
public class ClearCartID {
}
