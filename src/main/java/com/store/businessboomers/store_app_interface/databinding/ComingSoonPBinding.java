/*
 * Declares the binding type for layout coming_soon_p, which has no view fields of its own. It also
 * provides factories that inflate that layout or wrap a copy that was already inflated. The four
 * inflate overloads meet in inflateInternal. Two of them first supply DataBindingUtil's default
 * component, and the two deprecated ones accept a component chosen by the caller.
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
 * The coming-soon dialog with a password of the splash screen (Splash_View, inflated without data
 * binding).
 */
public abstract class ComingSoonPBinding extends ViewDataBinding {
  /**
   * Only the root, the component and the field count go up; there are no child view handles to
   * assign.
   */
  protected ComingSoonPBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComingSoonPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged, along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComingSoonPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComingSoonPBinding>inflateInternal(inflater, R.layout.coming_soon_p, root, attachToRoot, component);
  }

  @NonNull
  public static ComingSoonPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComingSoonPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ComingSoonPBinding>inflateInternal(inflater, R.layout.coming_soon_p, null, false, component);
  }

  public static ComingSoonPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComingSoonPBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the shared bind call returns for coming_soon_p to this type.
    return (ComingSoonPBinding)bind(component, view, R.layout.coming_soon_p);
  }
}
