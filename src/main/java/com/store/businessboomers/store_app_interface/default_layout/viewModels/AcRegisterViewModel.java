package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the registration screens. Registration runs through GeneralPresenter, so this holds
 * nothing.
 */
public class AcRegisterViewModel extends AndroidViewModel {
    public AcRegisterViewModel(@NonNull Application application) {
        super(application);
    }
}
