/*
 * Inflate and bind entry points for the menu page item layout, R.layout.one_menu_page_item, each
 * returning this abstract binding type, which has no view fields. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones. Those
 * call into ViewDataBinding to do the inflating or binding.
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
 * One side-menu page row; One_MenuPageAdapter finds its views by id.
 */
public abstract class OneMenuPageItemBinding extends ViewDataBinding {
  /**
   * Adds nothing to the parent's state; callers reach child views through getRoot().
   */
  protected OneMenuPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OneMenuPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneMenuPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false returns it detached, with root used
    // only for layout params.
    return ViewDataBinding.<OneMenuPageItemBinding>inflateInternal(inflater, R.layout.one_menu_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static OneMenuPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneMenuPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned view in a hierarchy.
    return ViewDataBinding.<OneMenuPageItemBinding>inflateInternal(inflater, R.layout.one_menu_page_item, null, false, component);
  }

  public static OneMenuPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneMenuPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view, so the view should be the root of
    // one_menu_page_item.
    return (OneMenuPageItemBinding)bind(component, view, R.layout.one_menu_page_item);
  }
}
