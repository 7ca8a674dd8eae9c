package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * One interest tag as the interests screen lists it, with whether it is picked.
 */
public class TagsAdapterModel {

    private boolean selected;
    private String name;
    private String code;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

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
