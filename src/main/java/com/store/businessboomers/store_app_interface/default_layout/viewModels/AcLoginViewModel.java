package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the sign-in screens. The sign-in itself runs through GeneralPresenter and LoginGeneric,
 * so this holds nothing.
 */
public class AcLoginViewModel extends AndroidViewModel {
    public AcLoginViewModel(@NonNull Application application) {
        super(application);
    }
}
