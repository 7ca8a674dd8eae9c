/*
 * Loads and deletes a user's saved delivery addresses through ApiInterface using RxJava. Each
 * request runs on the io scheduler and its result is handled on the Android main thread. Both
 * constructors build the ApiInterface from DataServiceGenerator.getClient(), but each sets only
 * one listener. The presenter form serves getUserAddress, whose results go to
 * One_IFrDeliveryPresenter. The adapter form serves Delete, whose results go to the address
 * adapter's callback.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_UserAddressAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class One_FrDeliveryInteractor implements One_IFrDeliveryInteractor {

    private One_IFrDeliveryPresenter presenter;
    private Retrofit retrofit;
    private ApiInterface apiInterface;
    private One_IFrDelAdapter adapter;




    /**
     * Package-private and built by One_FrDeliveryPresenter; adapter stays null on this instance.
     */
    One_FrDeliveryInteractor(One_FrDeliveryPresenter presenter) {
        this.presenter = presenter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }


    /**
     * For the address list adapter; presenter stays null, so this instance is meant only for
     * Delete.
     */
    public One_FrDeliveryInteractor(One_UserAddressAdapter adapter) {
        this.adapter= adapter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    @Override
    public void getUserAddress(String access_token, String user_id) {

        // The request takes "application/json" as its first argument, followed by the access token
        // and the user id.
        Observable<UserAddressGetResponse> userObservable= apiInterface.AddressGet("application/json",access_token,user_id);
        userObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressGetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserAddressGetResponse getResponse) {
                        // A status of "failure" reports the literal text "null" through
                        // showMessage instead of the response. Any other status, including an
                        // unexpected one, is passed on as address data.
                        if (getResponse.getStatus().equals("failure")){
                            presenter.showMessage("null");
                        }else {
                            presenter.GetAddressMethod(getResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors report the throwable's toString text. Under
                        // RxJava, onComplete does not follow onError, so the presenter's
                        // onComplete runs only after a successful stream.
                        presenter.showMessage(String.valueOf(e));
                    }

                    @Override
                    public void onComplete() {
                        presenter.onComplete();
                    }
                });
    }

    @Override
    public void Delete(String access_token, String user_id, String address_id) {
        Observable<UserAddressDeleteResponse> userObservable= apiInterface.AddressDelete("application/json",access_token,user_id,address_id);
        userObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressDeleteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserAddressDeleteResponse getResponse) {
                        // The adapter callback's second argument marks the outcome: 1 for a
                        // "failure" status or an error, and 0 otherwise. The third argument is the
                        // server's response text, and the first is always 0 here.
                        if (getResponse.getStatus().equals("failure")){
                            adapter.callback(0,1,getResponse.getResponse());
                        }else {
                            adapter.callback(0,0,getResponse.getResponse());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports a fixed message instead of the throwable.
                        adapter.callback(0,1,"error has occurred");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
