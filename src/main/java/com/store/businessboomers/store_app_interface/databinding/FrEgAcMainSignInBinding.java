/*
 * Declares the two views that each fr_eg_ac_main_sign_in binding exposes, and offers static entry
 * points that either inflate that layout or attach to a tree already inflated. Each inflate
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which hands R.layout.fr_eg_ac_main_sign_in to inflateInternal. The bind pair works the
 * same way through the base class bind. Subclasses fill appBar and contentFragment through the
 * protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt sign-in container, as in AcMainSignInBinding: the app bar and the fragment container.
 */
public abstract class FrEgAcMainSignInBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RelativeLayout contentFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FrEgAcMainSignInBindingImpl and its Ar counterpart both pass 0.
   */
  protected FrEgAcMainSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, RelativeLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFragment = contentFragment;
  }

  @NonNull
  public static FrEgAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgAcMainSignInBinding>inflateInternal(inflater, R.layout.fr_eg_ac_main_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgAcMainSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgAcMainSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<FrEgAcMainSignInBinding>inflateInternal(inflater, R.layout.fr_eg_ac_main_sign_in, null, false, component);
  }

  public static FrEgAcMainSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgAcMainSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree comes from fr_eg_ac_main_sign_in.
    return (FrEgAcMainSignInBinding)bind(component, view, R.layout.fr_eg_ac_main_sign_in);
  }
}
