/*
 * ViewModelProvider factory that builds Authentication_ViewModel from the Application it was given
 * and a new Retrofit-backed ApiInterface from DataServiceGenerator; it rejects any other requested
 * class.
 */
package com.store.businessboomers.store_app_interface.comman.components.authentication;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

public class Authentication_ViewModel_Factory implements ViewModelProvider.Factory {
    private Application application;

    public Authentication_ViewModel_Factory(Application application) {
        this.application = application;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Compares class identity, so even a subclass of Authentication_ViewModel is refused with
        // IllegalArgumentException.
        if (modelClass != Authentication_ViewModel.class) {
            throw new IllegalArgumentException("Invalid view model class type");
        } else {
            Application app = this.application;
            ApiInterface service = this.getApiService();
            // The unchecked cast holds because modelClass was just shown to be this exact class.
            return (T) (new Authentication_ViewModel(service, app));
        }
    }

    /**
     * Creates a new service proxy from the shared client each time a ViewModel is made.
     */
    private ApiInterface getApiService() {
        return DataServiceGenerator.getClient().create(ApiInterface.class);
    }
}
