/*
 * Provides a typed binding entry point for the forgot-password layout that exposes no view fields.
 * Every inflate overload ends in inflateInternal with R.layout.two__fr_forgot_password, and each
 * bind overload ends in the library bind call for that same layout. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
 * Root of two__fr_forgot_password; the code reaches none of its views.
 */
public abstract class TwoFrForgotPasswordBinding extends ViewDataBinding {
  /**
   * Passes only the local field count; both subclasses here pass 0.
   */
  protected TwoFrForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwoFrForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFrForgotPasswordBinding>inflateInternal(inflater, R.layout.two__fr_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFrForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and
    // takes no layout params from a parent.
    return ViewDataBinding.<TwoFrForgotPasswordBinding>inflateInternal(inflater, R.layout.two__fr_forgot_password, null, false, component);
  }

  public static TwoFrForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFrForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast assumes the view is the
    // root of this layout.
    return (TwoFrForgotPasswordBinding)bind(component, view, R.layout.two__fr_forgot_password);
  }
}
