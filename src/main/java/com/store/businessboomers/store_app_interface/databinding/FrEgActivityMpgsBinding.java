/*
 * Gives typed entry points for the MPGS payment layout. Each inflate overload resolves to
 * inflateInternal with R.layout.fr_eg_activity_mpgs, and each bind overload resolves to the base
 * bind with that id. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take a component. No view field is declared, so the root from
 * getRoot() is all a caller gets.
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
 * The from_egypt MPGS payment layout. No code reaches a view through this binding.
 */
public abstract class FrEgActivityMpgsBinding extends ViewDataBinding {
  /**
   * The field count goes to the base for its observable slots; the subclasses here pass 0.
   */
  protected FrEgActivityMpgsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrEgActivityMpgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMpgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityMpgsBinding>inflateInternal(inflater, R.layout.fr_eg_activity_mpgs, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityMpgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMpgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller supplies layout parameters when adding the
    // view.
    return ViewDataBinding.<FrEgActivityMpgsBinding>inflateInternal(inflater, R.layout.fr_eg_activity_mpgs, null, false, component);
  }

  public static FrEgActivityMpgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityMpgsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated root of this layout; the cast assumes the base returns its
    // binding.
    return (FrEgActivityMpgsBinding)bind(component, view, R.layout.fr_eg_activity_mpgs);
  }
}
