/*
 * Fetches the customer's profile through ApiInterface.getcustomersinfo and reports the outcome to
 * a single IgetMethodResponse. The profile goes to GetMethodResponse, failures go to showMessage,
 * and the end of the stream goes to onComplete. The request runs on RxJava's io scheduler and the
 * callbacks run on the Android main thread, so the receiver can update views directly.
 */
package com.store.businessboomers.store_app_interface.comman.legacy.interactors;

import com.store.businessboomers.store_app_interface.comman.callBack.IgetMethodResponse;
import com.store.businessboomers.store_app_interface.comman.callBack.IsetMethods;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateUserProfile;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetMethods implements IsetMethods {
    /**
     * Built when the object is created, by calling create on the client returned by
     * DataServiceGenerator.getClient().
     */
    private ApiInterface apiInterface = DataServiceGenerator.getClient().create(ApiInterface.class);

    private IgetMethodResponse Response_callback;

    /**
     * The given object receives every result, error and completion callback from GetUserInfo.
     */
    public SetMethods(IgetMethodResponse frHomePageView) {
        Response_callback = frHomePageView;
    }

    @Override
    public void UpdateUser(UpdateUserProfile updateUserProfile,String Authorization,String tokenbearer,String LocalClient) {
    }

    @Override
    public void GetUserInfo(String Authorization, String tokenbearer,String LocalClient) {

       // The arguments pass unchanged to getcustomersinfo. subscribeOn moves the call off the main
       // thread, and observeOn brings each callback back to it.
       apiInterface.getcustomersinfo(Authorization,tokenbearer,LocalClient)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetProfileResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetProfileResponse getResponse) {


                        // Each emitted profile is forwarded as is, before onComplete is signalled.
                        Response_callback.GetMethodResponse(getResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors report the error's message; after an error RxJava does not
                        // call onComplete.
                        Response_callback.showMessage(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                        // Reached only when the stream ends without an error, so the receiver gets
                        // either this or showMessage, never both.
                        Response_callback.onComplete();

                    }
                });


    }


}
