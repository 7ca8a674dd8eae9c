/*
 * Declares the typed binding for the single deal cell layout and the static entry points that
 * create it. Each inflate overload loads R.layout.fr_eg_list_item_grid_in_todays_deal_single; each
 * bind overload wraps a view already inflated from that layout. The overloads without a component
 * use the default component from DataBindingUtil and delegate to the deprecated overloads that
 * take one. The class declares no view fields, so callers only get the binding's base members and
 * root view.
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
 * The from_egypt single deal cell layout. No code reaches a view through this binding.
 */
public abstract class FrEgListItemGridInTodaysDealSingleBinding extends ViewDataBinding {
  /**
   * The local field count is passed on to ViewDataBinding.
   */
  protected FrEgListItemGridInTodaysDealSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrEgListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then the same inflation path as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<FrEgListItemGridInTodaysDealSingleBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_grid_in_todays_deal_single, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FrEgListItemGridInTodaysDealSingleBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_grid_in_todays_deal_single, null, false, component);
  }

  public static FrEgListItemGridInTodaysDealSingleBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemGridInTodaysDealSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to find the binding for this view, then casts it to this type.
    return (FrEgListItemGridInTodaysDealSingleBinding)bind(component, view, R.layout.fr_eg_list_item_grid_in_todays_deal_single);
  }
}
