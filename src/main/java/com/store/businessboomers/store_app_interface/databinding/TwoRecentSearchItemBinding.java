/*
 * Holds the root LinearLayout and the TextView of two_recent_search_item for code that fills each
 * row. Subclasses pass both views up through the constructor. The static inflate overloads all end
 * in inflateInternal with this layout id, and bind ends in ViewDataBinding.bind. The shorter
 * overloads only add the default component or a null, unattached parent.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of two_recent_search_item that the recent-search adapters reach.
 */
public abstract class TwoRecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and both shown
   * subclasses pass 0.
   */
  protected TwoRecentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.name = name;
  }

  @NonNull
  public static TwoRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoRecentSearchItemBinding>inflateInternal(inflater, R.layout.two_recent_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static TwoRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater cannot turn the root's layout size attributes into layout
    // params, so they have no effect until the view is added to a parent.
    return ViewDataBinding.<TwoRecentSearchItemBinding>inflateInternal(inflater, R.layout.two_recent_search_item, null, false, component);
  }

  public static TwoRecentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoRecentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwoRecentSearchItemBinding)bind(component, view, R.layout.two_recent_search_item);
  }
}
