/*
 * Mutable holder that pairs one filter option (its code, name and thumbnail flag) with a list of
 * OptionValuesDTO items from ProductAndFilterListModel's filter options. Every field has a plain
 * getter and setter, so an instance can be built in code as well as parsed. Nothing is
 * initialised, so option_values stays null until it is set.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * An option of the product filter together with the values the customer picked.
 */
public class FilterOptionSelectionModel {

    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option_values;
    private String code;
    private String name;
    private boolean thumbnail;

    public List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> getOption_values() {
        return option_values;
    }

    public void setOption_values(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option_values) {
        this.option_values = option_values;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(boolean thumbnail) {
        this.thumbnail = thumbnail;
    }
}
