/*
 * Holds page, limit and q as Strings fixed in the constructor, so numbers go as text, such as page
 * "2" and limit "10"; the getters only read them back.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/APP_STORE/products/filter (ApiInterface.Search).
 */
public class UpdateRecord_Search {

    private String page;
    private String limit;
    private String q;

    public UpdateRecord_Search(String page, String limit, String q) {
        this.page = page;
        this.limit = limit;
        this.q = q;
    }

    public String getPage() {
        return page;
    }

    public String getLimit() {
        return limit;
    }

    public String getQ() {
        return q;
    }
}
