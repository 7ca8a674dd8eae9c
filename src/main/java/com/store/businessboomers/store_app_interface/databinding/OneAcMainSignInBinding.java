/*
 * Exposes the sign-in screen's app bar view and the entry points that inflate or attach
 * R.layout.one_ac_main_sign_in. The overloads without a component fetch DataBindingUtil's default
 * and forward to deprecated variants, which call inflateInternal or bind. The concrete class
 * resolves appBar and the root.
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
 * The template_one sign-in host: an app bar over the container the sign-in fragments go in.
 */
public abstract class OneAcMainSignInBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast before using any method specific to the app bar's
   * actual widget.
   */
  @NonNull
  public final View appBar;

  /**
   * The implementation shown passes 0 for _localFieldCount, because it observes no fields.
   */
  protected OneAcMainSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static OneAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands off to the deprecated overload, so every inflate path ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneAcMainSignInBinding>inflateInternal(inflater, R.layout.one_ac_main_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static OneAcMainSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<OneAcMainSignInBinding>inflateInternal(inflater, R.layout.one_ac_main_sign_in, null, false, component);
  }

  public static OneAcMainSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneAcMainSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (OneAcMainSignInBinding)bind(component, view, R.layout.one_ac_main_sign_in);
  }
}
