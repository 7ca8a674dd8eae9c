package com.store.businessboomers.store_app_interface.template_three.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider;

/**
 * Home page screen as its interactor sees it.
 * Copy for template_three.
 */
public interface Three_IFrHomepageView {
    /**
     * Called with the loaded slider images.
     */
    void GetSliderImages(HomeSlider images);
}
