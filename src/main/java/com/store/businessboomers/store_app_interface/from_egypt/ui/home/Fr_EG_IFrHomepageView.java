package com.store.businessboomers.store_app_interface.from_egypt.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;

/**
 * Home page screen as its interactor sees it.
 * Copy for from_egypt.
 */
public interface Fr_EG_IFrHomepageView {
    /**
     * Called with the loaded slider images.
     */
    void GetSliderImages(HomeSliderV5 images);
}
