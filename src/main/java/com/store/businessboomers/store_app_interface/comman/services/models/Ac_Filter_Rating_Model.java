package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * One row of the rating filter list: the rating and whether the row is checked.
 */
public class Ac_Filter_Rating_Model {

    private float rating;
    private boolean checked;

    public float getRating() {
        return rating;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
