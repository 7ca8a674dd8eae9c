package com.store.businessboomers.store_app_interface.comman.services.models;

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
