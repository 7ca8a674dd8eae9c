/*
 * Gives typed access to two_dialog_clear_cache through inflate and bind factories. It declares no
 * view fields, so callers reach the dialog's views only through the root. Each overload forwards
 * to inflateInternal or ViewDataBinding.bind with R.layout.two_dialog_clear_cache, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given.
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
 * The template_two clear-cache dialog; mirrors dialog_clear_cache, which Utility inflates.
 */
public abstract class TwoDialogClearCacheBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, so subclasses pass only the component, the root and the local field
   * count.
   */
  protected TwoDialogClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwoDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoDialogClearCacheBinding>inflateInternal(inflater, R.layout.two_dialog_clear_cache, root, attachToRoot, component);
  }

  @NonNull
  public static TwoDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the dialog tree is created detached.
    return ViewDataBinding.<TwoDialogClearCacheBinding>inflateInternal(inflater, R.layout.two_dialog_clear_cache, null, false, component);
  }

  public static TwoDialogClearCacheBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoDialogClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is two_dialog_clear_cache.
    return (TwoDialogClearCacheBinding)bind(component, view, R.layout.two_dialog_clear_cache);
  }
}
