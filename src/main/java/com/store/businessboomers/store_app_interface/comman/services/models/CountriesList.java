package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * One entry of the phone-code spinner: the flag drawable name and the phone code.
 */
public class CountriesList {

    private String flag;
    private String code;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
