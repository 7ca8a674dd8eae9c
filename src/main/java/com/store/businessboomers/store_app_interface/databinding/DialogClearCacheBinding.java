/*
 * Declares a binding type for layout dialog_clear_cache that has no view handles, only the root,
 * plus the static factories that produce one. The inflate overloads without a component pass on
 * DataBindingUtil's default component. All inflate paths end in inflateInternal with this layout
 * id. bind wraps a tree that was already inflated.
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
 * The clear-cache and no-internet dialogs (Utility, inflated without data binding).
 */
public abstract class DialogClearCacheBinding extends ViewDataBinding {
  /**
   * Only the root and a local field count are passed up; no child views are kept.
   */
  protected DialogClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through; attachToRoot takes effect only when root
    // is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component explicitly instead of using the default one.
    return ViewDataBinding.<DialogClearCacheBinding>inflateInternal(inflater, R.layout.dialog_clear_cache, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogClearCacheBinding>inflateInternal(inflater, R.layout.dialog_clear_cache, null, false, component);
  }

  public static DialogClearCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind call for dialog_clear_cache to this type.
    return (DialogClearCacheBinding)bind(component, view, R.layout.dialog_clear_cache);
  }
}
