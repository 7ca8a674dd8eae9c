/*
 * Mutable holder for one displayed cart line, filled through setters and read back through
 * getters; currency can only be set and id can only be read.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * One cart line as the confirmation and invoice screens list it.
 */
public class Confirmation_Model {

    private String name;
    /**
     * Both prices are kept as strings, so any arithmetic on them needs parsing first, while amount
     * and total_quantity_price are ints.
     */
    private String new_price;
    private String old_price;
    private String image;
    private String size;
    private String color;
    /**
     * amount is 0 until setAmount is called.
     */
    private int amount;
    /**
     * Stored exactly as passed to setTotal_quantity_price; this class does not compute it from
     * amount and a price.
     */
    private int total_quantity_price;
    private String currency;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNew_price() {
        return new_price;
    }

    public void setNew_price(String new_price) {
        this.new_price = new_price;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getTotal_quantity_price() {
        return total_quantity_price;
    }

    public void setTotal_quantity_price(int total_quantity_price) {
        this.total_quantity_price = total_quantity_price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getId() {
        return id;
    }
}
