/*
 * Binds layout list_item_grid_in_todays_deal_single with no view fields, so callers get only the
 * root and ViewDataBinding's own behavior. The factories mirror those of the other row bindings:
 * overloads without a component add DataBindingUtil's default and forward to deprecated ones that
 * call ViewDataBinding with this layout's id.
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
 * Layout list_item_grid_in_todays_deal_single; no code reaches its views.
 */
public abstract class ListItemGridInTodaysDealSingleBinding extends ViewDataBinding {
  /**
   * Takes only the common arguments because the class exposes no views.
   */
  protected ListItemGridInTodaysDealSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGridInTodaysDealSingleBinding>inflateInternal(inflater, R.layout.list_item_grid_in_todays_deal_single, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the detached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached.
    return ViewDataBinding.<ListItemGridInTodaysDealSingleBinding>inflateInternal(inflater, R.layout.list_item_grid_in_todays_deal_single, null, false, component);
  }

  public static ListItemGridInTodaysDealSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGridInTodaysDealSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root; the result is cast to this type.
    return (ListItemGridInTodaysDealSingleBinding)bind(component, view, R.layout.list_item_grid_in_todays_deal_single);
  }
}
