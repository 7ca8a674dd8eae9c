package com.store.businessboomers.store_app_interface.comman.interfaces;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;

/**
 * Home page screen as its interactor sees it.
 * Implemented by FrHomePageView and Four_FrHomePageView.
 */
public interface IFrHomepageView {
    /**
     * Called with the loaded slider images.
     */
    void GetSliderImages(HomeSliderV5 images);
}
