package com.store.businessboomers.store_app_interface.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the settings screen's currency part. The rates are loaded through
 * GeneralPresenter.getCurrency, so this holds nothing.
 */
public class SettingsCurrencyVM extends AndroidViewModel {
    public SettingsCurrencyVM(@NonNull Application application) {
        super(application);
    }
}
