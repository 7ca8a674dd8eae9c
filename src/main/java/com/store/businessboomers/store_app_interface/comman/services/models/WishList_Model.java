/*
 * Holds one wish-list row as mutable fields: table name, row id, product identity and text, new
 * and old prices, a float rating, size, an online flag, main taxon, stock size, simple and product
 * type. No constructor is declared, so Strings start null, the rating starts at 0.0 and online
 * starts false. Each getter and setter touches only its own field.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class WishList_Model {

    private String TB_NAME;
    private String ROW_ID;

    private String Prodcut_id;
    private String Prodcut_code;
    private String Prodcut_name;
    /**
     * Prices are Strings here, unlike the int prices in MyCart_Local_Model, so moving a value
     * between the two needs a parse or a format, for example "250" to 250.
     */
    private String Prodcut_new_price;
    private String Prodcut_old_price;
    private String Prodcut_image;
    private String Prodcut_description;
    /**
     * Product_rating is a float, while RecentViewModel keeps its Rate as a String, so copying
     * between them needs a conversion.
     */
    private float Product_rating;
    private String Product_size;
    /**
     * online is a primitive boolean, so it has no unset state: an instance whose setOnline was
     * never called reports false.
     */
    private boolean online;
    private String mainTaxon;
    private String stockSize;
    /**
     * simple, stockSize and mainTaxon are free text with no checks; both an empty string and null
     * are stored as given.
     */
    private String simple;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * productType is declared after its accessors. Java allows a field anywhere in the class body,
     * so this placement has no effect.
     */
    private String productType;

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public String getStockSize() {
        return stockSize;
    }

    public void setStockSize(String stockSize) {
        this.stockSize = stockSize;
    }

    public String getMainTaxon() {
        return mainTaxon;
    }

    public void setMainTaxon(String mainTaxon) {
        this.mainTaxon = mainTaxon;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getTB_NAME() {
        return TB_NAME;
    }

    public void setTB_NAME(String TB_NAME) {
        this.TB_NAME = TB_NAME;
    }

    public String getROW_ID() {
        return ROW_ID;
    }

    public void setROW_ID(String ROW_ID) {
        this.ROW_ID = ROW_ID;
    }

    public String getProdcut_id() {
        return Prodcut_id;
    }

    public void setProdcut_id(String prodcut_id) {
        Prodcut_id = prodcut_id;
    }

    public String getProdcut_code() {
        return Prodcut_code;
    }

    public void setProdcut_code(String prodcut_code) {
        Prodcut_code = prodcut_code;
    }

    public String getProdcut_name() {
        return Prodcut_name;
    }

    public void setProdcut_name(String prodcut_name) {
        Prodcut_name = prodcut_name;
    }

    public String getProdcut_new_price() {
        return Prodcut_new_price;
    }

    public void setProdcut_new_price(String prodcut_new_price) {
        Prodcut_new_price = prodcut_new_price;
    }

    public String getProdcut_old_price() {
        return Prodcut_old_price;
    }

    public void setProdcut_old_price(String prodcut_old_price) {
        Prodcut_old_price = prodcut_old_price;
    }

    public String getProdcut_image() {
        return Prodcut_image;
    }

    public void setProdcut_image(String prodcut_image) {
        Prodcut_image = prodcut_image;
    }

    public String getProdcut_description() {
        return Prodcut_description;
    }

    public void setProdcut_description(String prodcut_description) {
        Prodcut_description = prodcut_description;
    }

    public float getProduct_rating() {
        return Product_rating;
    }

    public void setProduct_rating(float product_rating) {
        Product_rating = product_rating;
    }

    public String getProduct_size() {
        return Product_size;
    }

    public void setProduct_size(String product_size) {
        Product_size = product_size;
    }
}
