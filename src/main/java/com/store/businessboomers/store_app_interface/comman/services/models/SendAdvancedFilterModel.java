/*
 * Request body for a product filter query: search text, sort and order, paging, taxon and code
 * lists, price, option and attribute maps, rating and several flags. Only setters exist, so
 * callers fill the fields they need and leave the rest unset.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * Body of POST v3/APP_STORE/products/filter (ApiInterface.GetCustom), POST
 * v3/APP_STORE/products/filter (ApiInterface.getFilterModelResponse) and POST
 * v4/APP_STORE/products/filter (ApiInterface.GetProductFilterList).
 */
public class SendAdvancedFilterModel {

    private String q;
    /**
     * return_product and return_filter are ints, so unset ones are still 0 rather than absent.
     */
    private int return_product;
    private int return_filter;
    private String bestseller;
    private String sort;
    private String order;
    private String featured;
    /**
     * page and limit both default to 0 if never set.
     */
    private int page;
    private int limit;
    private List<String> taxons;
    /**
     * recentView defaults to false, and rating defaults to 0f.
     */
    private boolean recentView;
    private String price;
    /**
     * Each map in options or attributes is one string-to-string entry, and the list holds any
     * number of them.
     */
    private List<HashMap<String,String>> options;
    private List<HashMap<String,String>> attributes;
    private float rating;
    /**
     * Maps the JSON key new, a Java keyword, onto newX; without the annotation the key would be
     * sent as newX.
     */
    @SerializedName("new")
    private String newX;
    private List<String> codes;

    public void setQ(String q) {
        this.q = q;
    }

    public void setReturn_product(int return_product) {
        this.return_product = return_product;
    }

    public void setReturn_filter(int return_filter) {
        this.return_filter = return_filter;
    }

    public void setBestseller(String bestseller) {
        this.bestseller = bestseller;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTaxons(List<String> taxons) {
        this.taxons = taxons;
    }

    public void setRecentView(boolean recentView) {
        this.recentView = recentView;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOptions(List<HashMap<String,String>> options) {
        this.options = options;
    }

    public void setAttributes(List<HashMap<String,String>> attributes) {
        this.attributes = attributes;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setNewX(String newX) {
        this.newX = newX;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }
}
