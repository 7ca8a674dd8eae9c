package com.store.businessboomers.store_app_interface.comman.ui.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.store.businessboomers.store_app_interface.comman.services.models.ScanProductData;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up the product variant behind a scanned barcode.
 */
public class ScannerCodeVM extends AndroidViewModel {
    public ScannerCodeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call starts its own request and returns a new LiveData that is set once. Null means no
     * product: a transport failure or an error status such as 404 for an unknown code.
     */
    public LiveData<ScanProductData> getScannerProductCode(String barcode) {
        MutableLiveData<ScanProductData> data = new MutableLiveData<>();
        ApiInterface apiInterface = ApiClient.create();

        apiInterface.getScanProduct(barcode).enqueue(new Callback<ScanProductData>() {
            @Override
            public void onResponse(Call<ScanProductData> call, Response<ScanProductData> response) {
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ScanProductData> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }
}
