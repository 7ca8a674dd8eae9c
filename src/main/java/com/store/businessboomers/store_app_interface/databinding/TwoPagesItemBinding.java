/*
 * Abstract binding for the static page entry layout, with no view fields; it offers static
 * factories that inflate or bind R.layout.two_pages_item. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal, or bind, with the layout id.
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
 * A static page entry in the drawer (Two_StaticPagesAdapter; inflated without data binding).
 */
public abstract class TwoPagesItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so views are reached through getRoot().
   */
  protected TwoPagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwoPagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the same parent and attach rules as LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoPagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoPagesItemBinding>inflateInternal(inflater, R.layout.two_pages_item, root, attachToRoot, component);
  }

  @NonNull
  public static TwoPagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoPagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<TwoPagesItemBinding>inflateInternal(inflater, R.layout.two_pages_item, null, false, component);
  }

  public static TwoPagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoPagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result to this binding type.
    return (TwoPagesItemBinding)bind(component, view, R.layout.two_pages_item);
  }
}
