/*
 * Inflate and bind entry points for the static page row layout, R.layout.one_pages_item, returning
 * this abstract binding type, which declares no view fields. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the deprecated overload.
 * That overload then calls ViewDataBinding to inflate the layout or wrap an existing view.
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
 * One static page row; One_StaticPagesAdapter finds its name view by id.
 */
public abstract class OnePagesItemBinding extends ViewDataBinding {
  /**
   * Forwards to the parent unchanged; this type adds no fields of its own.
   */
  protected OnePagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnePagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnePagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root immediately; with false, root only supplies layout
    // params.
    return ViewDataBinding.<OnePagesItemBinding>inflateInternal(inflater, R.layout.one_pages_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnePagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnePagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<OnePagesItemBinding>inflateInternal(inflater, R.layout.one_pages_item, null, false, component);
  }

  public static OnePagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnePagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view, so the view should be the root of one_pages_item.
    return (OnePagesItemBinding)bind(component, view, R.layout.one_pages_item);
  }
}
