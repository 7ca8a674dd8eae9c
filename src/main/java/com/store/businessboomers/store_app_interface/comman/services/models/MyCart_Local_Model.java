/*
 * Holds one cart row as mutable fields: a table name and row id, product identity and display
 * text, whole-number new and old prices, size, colour, quantity, currency, and three more int
 * totals. No constructor is declared, so Strings start null and ints start at 0 until set. Each
 * getter and setter only reads or writes its own field, and none computes one value from another.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class MyCart_Local_Model {


    /**
     * TB_NAME and ROW_ID are kept as text like the other identifiers; this class never reads or
     * checks them itself.
     */
    private String TB_NAME;
    private String ROW_ID;

    private String Prodcut_id;
    private String Prodcut_code;
    private String Prodcut_name;
    /**
     * Both prices are ints, so fractional amounts cannot be held. A value such as 1999 stays 1999,
     * with no scaling applied here.
     */
    private int Prodcut_new_price;
    private int Prodcut_old_price;
    private String Prodcut_image;
    private String Prodcut_description;
    private String Product_size;
    private String color;
    /**
     * Changing quantity does not update quantity_total_price, total or amount; each must be set
     * again. For example, moving quantity to 3 at a price of 50 leaves quantity_total_price
     * unchanged until setQuantity_total_price(150) is called.
     */
    private int quantity;
    /**
     * editable and available_items are Strings rather than a boolean and an int, so any value,
     * including null or empty, is accepted as is.
     */
    private String editable;
    private String available_items;
    private String channelCurrency;

    /**
     * total, quantity_total_price and amount are three independent ints with no enforced relation
     * between them. Int arithmetic done on them wraps silently past 2147483647.
     */
    private int total;

    private int quantity_total_price;

    private int amount;

    public String getChannelCurrency() {
        return channelCurrency;
    }

    public void setChannelCurrency(String channelCurrency) {
        this.channelCurrency = channelCurrency;
    }

    public String getAvailable_items() {
        return available_items;
    }

    public void setAvailable_items(String available_items) {
        this.available_items = available_items;
    }

    public String getEditable() {
        return editable;
    }

    public void setEditable(String editable) {
        this.editable = editable;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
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

    public int getProdcut_new_price() {
        return Prodcut_new_price;
    }

    public void setProdcut_new_price(int prodcut_new_price) {
        Prodcut_new_price = prodcut_new_price;
    }

    public int getProdcut_old_price() {
        return Prodcut_old_price;
    }

    public void setProdcut_old_price(int prodcut_old_price) {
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

    public String getProduct_size() {
        return Product_size;
    }

    public void setProduct_size(String product_size) {
        Product_size = product_size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity_total_price() {
        return quantity_total_price;
    }

    public void setQuantity_total_price(int quantity_total_price) {
        this.quantity_total_price = quantity_total_price;
    }
}
