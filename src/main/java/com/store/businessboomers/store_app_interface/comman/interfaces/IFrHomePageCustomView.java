package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Home page screen that shows the custom product lists; held by FrHomepageViewInteractor.
 */
public interface IFrHomePageCustomView {
}
