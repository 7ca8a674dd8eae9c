/*
 * Wraps the two_list_advanced_filter_main_row layout and exposes six of its views: a LinearLayout,
 * a nested RecyclerView, a RelativeLayout container, two TextViews and an ImageView. As with the
 * other bindings, callers either inflate the layout or bind an existing view through static
 * overloads. Overloads without a component pick DataBindingUtil.getDefaultComponent() and forward,
 * so each path ends at inflateInternal or the parent's bind with this layout id.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoListAdvancedFilterMainRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout catLayout;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, and neither is set
   * here.
   */
  @NonNull
  public final RecyclerView catRv;

  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readMoreTv;

  @NonNull
  public final ImageView showHideCatIv;

  /**
   * The six views are taken positionally. The two TextViews, name and readMoreTv, share a type, so
   * swapping them would still compile.
   */
  protected TwoListAdvancedFilterMainRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout catLayout, RecyclerView catRv,
      RelativeLayout listItemContainer, TextView name, TextView readMoreTv,
      ImageView showHideCatIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catLayout = catLayout;
    this.catRv = catRv;
    this.listItemContainer = listItemContainer;
    this.name = name;
    this.readMoreTv = readMoreTv;
    this.showHideCatIv = showHideCatIv;
  }

  @NonNull
  public static TwoListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When called inside a RecyclerView adapter, attachToRoot must be false, because the list
    // attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoListAdvancedFilterMainRowBinding>inflateInternal(inflater, R.layout.two_list_advanced_filter_main_row, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoListAdvancedFilterMainRowBinding>inflateInternal(inflater, R.layout.two_list_advanced_filter_main_row, null, false, component);
  }

  public static TwoListAdvancedFilterMainRowBinding bind(@NonNull View view) {
    // Returns the binding for a row view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListAdvancedFilterMainRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoListAdvancedFilterMainRowBinding)bind(component, view, R.layout.two_list_advanced_filter_main_row);
  }
}
