/*
 * Declares a binding type for layout coming_soon that exposes no view fields, only the root, along
 * with the inflate and bind factories for it. The inflate overloads that take no component pass on
 * DataBindingUtil's default component. All inflate paths end in inflateInternal with the
 * coming_soon layout id.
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
 * The coming-soon dialog of the splash screen (Splash_View, inflated without data binding).
 */
public abstract class ComingSoonBinding extends ViewDataBinding {
  /**
   * No child views are handed up, only the component, the root and the local field count.
   */
  protected ComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets the caller choose the component instead of the default one.
    return ViewDataBinding.<ComingSoonBinding>inflateInternal(inflater, R.layout.coming_soon, root, attachToRoot, component);
  }

  @NonNull
  public static ComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComingSoonBinding>inflateInternal(inflater, R.layout.coming_soon, null, false, component);
  }

  public static ComingSoonBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComingSoonBinding)bind(component, view, R.layout.coming_soon);
  }
}
