/*
 * Fetches a filtered product list for a currency, branch, filter body and locale, and exposes it
 * as LiveData. Each call builds a fresh ApiInterface and LiveData, enqueues the request and
 * returns at once with no value. The Retrofit callback later sets either the response body or
 * null.
 */
package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrListProductOfCategoryViewModel extends AndroidViewModel {
    public FrListProductOfCategoryViewModel( @NonNull Application application) {
        super(application);
    }

    public LiveData<FilterModelResponse> getListOfProduct(String currency, String branch, SendAdvancedFilterModel sendAdvancedFilterModel, String _locale){
        MutableLiveData<FilterModelResponse> data = new MutableLiveData<>();
        ApiInterface apiInterface = ApiClient.create();

        apiInterface.getFilterModelResponse(currency, branch, sendAdvancedFilterModel, _locale).enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                // Retrofit gives a null body() for a non-2xx response. Observers therefore get
                // null for HTTP errors here, and also for network failures through onFailure.
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        // This is returned before the request finishes, and a later call returns a different
        // LiveData.
        return data;
    }
}
