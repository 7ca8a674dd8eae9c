/*
 * Serves the home page fragment through the One_IHomeSetMethods contract. The constructor takes
 * one One_FrHomePageView and keeps it under three interface types. It also builds an ApiInterface
 * from the shared DataServiceGenerator client.
 */
package com.store.businessboomers.store_app_interface.comman.legacy;

import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_IHomeSetMethods;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_IFrHomePageCustomView;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_IFrHomepageView;

public class One_FrHomepageViewInteractor implements One_IHomeSetMethods {

    private One_IgetMethodResponse Response_callback;
    private One_IFrHomePageCustomView customView;
    private One_IFrHomepageView callback;

    private ApiInterface apiInterface;
	
    /**
     * The fragment passed in must implement One_IFrHomepageView, One_IgetMethodResponse and
     * One_IFrHomePageCustomView, since it is assigned to a field of each type; one object thus
     * receives every kind of callback.
     */
    public One_FrHomepageViewInteractor(One_FrHomePageView frHomePageView) {
        apiInterface = DataServiceGenerator.getClient().create(ApiInterface.class);
		 this.callback = frHomePageView;
		this.Response_callback = frHomePageView;
		 this.customView = frHomePageView;
    }

    @Override
    public void GetTaxons(String currency, String accessToken, SendAdvancedFilterModel filterModel) {
	
	}

    @Override
    public void GetFilter(String currency, String accessToken, String countryCode, String lang) {

    }

    @Override
    public void SetSlider(String accessToken) {
	
	}

}
