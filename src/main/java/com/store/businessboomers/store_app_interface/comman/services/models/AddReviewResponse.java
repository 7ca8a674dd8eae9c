package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/products/{prodCode}/reviews/ (ApiInterface.sendReviewProduct).
 */
public class AddReviewResponse {
}
