/*
 * Runs the delivery-address server calls and routes their results back: address lists go to a
 * presenter and delete outcomes go to an address adapter. Which of the two is set depends on the
 * constructor used, so getUserAddress needs an instance built from a presenter and Delete needs
 * one built from an adapter. Both calls subscribe on the RxJava io scheduler and deliver their
 * results on the Android main thread.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDelAdapter;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_UserAddressAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class Four_FrDeliveryInteractor implements IFrDeliveryInteractor {

    private IFrDeliveryPresenter presenter;
    private IFrDelAdapter adapter;

    /**
     * Both constructors build apiInterface from the client returned by
     * DataServiceGenerator.getClient.
     */
    private Retrofit retrofit;
    private ApiInterface apiInterface;

    /**
     * Package-private and used by the presenter; adapter is left null.
     */
    Four_FrDeliveryInteractor(Four_FrDeliveryPresenter presenter) {
        this.presenter = presenter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * Used from the address adapter for deletes; presenter is left null.
     */
    public Four_FrDeliveryInteractor(Four_UserAddressAdapter userAddressAdapter) {

        this.adapter = userAddressAdapter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    @Override
    public void getUserAddress(String product_subt, String UserId) {
        // The first header is fixed to application/json, while product_subt and UserId are passed
        // through unchanged.
        apiInterface.AddressGet("application/json", product_subt, UserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressGetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserAddressGetResponse response) {
                        // A status of "failure" becomes the literal message "null" for the
                        // presenter, and any other status counts as success. getStatus must not
                        // return null, or onNext throws.
                        if (response.getStatus().equals("failure")) {
                            presenter.showMessage("null");
                        } else {
                            presenter.GetAddressMethod(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under RxJava rules onError ends the stream without onComplete, so the
                        // presenter gets the exception text as a message but no onComplete call.
                        presenter.showMessage(String.valueOf(e));
                    }

                    @Override
                    public void onComplete() {
                        presenter.onComplete();
                    }
                });
    }

    @Override
    public void Delete(String product_subt, String UserId, String AddressId) {
        // Deleting sends the address id in addition to the user id.
        apiInterface.AddressDelete("application/json", product_subt, UserId, AddressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressDeleteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserAddressDeleteResponse response) {
                        if (response.getStatus().equals("failure")) {
                            // The adapter gets 1 as the second argument for a failure status and 0
                            // otherwise, with the server's response text as the message; the first
                            // argument is always 0.
                            adapter.callback(0, 1, response.getResponse());
                        } else {
                            adapter.callback(0, 0, response.getResponse());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are reported with the failure code 1 and a fixed message instead
                        // of the exception text.
                        adapter.callback(0, 1, "error has occurred");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
