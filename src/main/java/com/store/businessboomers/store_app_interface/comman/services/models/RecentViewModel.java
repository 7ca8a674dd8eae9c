/*
 * Holds one product entry as ten String fields: id, name, image path, code, before and after
 * prices, rate, stock size, isSmpile and main taxon. Every value, numeric ones included, stays
 * text, so nothing is parsed or checked. A new instance holds null in every field until it is set.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class RecentViewModel {

    private String id;
    private String Name;
    private String imagePath;
    private String Code;
    /**
     * Prices and Rate are Strings here, so "99" and "99.0" count as different values, and any
     * comparison or sum needs a parse first.
     */
    private String PriceAfter;
    private String PriceBefor;
    private String Rate;
    /**
     * stockSize is text too; no method turns it into a count.
     */
    private String stockSize;
    private String isSmpile;
    private String mainTaxon;

    public String getMainTaxon() {
        return mainTaxon;
    }

    public void setMainTaxon(String mainTaxon) {
        this.mainTaxon = mainTaxon;
    }

    public String getIsSmpile() {
        return isSmpile;
    }

    public void setIsSmpile(String isSmpile) {
        this.isSmpile = isSmpile;
    }

    public String getStockSize() {
        return stockSize;
    }

    public void setStockSize(String stockSize) {
        this.stockSize = stockSize;
    }



    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getPriceAfter() {
        return PriceAfter;
    }

    public void setPriceAfter(String priceAfter) {
        PriceAfter = priceAfter;
    }

    public String getPriceBefor() {
        return PriceBefor;
    }

    public void setPriceBefor(String priceBefor) {
        PriceBefor = priceBefor;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
