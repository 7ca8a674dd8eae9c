/*
 * Read-only row: every field has only a getter, so its values are those the object was created
 * with.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * One sub-category row of the category screens.
 */
public class CategoryModelSub {

    private String name;
    private int count;
    /**
     * A single string field, not a collection.
     */
    private String images;
    private boolean hasChildren;
    private String code;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getImages() {
        return images;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public String getCode() {
        return code;
    }
}
