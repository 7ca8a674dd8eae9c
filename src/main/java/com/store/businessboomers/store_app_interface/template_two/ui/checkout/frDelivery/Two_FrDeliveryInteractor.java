/*
 * Fetches and deletes a user's saved addresses through the Retrofit ApiInterface. RxJava runs each
 * request on the io scheduler and delivers the result on the Android main thread. Results for a
 * fetch go to the presenter and results for a delete go to the address adapter. Each constructor
 * stores only one of these two targets, so getUserAddress suits an instance built for a presenter
 * and Delete suits one built from an adapter. A server status of "failure" is handled apart from a
 * transport error: the fetch path sends both to showMessage, and the delete path turns both into a
 * failure code.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_UserAddressAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class Two_FrDeliveryInteractor implements Two_IFrDeliveryInteractor {
    private Two_IFrDeliveryPresenter presenter;
    private Two_IFrDelAdapter adapter;
    private ApiInterface apiInterface;
    private Retrofit retrofit;

    /**
     * Used by the presenter, which passes itself. The adapter field is left null here.
     */
    Two_FrDeliveryInteractor(Two_FrDeliveryPresenter frDeliveryPresenter) {
        presenter = frDeliveryPresenter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * Used by the address adapter for deletes. The presenter field is left null here.
     */
    public Two_FrDeliveryInteractor(Two_UserAddressAdapter addressAdapter) {

        adapter = addressAdapter;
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

                        // Only the exact status "failure" is treated as a failed fetch. It reports
                        // the literal text "null", and any other status passes the whole response
                        // to the presenter.
                        if (getResponse.getStatus().equals("failure")) {
                            presenter.showMessage("null");
                        } else {
                            presenter.GetAddressMethod(getResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors reach the view as the throwable's string form.
                        presenter.showMessage(String.valueOf(e));
                    }

                    @Override
                    public void onComplete() {
                        // RxJava ends a stream with either onError or onComplete, never both, so
                        // the view is told of completion only after a stream that did not fail.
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

                        // The callback's second argument is the outcome (1 for failure, 0 for
                        // success) and the third is the server's message. The first argument is 0
                        // on every path.
                        if (getResponse.getStatus().equals("failure")) {
                            adapter.callback(0, 1, getResponse.getResponse());
                        } else {
                            adapter.callback(0, 0, getResponse.getResponse());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use failure code 1 with a fixed message, because no
                        // server text exists.
                        adapter.callback(0, 1, "error has occurred");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
