/*
 * Entry points for the recent-view list item layout. The inflate overloads create
 * R.layout.one_list_item_recent_view and the bind overloads wrap a view that is already inflated,
 * each returning this abstract type. The concrete object is one of the subclasses, which differ
 * only in the layout variant they serve. The overloads without a component argument fill in
 * DataBindingUtil's default component and then delegate to the deprecated overloads that take one.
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
 * Layout one_list_item_recent_view, which the mapper binds; the code reaches none of its views.
 */
public abstract class OneListItemRecentViewBinding extends ViewDataBinding {
  /**
   * Passes the root and field count up unchanged; this type adds no view fields of its own.
   */
  protected OneListItemRecentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OneListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for it.
    return ViewDataBinding.<OneListItemRecentViewBinding>inflateInternal(inflater, R.layout.one_list_item_recent_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<OneListItemRecentViewBinding>inflateInternal(inflater, R.layout.one_list_item_recent_view, null, false, component);
  }

  public static OneListItemRecentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneListItemRecentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for this view and layout id, so the view should be
    // the root of one_list_item_recent_view.
    return (OneListItemRecentViewBinding)bind(component, view, R.layout.one_list_item_recent_view);
  }
}
