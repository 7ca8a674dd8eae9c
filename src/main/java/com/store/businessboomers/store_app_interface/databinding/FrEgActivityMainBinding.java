/*
 * Exposes mainBar, the single view this screen's code reaches by id, typed as a plain View, along
 * with factories that inflate or bind R.layout.fr_eg_activity_main. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() down, and the concrete subclass returned follows the
 * layout variant that was inflated.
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
 * Views of the from_egypt main screen that the code reaches through the binding: the bar holding the bottom navigation.
 */
public abstract class FrEgActivityMainBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it before using any type-specific method.
   */
  @NonNull
  public final View mainBar;

  protected FrEgActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View mainBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBar = mainBar;
  }

  /**
   * With attachToRoot true, the inflated tree is also added to root. With false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FrEgActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityMainBinding>inflateInternal(inflater, R.layout.fr_eg_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityMainBinding>inflateInternal(inflater, R.layout.fr_eg_activity_main, null, false, component);
  }

  /**
   * Reuses an inflated tree instead of creating views. The cast narrows the library's
   * ViewDataBinding result.
   */
  public static FrEgActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgActivityMainBinding)bind(component, view, R.layout.fr_eg_activity_main);
  }
}
