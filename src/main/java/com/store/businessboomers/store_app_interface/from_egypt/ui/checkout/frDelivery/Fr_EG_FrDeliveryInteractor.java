/*
 * Fetches and deletes a user's saved delivery addresses through the Retrofit ApiInterface. Each
 * request runs on the io scheduler and delivers its result on the Android main thread.
 * getUserAddress reports to the presenter field and Delete reports to the adapter field, and each
 * constructor sets only one of the two. Both methods check the response status for the literal
 * "failure" before passing anything on.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_UserAddressAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class Fr_EG_FrDeliveryInteractor implements Fr_EG_IFrDeliveryInteractor {

    /**
     * Set only by the presenter constructor; receives getUserAddress results.
     */
    private Fr_EG_IFrDeliveryPresenter presenter;
    /**
     * Set only by the adapter constructor; receives Delete results.
     */
    private Fr_EG_IFrDelAdapter adapter;
    private ApiInterface apiInterface;
    private Retrofit retrofit;

    /**
     * Both constructors build the API proxy from the Retrofit client returned by
     * DataServiceGenerator.getClient().
     */
    Fr_EG_FrDeliveryInteractor(Fr_EG_FrDeliveryPresenter frDeliveryPresenter) {
        presenter =  frDeliveryPresenter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    public Fr_EG_FrDeliveryInteractor(Fr_EG_UserAddressAdapter Adapter) {
        adapter = Adapter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    @Override
    public  void getUserAddress (String token , String USerId){
        Observable<UserAddressGetResponse> observable = apiInterface.AddressGet("application/json" , token , USerId );
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the presenter touch views from its callbacks.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserAddressGetResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserAddressGetResponse getResponse) {
                // On a "failure" status the address data is dropped and the literal text "null" is
                // shown. Any other status, including an unexpected one, is forwarded as address
                // data.
                if (getResponse.getStatus().equals("failure"))
                    presenter.showMessage("null");
                else {
                    presenter.GetAddressMethod(getResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava calls either onError or onComplete, never both, so presenter.onComplete
                // only runs when no error occurred.
                presenter.showMessage(String.valueOf(e));
            }

            @Override
            public void onComplete() {
                presenter.onComplete();
            }
        });
    }

    @Override
    public void Delete(String token , String Userid , String AddressId){
        Observable<UserAddressDeleteResponse> observable = apiInterface.AddressDelete("application/json" , token , Userid , AddressId );
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserAddressDeleteResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserAddressDeleteResponse getResponse) {
            // The first callback argument is always 0. The second is 1 for a "failure" status and
            // 0 otherwise, and the third is the server's response text.
            if (getResponse.getStatus().equals("failure")){
                    adapter.callback(0,1,getResponse.getResponse());
                }
                else {
                    adapter.callback(0,0,getResponse.getResponse());
                }

            }

            @Override
            public void onError(Throwable e) {
                // A transport or parse error is reported like a failed status (1), with fixed text
                // in place of a server message.
                adapter.callback(0,1, "error has occurred");

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
