/*
 * Gives typed access to an inflated two_list_item_sub_addon layout. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * inflateInternal or the base bind with this layout's id. The class declares no view fields, so
 * what gets captured from the tree is left to the subclasses.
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
 * A sub add-on choice (Two_SubAddonRecyclerAdapter; inflated without data binding).
 */
public abstract class TwoListItemSubAddonBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed local fields straight through to
   * ViewDataBinding.
   */
  protected TwoListItemSubAddonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwoListItemSubAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one; inflation
    // still proceeds without it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemSubAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TwoListItemSubAddonBinding>inflateInternal(inflater, R.layout.two_list_item_sub_addon, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemSubAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemSubAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<TwoListItemSubAddonBinding>inflateInternal(inflater, R.layout.two_list_item_sub_addon, null, false, component);
  }

  public static TwoListItemSubAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListItemSubAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated two_list_item_sub_addon layout, since the base bind
    // resolves the binding class from it.
    return (TwoListItemSubAddonBinding)bind(component, view, R.layout.two_list_item_sub_addon);
  }
}
