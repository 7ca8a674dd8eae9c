package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/carts/ (ApiInterface.create_cart).
 */
public class CreateCartModel {
}
