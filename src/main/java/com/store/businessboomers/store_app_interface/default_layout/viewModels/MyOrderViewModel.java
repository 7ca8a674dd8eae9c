/*
 * Fetches a customer's orders through an ApiInterface from ApiClient.createWithoutChannel. One
 * form is keyed by email; a paged V2 form is keyed by a token and locale. Each method returns a
 * new MutableLiveData at once, and the Retrofit callback later sets the body or null.
 */
package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrders;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderViewModel extends AndroidViewModel {
    public MyOrderViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<CustomerOrders> getCustomerorders(String currency, String email){
        MutableLiveData<CustomerOrders> data = new MutableLiveData<>();
        // Each call builds its own ApiInterface, and nothing is cached in the view model.
        ApiInterface apiInterface = ApiClient.createWithoutChannel();
        apiInterface.getCustomerorders(currency, email).enqueue(new Callback<CustomerOrders>() {
            @Override
            public void onResponse(Call<CustomerOrders> call, Response<CustomerOrders> response) {
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<CustomerOrders> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }


    public LiveData<CustomerOrdersV2> getCustomerordersV2(String currency, String token, int page_num, String _locale) {
        MutableLiveData<CustomerOrdersV2> data = new MutableLiveData<>();
        ApiInterface apiInterface = ApiClient.createWithoutChannel();
        // The page number is sent as a string: for example, page_num 2 goes out as "2".
        apiInterface.getCustomerordersV2(currency, token, String.valueOf(page_num), _locale).enqueue(new Callback<CustomerOrdersV2>() {
            @Override
            public void onResponse(Call<CustomerOrdersV2> call, Response<CustomerOrdersV2> response) {
                // A 403 response always yields null here. Other codes pass through body(), which
                // Retrofit leaves null for any non-2xx code, so observers see null for errors and
                // failures alike.
                if (response.code() == 403) {
                    data.setValue(null);
                } else {
                    data.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<CustomerOrdersV2> call, Throwable t) {
                // The failure cause is dropped, and only null reaches observers.
                data.setValue(null);
            }
        });
        return data;
    }
}
