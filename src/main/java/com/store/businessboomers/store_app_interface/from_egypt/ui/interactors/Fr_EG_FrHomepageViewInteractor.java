/*
 * Holds the home page view under the three callback roles it implements, along with an API client
 * for requests. The constructor stores the same view object as list callback, response callback
 * and custom view, then builds the API interface through ApiClient.createWithoutChannel. The
 * SetSlider, GetTaxons and GetFilter overrides have empty bodies, so calling them sends no request
 * and triggers no callback.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.interactors;

import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_IHomeSetMethods;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_FrHomePageView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_IFrHomePageCustomView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_IFrHomepageView;

public class Fr_EG_FrHomepageViewInteractor  implements Fr_EG_IHomeSetMethods {

    private ApiInterface apiInterface;
    private Fr_EG_IFrHomepageView callback;
    private Fr_EG_IgetMethodResponse Response_callback;
    private Fr_EG_IFrHomePageCustomView customView;
    /**
     * The single argument is assigned to all three callback fields, so the view class must
     * implement each of those interfaces.
     */
    public Fr_EG_FrHomepageViewInteractor(Fr_EG_FrHomePageView frHomePageServiceView) {
        this.callback = frHomePageServiceView;
        this.Response_callback = frHomePageServiceView;
        this.customView = frHomePageServiceView;
        DataServiceGenerator.getClient();
        apiInterface = ApiClient.createWithoutChannel();
    }

    @Override
    public void SetSlider(String accessToken) {

        }


    @Override
    public void GetTaxons(String currency, String accessToken, SendAdvancedFilterModel sendAdvancedFilterModel) {

    }

    @Override
    public void GetFilter(String currency, String accessToken, String countryCode, String lang) {
    }


}
