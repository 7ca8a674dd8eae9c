/*
 * Calls the address web API for two flows and turns each reply into callbacks on the main thread.
 * Fetching addresses reports to a delivery presenter, while deleting an address reports to an
 * address adapter. Each instance therefore serves only the flow its constructor wired up: the
 * presenter constructor leaves the adapter unset, and the adapter constructor leaves the presenter
 * unset. Both requests run on the io scheduler and deliver on the Android main thread, and neither
 * keeps the Disposable it receives.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_UserAddressAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class Three_FrDeliveryInteractor implements Three_IFrDeliveryInteractor {
    private Retrofit retrofit;
    private Three_IFrDeliveryPresenter presenter;
    private Three_IFrDelAdapter adapter;
    private ApiInterface apiInterface;


    /**
     * The presenter passes itself here, so only getUserAddress should be called on an instance
     * built this way.
     */
    Three_FrDeliveryInteractor(Three_FrDeliveryPresenter IpresenterCallBack) {
        presenter = IpresenterCallBack;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }



    /**
     * Built for the address list, so only Delete should be called on an instance built this way,
     * because presenter stays null.
     */
    public Three_FrDeliveryInteractor(Three_UserAddressAdapter adapter) {
        this.adapter = adapter;
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    @Override
    public void getUserAddress(String accessToken, String UserId) {
        // Both requests pass the same "application/json" content-type string as the first header
        // argument, ahead of the token and ids.
        apiInterface.AddressGet("application/json", accessToken, UserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressGetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserAddressGetResponse getResponse) {
                        // A status of "failure" sends the literal text "null" to showMessage. Any
                        // other status, including an unexpected one, passes the whole response on.
                        if (getResponse.getStatus().equals("failure")) {
                            presenter.showMessage("null");
                        } else
                            presenter.GetAddressMethod(getResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors reach the user as the throwable's toString
                        // text.
                        presenter. showMessage(String.valueOf(e));

                    }

                    @Override
                    public void onComplete() {
                        // For a single Retrofit reply, onComplete follows onNext, so the presenter
                        // hears completion after GetAddressMethod or showMessage.
                        presenter.onComplete();

                    }
                });
    }
    @Override
    public void Delete(String accessToken, String UserId,String AddressID) {
        apiInterface.AddressDelete("application/json",accessToken, UserId,AddressID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressDeleteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserAddressDeleteResponse getResponse) {
                        if (getResponse.getStatus().equals("failure")) {
                            // The second argument is 1 for failure and 0 for success. The first is
                            // always 0, and the third carries the server's message.
                            adapter.callback(0, 1 ,getResponse.getResponse());
                        } else

                            adapter.callback(0, 0, getResponse.getResponse());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors use the same failure code as a "failure" status, but with a fixed
                        // message instead of server text.
                        adapter.  callback(0, 1, "error has occurred");

                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
