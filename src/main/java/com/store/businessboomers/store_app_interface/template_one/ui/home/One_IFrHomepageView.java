package com.store.businessboomers.store_app_interface.template_one.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;

/**
 * Home page screen as its interactor sees it.
 * Copy for template_one.
 */
public interface One_IFrHomepageView {
    /**
     * Called with the loaded slider images.
     */
    void GetSliderImages(HomeSliderV5 images);
}
