/*
 * Holds a FrHomePageView as both its view callback and its response callback, and prepares an API
 * interface built without a channel for the home page requests declared by IHomeSetMethods.
 */
package com.store.businessboomers.store_app_interface.comman.legacy.interactors;

import com.store.businessboomers.store_app_interface.comman.callBack.IHomeSetMethods;
import com.store.businessboomers.store_app_interface.comman.callBack.IgetMethodResponse;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrHomePageCustomView;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrHomepageView;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;

public class FrHomepageViewInteractor implements IHomeSetMethods {

    private ApiInterface apiInterface;
    private IgetMethodResponse Response_callback;
    private IFrHomepageView callback;
    private IFrHomePageCustomView customView;

    /**
     * The same view object fills callback and Response_callback, so it must implement both
     * IFrHomepageView and IgetMethodResponse.
     */
    public FrHomepageViewInteractor(FrHomePageView frHomePageView) {
        callback = frHomePageView;
        Response_callback = frHomePageView;

        // The value returned by getClient is not kept; apiInterface instead comes from
        // ApiClient.createWithoutChannel().
        DataServiceGenerator.getClient();
        apiInterface = ApiClient.createWithoutChannel();
    }


    @Override
    public void GetTaxons(String authorization, String chaneelId, SendAdvancedFilterModel sendAdvancedFilterModel) {

    }

    @Override
    public void GetFilter(String authorization, String taxonID, String locale, String clientAcceptLanguage) {

    }


    @Override
    public void SetSlider(String JWT) {

    }

}
