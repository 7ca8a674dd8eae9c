package com.store.businessboomers.store_app_interface.comman.services.models;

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
