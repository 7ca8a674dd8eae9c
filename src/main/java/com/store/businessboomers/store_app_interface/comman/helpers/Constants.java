package com.store.businessboomers.store_app_interface.comman.helpers;

/**
 * Shared view settings of the product lists.
 */
public class Constants {

    /**
     * True shows the product lists as one-column catalogue rows, false as a grid. The list screens
     * load it from PreferenceHelper.getCategLayoutSelect and save it when the user switches.
     */
    public static boolean isViewWithCatalog = false;
}
