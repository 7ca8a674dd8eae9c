/*
 * Mutable holder pairing one filter attribute's code, name and thumbnail flag with the values
 * chosen for it, where each value reuses the ValuesDTO type nested in ProductAndFilterListModel.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * An attribute of the product filter together with the values the customer picked.
 */
public class FilterAttributeSelectionModel {

    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> values;
    private String code;
    private String name;
    /**
     * thumbnail is false until setThumbnail is called.
     */
    private boolean thumbnail;

    public List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> getValues() {
        return values;
    }

    /**
     * Stores the list reference passed in, so later changes to that list show through getValues.
     */
    public void setValues(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> values) {
        this.values = values;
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
