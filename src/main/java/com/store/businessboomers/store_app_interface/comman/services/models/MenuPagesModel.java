package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * One entry of the side menu: its title, its code and the wish list and compare counts it shows.
 */
public class MenuPagesModel {

    private String name;
    private int code;
    private String wishListNum;
    private String compareListNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getWishListNum() {
        return wishListNum;
    }

    public void setWishListNum(String wishListNum) {
        this.wishListNum = wishListNum;
    }

    public String getCompareListNum() {
        return compareListNum;
    }

    public void setCompareListNum(String compareListNum) {
        this.compareListNum = compareListNum;
    }
}
