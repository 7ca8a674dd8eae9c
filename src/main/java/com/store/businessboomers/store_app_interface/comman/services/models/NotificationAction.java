package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * The payload of a push notification: a product to open or a filter to list.
 */
public class NotificationAction {

    private HomeSliderV5.SlidersDTO.ProductDTO product;
    private HomeSliderV5.SlidersDTO.FilterDTO filter;

    public HomeSliderV5.SlidersDTO.ProductDTO getProduct() {
        return product;
    }

    public HomeSliderV5.SlidersDTO.FilterDTO getFilter() {
        return filter;
    }
}
