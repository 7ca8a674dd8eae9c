/*
 * Declares the abstract binding for R.layout.four_ac_main_sign_in, which exposes one view, appBar,
 * supplied by subclasses through the constructor. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result.
 * Callers therefore receive whichever subclass the binding library builds for the inflated layout.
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
 * The template_four sign-in host (Four_AcMainSignIn): an app bar over the fragment container.
 */
public abstract class FourAcMainSignInBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it themselves before using any subclass-specific
   * API.
   */
  @NonNull
  public final View appBar;

  protected FourAcMainSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static FourAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourAcMainSignInBinding>inflateInternal(inflater, R.layout.four_ac_main_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FourAcMainSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourAcMainSignInBinding>inflateInternal(inflater, R.layout.four_ac_main_sign_in, null, false, component);
  }

  public static FourAcMainSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourAcMainSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourAcMainSignInBinding)bind(component, view, R.layout.four_ac_main_sign_in);
  }
}
