package com.store.businessboomers.store_app_interface.comman.callBack;

import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;

/**
 * Home page requests of the home page interactor.
 * Implemented by FrHomepageViewInteractor.
 */
public interface IHomeSetMethods {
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
