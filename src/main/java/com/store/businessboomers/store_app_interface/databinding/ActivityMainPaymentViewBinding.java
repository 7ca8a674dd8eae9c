/*
 * Gives typed access to the activity_main_payment_view layout through androidx data binding. The
 * base class declares no view fields, so callers reach only the root, through getRoot(). Every
 * inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each keyed by R.layout.activity_main_payment_view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() through.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * The checkout screen that holds the checkout step fragments (AcMainPaymentView, Three_, Four_).
 */
public abstract class ActivityMainPaymentViewBinding extends ViewDataBinding {
  /**
   * Concrete subclasses pass the count of observed local fields; the two subclasses in this
   * package pass 0.
   */
  protected ActivityMainPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component, which is null unless DataBindingUtil.setDefaultComponent
   * was called.
   */
  @NonNull
  public static ActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPaymentViewBinding>inflateInternal(inflater, R.layout.activity_main_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must place the
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPaymentViewBinding>inflateInternal(inflater, R.layout.activity_main_payment_view, null, false, component);
  }

  public static ActivityMainPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMainPaymentViewBinding)bind(component, view, R.layout.activity_main_payment_view);
  }
}
