/*
 * Sends a new address for a user and reports the outcome through a GetCallBack instead of
 * LiveData. The callback always gets three values: a success flag, a code and a payload whose type
 * depends on which path ran.
 */
package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.store_app_interface.comman.callBack.GetCallBack;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAddressAddVM extends AndroidViewModel {
    public UserAddressAddVM(@NonNull Application application) {
        super(application);
    }

    public void addAddress(String token, String userId, UserAddressAddBody userAddressAddBody, final GetCallBack callBack) {
        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);

        // Passes a fixed "application/json" value and the token with a "Bearer " prefix, before
        // the body and the user id. For example, token abc becomes "Bearer abc".
        apiInterface.AddressAdd("application/json", "Bearer " + token, userAddressAddBody, userId).enqueue(new Callback<UserAddressAddResponse>() {
            @Override
            public void onResponse(Call<UserAddressAddResponse> call, Response<UserAddressAddResponse> response) {
                if (response.isSuccessful()) {
                    // Success means a 2xx code. On other codes body() is null, so the payload is
                    // null but the real HTTP code is passed.
                    callBack.getCallBack(true, response.code(), response.body());
                } else {
                    callBack.getCallBack(false, response.code(), response.body());
                }
            }

            @Override
            public void onFailure(Call<UserAddressAddResponse> call, Throwable t) {
                // No HTTP code exists here, so 1 is passed as the code and the Throwable as the
                // payload. Callers must check the payload type before casting.
                callBack.getCallBack(false, 1, t);
            }
        });
    }
}
