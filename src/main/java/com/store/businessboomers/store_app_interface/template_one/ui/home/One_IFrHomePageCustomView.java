package com.store.businessboomers.store_app_interface.template_one.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;

/**
 * Home page screen that shows the custom product lists.
 * Copy for template_one.
 */
public interface One_IFrHomePageCustomView {
    /**
     * Called with the products of a custom list.
     */
    void GetCustomList(FilterModelResponse response);
}
