/*
 * Loads a customer's profile from the web API and hands it to the edit-profile view. GetUserInfo
 * runs the request on the RxJava io scheduler and switches to the main thread. It then passes the
 * response, an error message or completion to the view through its response-callback interface.
 * UpdateUser has an empty body and makes no call.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.interactors;

import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateUserProfile;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_IsetMethods;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_FrEditProfileView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Fr_EG_SetMethods implements Fr_EG_IsetMethods {

    private ApiInterface apiInterface;
    private Fr_EG_IgetMethodResponse Response_callback;
    /**
     * The edit-profile view is kept only through its response-callback interface, and the API
     * interface is created from DataServiceGenerator's client.
     */
    public Fr_EG_SetMethods(Fr_EG_FrEditProfileView frHomePageView) {
        this.Response_callback = frHomePageView;
        apiInterface = DataServiceGenerator.getClient().create(ApiInterface.class);
    }

    @Override
    public void GetUserInfo(String accessToken, String jwt, String customerId) {
        // The three arguments go straight to getcustomersinfo, and observing on the main thread
        // lets every callback below touch views.
        apiInterface.getcustomersinfo(accessToken,jwt,customerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetProfileResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull GetProfileResponse getResponse) {
                        // Each emitted profile is forwarded as soon as it arrives, before
                        // onComplete reaches the view.
                        Response_callback.GetMethodResponse(getResponse);
                    }

                    // Any failure reaches the view with the error's message. onComplete is not
                    // called after an error.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Response_callback.showMessage(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        // This runs only when the stream ends without error, so for one request
                        // the view hears either onComplete or showMessage, never both.
                        Response_callback.onComplete();
                    }
                });
   }

    @Override
    public void UpdateUser(UpdateUserProfile updateUserProfile, String accessToken, String jwt, String customer_id) {


    }

}
