/*
 * Gives code typed access to the four_activity_main view tree through one named view, mainBar.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, always with R.layout.four_activity_main. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass fills mainBar through
 * the protected constructor.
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
 * The template_four main screen (Four_MainActivityView): toolbar, page container and bottom navigation, all reached through mainBar or by id.
 */
public abstract class FourActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View mainBar;

  /**
   * Concrete subclasses call this after locating mainBar. _localFieldCount is the number of
   * observed fields, and the subclasses shown pass 0.
   */
  protected FourActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View mainBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBar = mainBar;
  }

  @NonNull
  public static FourActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourActivityMainBinding>inflateInternal(inflater, R.layout.four_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static FourActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourActivityMainBinding>inflateInternal(inflater, R.layout.four_activity_main, null, false, component);
  }

  public static FourActivityMainBinding bind(@NonNull View view) {
    // view must be the root of an already inflated four_activity_main tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourActivityMainBinding)bind(component, view, R.layout.four_activity_main);
  }
}
