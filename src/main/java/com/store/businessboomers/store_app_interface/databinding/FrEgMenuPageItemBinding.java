/*
 * Base type for bindings of the menu row layout. The layout's only mapped view is its root, so
 * this type exposes no view fields. Its static inflate and bind methods get the binding from the
 * data binding library, which picks the concrete subclass, default or layout-ar, from the inflated
 * root's tag. The overloads that take no component pass the app's default component.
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
 * The from_egypt menu row. Fr_EG_MenuPageAdapter inflates it without the binding and finds its views by id.
 */
public abstract class FrEgMenuPageItemBinding extends ViewDataBinding {
  /**
   * Callers pass 0 for _localFieldCount because the subclasses watch no observable fields.
   */
  protected FrEgMenuPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrEgMenuPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgMenuPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FrEgMenuPageItemBinding>inflateInternal(inflater, R.layout.fr_eg_menu_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgMenuPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgMenuPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FrEgMenuPageItemBinding>inflateInternal(inflater, R.layout.fr_eg_menu_page_item, null, false, component);
  }

  public static FrEgMenuPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgMenuPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from this layout, cast to this type.
    return (FrEgMenuPageItemBinding)bind(component, view, R.layout.fr_eg_menu_page_item);
  }
}
