/*
 * An AndroidViewModel built from the Application; its delete method takes a token, a user id, an
 * address id and a GetCallBack.
 */
package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.store_app_interface.comman.callBack.GetCallBack;

public class UserAddressDeleteVM extends AndroidViewModel {
    public UserAddressDeleteVM(@NonNull Application application) {
        super(application);
    }

    public void delete(String token, String userId, String addressId, final GetCallBack callBack){
    }
}
