/*
 * Fetches a single product by currency, branch id and slug, and a filtered product list by
 * currency, branch, filter body and locale. Both methods follow the same pattern: create an
 * ApiInterface through ApiClient, enqueue the call, and return an empty MutableLiveData. The
 * Retrofit callback then fills it with the body or with null. No state is kept between calls, so
 * each call gives a new LiveData to observe.
 */
package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrProductDetailsViewModel extends AndroidViewModel {
    public FrProductDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<SingleProduct> getSingleItem(String currency, String branchID, String slug) {
        MutableLiveData<SingleProduct> data = new MutableLiveData<>();
        ApiInterface apiInterface = ApiClient.create();

        apiInterface.getSingleProduct(currency, branchID, slug).enqueue(new Callback<SingleProduct>() {
            @Override
            public void onResponse(Call<SingleProduct> call, Response<SingleProduct> response) {
                // setValue must run on the main thread, so this relies on the callback being
                // delivered there. A non-2xx response yields a null body.
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SingleProduct> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Same request and null handling as getSingleItem, but typed as FilterModelResponse.
     */
    public LiveData<FilterModelResponse> getListOfProduct(String currency, String branch, SendAdvancedFilterModel sendAdvancedFilterModel, String _locale) {
        MutableLiveData<FilterModelResponse> data = new MutableLiveData<>();
        ApiInterface apiInterface = ApiClient.create();

        apiInterface.getFilterModelResponse(currency, branch, sendAdvancedFilterModel, _locale).enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                // Covers network or parsing failure. The cause t is dropped, so observers only see
                // null.
                data.setValue(null);
            }
        });
        return data;
    }
}
