/*
 * Holds one listed product entry with an id, an int image value, a name, a float rate, a code,
 * whole-number before and after prices, two int progress counters and a footer flag. With no
 * declared constructor, Strings start null, numbers start at 0 and the flag starts false. Setters
 * only store values.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class ProductArrival {

    private String id;

    private int imagePath;
    private String Name;
    private float Rate;
    private String Code;
    private int PriceAfter;
    private int PriceBefor;


    /**
     * remainingPro and progressRate are neither tied together nor bounded, so a progress of 150 or
     * -5 is stored as given.
     */
    private int remainingPro;
    private int progressRate;

    /**
     * isFooter has package access rather than private, so code in this package can read or write
     * it without going through isFooter() and setFooter(boolean).
     */
    boolean isFooter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public int getRemainingPro() {
        return remainingPro;
    }

    public void setRemainingPro(int remainingPro) {
        this.remainingPro = remainingPro;
    }

    public int getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(int progressRate) {
        this.progressRate = progressRate;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getPriceAfter() {
        return PriceAfter;
    }

    public void setPriceAfter(int priceAfter) {
        PriceAfter = priceAfter;
    }

    public int getPriceBefor() {
        return PriceBefor;
    }

    public void setPriceBefor(int priceBefor) {
        PriceBefor = priceBefor;
    }

    public float getRate() {
        return Rate;
    }

    public void setRate(float rate) {
        Rate = rate;
    }

    public int getImagePath() {
        return imagePath;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }
}
