package com.store.businessboomers.store_app_interface.template_one.callBack;

import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;

/**
 * Home page requests of the home page interactor.
 * Copy for template_one.
 */
public interface One_IHomeSetMethods {
    /**
     * Loads the home page categories for the given filter.
     */
    void GetTaxons(String authorization, String channelId, SendAdvancedFilterModel sendAdvancedFilterModel);

    /**
     * Loads the products of one filter of the home page.
     */
    void GetFilter(String authorization, String taxonId, String locale, String acceptLanguage);

    /**
     * Loads the images of the home page slider.
     */
    void SetSlider(String authorization);
}
