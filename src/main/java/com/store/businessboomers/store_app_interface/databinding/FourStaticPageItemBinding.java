/*
 * Provides factories that inflate or bind the four_static_page_item layout; the binding holds no
 * view fields, so callers reach only the root through the base class.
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
 * One static page row; Four_StaticPagesAdapter finds its name view by id.
 */
public abstract class FourStaticPageItemBinding extends ViewDataBinding {
  /**
   * Takes no views, since the type declares no view fields.
   */
  protected FourStaticPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into root with the default component; attachToRoot decides whether the view is added.
   */
  @NonNull
  public static FourStaticPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourStaticPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourStaticPageItemBinding>inflateInternal(inflater, R.layout.four_static_page_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static FourStaticPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-given component.
   */
  @NonNull
  @Deprecated
  public static FourStaticPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourStaticPageItemBinding>inflateInternal(inflater, R.layout.four_static_page_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from four_static_page_item.
   */
  public static FourStaticPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view was made for this layout.
   */
  @Deprecated
  public static FourStaticPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourStaticPageItemBinding)bind(component, view, R.layout.four_static_page_item);
  }
}
