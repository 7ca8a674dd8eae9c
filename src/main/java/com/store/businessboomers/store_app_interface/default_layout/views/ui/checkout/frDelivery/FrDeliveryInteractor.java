/*
 * Performs the user-address network calls for the delivery screen with RxJava: fetching a user's
 * addresses and deleting one. Requests run on the io scheduler, and results are observed on the
 * Android main thread. An instance built from a FrDeliveryPresenter sends fetch results to that
 * presenter, while one built from a UserAddressAdapter sends delete results to the adapter. Each
 * constructor sets only its own listener field, so getUserAddress needs the presenter-built form
 * and Delete needs the adapter-built form.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDelAdapter;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.UserAddressAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class FrDeliveryInteractor implements IFrDeliveryInteractor {
    /**
     * Client from DataServiceGenerator, used in each constructor to create apiInterface.
     */
    private Retrofit retrofit;
    private ApiInterface apiInterface;
    private IFrDelAdapter adapter;
    private IFrDeliveryPresenter presenter;

    /**
     * Package-private and called from FrDeliveryPresenter's field initializer, which passes the
     * presenter before its own constructor body has run.
     */
    FrDeliveryInteractor(FrDeliveryPresenter frDeliveryPresenter) {
        this.presenter = frDeliveryPresenter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);

    }

    public FrDeliveryInteractor(UserAddressAdapter userAddressAdapter) {
        this.adapter = userAddressAdapter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }


    @Override
    public void getUserAddress(String accessToken, String UserId) {

        apiInterface.AddressGet("application/json", accessToken, UserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressGetResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserAddressGetResponse getResponse) {
                        // A "failure" status sends the literal text "null" to showMessage rather
                        // than a server message; any other status passes the whole response to the
                        // presenter.
                        if (getResponse.getStatus().equals("failure")) {
                            presenter.showMessage("null");
                        } else {
                            presenter.GetAddressMethod(getResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown as the throwable's toString text. Under the RxJava
                        // Observer contract onComplete does not follow onError, so
                        // presenter.onComplete runs only after a normal finish.
                        presenter.showMessage(String.valueOf(e));
                    }

                    @Override
                    public void onComplete() {
                        presenter.onComplete();

                    }
                });


    }

    @Override
    public void Delete(String accessToken, String UserId, String AddressID) {

        apiInterface.AddressDelete("application/json", accessToken, UserId, AddressID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressDeleteResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserAddressDeleteResponse getResponse) {
                        if (getResponse.getStatus().equals("failure")) {
                            adapter.callback(0, 1, getResponse.getResponse());

                        } else {
                            adapter.callback(0, 0, getResponse.getResponse());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use the failure flag with a fixed message instead of
                        // the throwable text.
                        adapter.callback(0, 1, "error has occurred");
                    }

                    // Nothing is done here, since the adapter was already told in onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });

    }


}
