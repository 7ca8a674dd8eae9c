package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.store_app_interface.comman.callBack.GetCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.CouponPost;
import com.store.businessboomers.store_app_interface.comman.services.models.CouponResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Applies a promotion coupon to the server cart. The cart screens keep this as their view model;
 * the request itself is static, so MyCartGeneric calls it without an instance.
 */
public class Coupon extends AndroidViewModel {
    public Coupon(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the coupon for cart cartId with the stored access token. The callback fires once: true
     * with the HTTP code and the CouponResponse on a 2xx status with a body, false with the code
     * and body otherwise, or false with code 1 and the Throwable when the request failed.
     */
    public static void Get_Coupon(String currency, CouponPost couponPost, String cartId, final GetCallBack callBack) {
        PreferenceHelper helper = new PreferenceHelper(MyApplication.getInstance());
        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);

        apiInterface.coupon(currency, "application/json", "Bearer " + helper.getAccess_token(), couponPost, cartId).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.getCallBack(true, response.code(), response.body());
                } else {
                    callBack.getCallBack(false, response.code(), response.body());
                }
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                callBack.getCallBack(false, 1, t);
            }
        });
    }
}
