package com.store.businessboomers.store_app_interface.comman.services.models;

public class CustomerDeviceTokenResponse {
}
