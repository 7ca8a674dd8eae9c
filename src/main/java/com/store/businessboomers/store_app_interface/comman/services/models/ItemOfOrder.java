/*
 * Holds one order line as a mutable value: a product name, whole-number price and quantity, status
 * and taxon text, date and time kept as plain strings, and an int image value. The constructor
 * fills every field at once and each setter later replaces a single field; no method checks,
 * formats or derives any value.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class ItemOfOrder {

    private String prodName;
    private int prodPrice;
    private int prodQuantity;
    private String prodStatus;
    private String prodTaxon;
    private String prodDate;
    private String prodTime;
    private int ProdImage;

    /**
     * Declaring this eight-argument constructor means Java supplies no no-argument one. Price,
     * quantity and image are ints, so zero or negative values are stored exactly as passed.
     */
    public ItemOfOrder(String prodName, int prodPrice, int prodQuantity, String prodStatus, String prodTaxon, String prodDate, String prodTime,int prodImage) {
        this.prodName = prodName;
        this.prodPrice = prodPrice;
        this.prodQuantity = prodQuantity;
        this.prodStatus = prodStatus;
        this.prodTaxon = prodTaxon;
        this.prodDate = prodDate;
        this.prodTime = prodTime;
        // The field ProdImage differs only in case from the parameter prodImage, and Java names
        // are case-sensitive, so this assignment needs no this qualifier.
        ProdImage =prodImage;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(int prodPrice) {
        this.prodPrice = prodPrice;
    }

    public int getProdQuantity() {
        return prodQuantity;
    }

    public void setProdQuantity(int prodQuantity) {
        this.prodQuantity = prodQuantity;
    }

    public String getProdStatus() {
        return prodStatus;
    }

    public void setProdStatus(String prodStatus) {
        this.prodStatus = prodStatus;
    }

    public String getProdTaxon() {
        return prodTaxon;
    }

    public void setProdTaxon(String prodTaxon) {
        this.prodTaxon = prodTaxon;
    }

    public String getProdDate() {
        return prodDate;
    }

    public void setProdDate(String prodDate) {
        this.prodDate = prodDate;
    }

    public String getProdTime() {
        return prodTime;
    }

    public void setProdTime(String prodTime) {
        this.prodTime = prodTime;
    }

    public int getProdImage() {
        return ProdImage;
    }

    public void setProdImage(int prodImage) {
        ProdImage = prodImage;
    }
}
