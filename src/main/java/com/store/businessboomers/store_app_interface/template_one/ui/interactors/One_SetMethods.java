/*
 * Fetches a customer's profile for the edit-profile view. The constructor stores that view as the
 * callback and builds an ApiInterface from DataServiceGenerator's client. GetUserInfo runs the
 * request on the io scheduler and delivers results on the Android main thread. On success the
 * callback gets the response and then onComplete; on failure it gets the error message and then
 * onComplete, so the view sees onComplete at the end of either path.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.interactors;

import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateUserProfile;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_IsetMethods;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_FrEditProfileView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class One_SetMethods implements One_IsetMethods {

    private ApiInterface apiInterface;
    /**
     * Receives every result of GetUserInfo; it is the One_FrEditProfileView passed to the
     * constructor, which must implement One_IgetMethodResponse for this assignment to compile.
     */
    private One_IgetMethodResponse Response_callback;


    public One_SetMethods(One_FrEditProfileView frHomePageView) {
        this.Response_callback = frHomePageView;
        apiInterface = DataServiceGenerator.getClient().create(ApiInterface.class);
    }

    @Override
    public void GetUserInfo(String AccessToken, String Authorization, String CustomerID) {
        // The access token, authorization value and customer ID are passed through to
        // getcustomersinfo unchanged.
        apiInterface.getcustomersinfo(AccessToken, Authorization, CustomerID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetProfileResponse>() {


                    // The Disposable is not stored, so nothing in this class cancels the request
                    // once subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetProfileResponse getResponse) {
                        // Runs on the main thread because of observeOn, so the view may update
                        // widgets directly.
                        Response_callback.GetMethodResponse(getResponse);
                    }

                    // RxJava calls either onError or onComplete, never both, so after a failure
                    // the callback's onComplete is called from here.
                    @Override
                    public void onError(Throwable e) {
                        Response_callback.showMessage(e.getMessage());
                        Response_callback.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after a successful stream; the error path makes the same
                        // call itself.
                        Response_callback.onComplete();
                    }
                });

    }

    @Override
    public void UpdateUser(UpdateUserProfile user_profile, String AccessToken, String Authorization, String CustomerID) {

    }

}
