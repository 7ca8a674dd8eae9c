/*
 * Gives typed access to the views of the dialog_multiple_stores layout: a close image, a progress
 * bar and a spinner. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in the base bind for the same id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * it is created only through a subclass, which finds the views and hands them to the protected
 * constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class DialogMultipleStoresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner sp;

  /**
   * The base constructor records the component, the root and the local field count first. The
   * views then become final fields, so each reference is fixed for the life of the binding.
   */
  protected DialogMultipleStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ProgressBar progressBar, Spinner sp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progressBar = progressBar;
    this.sp = sp;
  }

  @NonNull
  public static DialogMultipleStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleStoresBinding>inflateInternal(inflater, R.layout.dialog_multiple_stores, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultipleStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the returned root has no parent, and no layout
    // parameters from a container are applied to it.
    return ViewDataBinding.<DialogMultipleStoresBinding>inflateInternal(inflater, R.layout.dialog_multiple_stores, null, false, component);
  }

  public static DialogMultipleStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultipleStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMultipleStoresBinding)bind(component, view, R.layout.dialog_multiple_stores);
  }
}
