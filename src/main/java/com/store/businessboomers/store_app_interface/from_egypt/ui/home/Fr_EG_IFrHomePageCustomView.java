package com.store.businessboomers.store_app_interface.from_egypt.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;

/**
 * Home page screen that shows the custom product lists.
 * Copy for from_egypt.
 */
public interface Fr_EG_IFrHomePageCustomView {
    /**
     * Called with the products of a custom list.
     */
    void GetCustomList(FilterModelResponse response);
}
