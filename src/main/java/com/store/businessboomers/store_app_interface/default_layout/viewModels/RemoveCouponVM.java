/*
 * Sends a remove-coupon request for one cart and reports the result through a GetCallBack. The
 * static method reads the access token from preferences, builds the ApiInterface through
 * DataServiceGenerator and enqueues the call. The method therefore returns before any answer
 * arrives. The instance part is only the AndroidViewModel constructor.
 */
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
 * Removes the promotion coupon from the server cart. Like Coupon, the request is static and
 * MyCartGeneric calls it without an instance.
 */
public class RemoveCouponVM extends AndroidViewModel {
    public RemoveCouponVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Same contract as Coupon.Get_Coupon, on the remove-promotion-coupon route. On success the
     * CouponResponse carries the cart's discount after the removal.
     */
    public static void Remove_Coupon(String currency, CouponPost couponPost, String cartId, final GetCallBack callBack) {
        // The token is read from preferences on each call rather than kept, so a token stored
        // later is used by the next request.
        PreferenceHelper helper = new PreferenceHelper(MyApplication.getInstance());
        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);

        apiInterface.removeCoupon(currency, "application/json", "Bearer " + helper.getAccess_token(), couponPost, cartId).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                // A 2xx with no body, such as 204, falls to the false branch.
                if (response.isSuccessful() && response.body() != null) {
                    callBack.getCallBack(true, response.code(), response.body());
                } else {
                    // Retrofit leaves body() null for a non-2xx status, so callers get the HTTP
                    // code with a null payload here.
                    callBack.getCallBack(false, response.code(), response.body());
                }
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                // Code 1 is not an HTTP status, so callers can tell a transport failure from a
                // server answer. The third argument here is a Throwable, not a CouponResponse.
                callBack.getCallBack(false, 1, t);
            }
        });
    }
}
