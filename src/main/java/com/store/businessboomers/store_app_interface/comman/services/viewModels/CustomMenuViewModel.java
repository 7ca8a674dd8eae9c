package com.store.businessboomers.store_app_interface.comman.services.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.store_app_interface.comman.callBack.GetCallBack;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomMenuModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the store's custom navigation menu. The splash screen uses the result to decide whether
 * the category screens show that menu or the server's category list.
 */
public class CustomMenuViewModel extends AndroidViewModel {
    public CustomMenuViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback fires once. Success needs a 2xx status with a body, which is then passed on as
     * the CustomMenuModel. Otherwise the flag is false, with the HTTP code and body, or with code 1
     * and the Throwable when the request itself failed.
     */
    public void getCustomMenu(final GetCallBack callBack) {
        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);

        apiInterface.getCustomMenu().enqueue(new Callback<CustomMenuModel>() {
            @Override
            public void onResponse(Call<CustomMenuModel> call, Response<CustomMenuModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.getCallBack(true, response.code(), response.body());
                } else {
                    callBack.getCallBack(false, response.code(), response.body());
                }
            }

            @Override
            public void onFailure(Call<CustomMenuModel> call, Throwable t) {
                callBack.getCallBack(false, 1, t);
            }
        });
    }
}
