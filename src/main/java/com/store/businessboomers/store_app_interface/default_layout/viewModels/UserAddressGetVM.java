/*
 * An AndroidViewModel built from the Application; getuser takes a token and a GetCallBack and
 * obtains an ApiInterface from DataServiceGenerator.createService.
 */
package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.store_app_interface.comman.callBack.GetCallBack;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

public class UserAddressGetVM extends AndroidViewModel {
    /**
     * AndroidViewModel keeps the Application, so getApplication() can return it for as long as the
     * view model lives.
     */
    public UserAddressGetVM(@NonNull Application application) {
        super(application);
    }

    public void getuser(String token, final GetCallBack callBack){
        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
    }
}
