/*
 * ViewModel factory that keeps the application instance; its create method supports no classes and
 * throws IllegalArgumentException naming the requested one.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MyFactory extends ViewModelProvider.NewInstanceFactory {
    @NonNull
    private final MyApplication application;
    public MyFactory(@NonNull MyApplication application) {
        this.application = application;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
