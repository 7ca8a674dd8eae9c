package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * An image of a product.
 */
public class ImagesBean {
}
