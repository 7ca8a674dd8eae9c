/*
 * ViewModel that fetches customer info over ApiInterface with RxJava and reports the outcome
 * through two LiveData fields, one for the response and one for the error. The request runs on the
 * IO scheduler and its results arrive on the main thread. Each subscription is kept in a
 * CompositeDisposable that is cleared when the ViewModel is cleared.
 */
package com.store.businessboomers.store_app_interface.comman.components.authentication;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Authentication_ViewModel extends ViewModel {
    public MutableLiveData<Object> liveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> throwableMutableLiveData = new MutableLiveData<>();
    private ApiInterface serverGateway;
    private Application context;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Package-private, so the factory in this package builds it and supplies the ApiInterface.
     */
    Authentication_ViewModel(ApiInterface serverGateway, Application context) {
        mCompositeDisposable = new CompositeDisposable();
        this.serverGateway = serverGateway;
        this.context = context;
    }

    /**
     * Requests the customer info; the result is posted to <code>liveData</code>,
     * failures to <code>throwableMutableLiveData</code>.
     */
    void GetVM_Category() {
        // All three request arguments are empty strings.
        Disposable disposable = serverGateway.getcustomersinfo("", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> postDataResponse(response),
                        error -> postError(error));

        // Stored so that onCleared can cancel the request if the screen goes away before it
        // completes.
        mCompositeDisposable.add(disposable);

    }


    private void postDataResponse(Object addResponse) {
        liveData.postValue(addResponse);
    }

    private void postError(Throwable throwable) {
        throwableMutableLiveData.postValue(throwable);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes the held subscriptions but leaves the container usable, unlike
        // dispose().
        mCompositeDisposable.clear();
    }
}
