package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * One interest tag kept in the local tags table.
 */
public class TagsModel {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
