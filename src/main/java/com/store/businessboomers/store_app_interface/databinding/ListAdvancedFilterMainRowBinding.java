/*
 * Wraps the single name TextView of the advanced filter main row. Static methods produce an
 * instance by inflating R.layout.list_advanced_filter_main_row or by binding an existing view of
 * that layout. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the layout id to the
 * ViewDataBinding helpers.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class ListAdvancedFilterMainRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Keeps the name view as passed and forwards _localFieldCount to the base class.
   */
  protected ListAdvancedFilterMainRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ListAdvancedFilterMainRowBinding>inflateInternal(inflater, R.layout.list_advanced_filter_main_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters apply.
    return ViewDataBinding.<ListAdvancedFilterMainRowBinding>inflateInternal(inflater, R.layout.list_advanced_filter_main_row, null, false, component);
  }

  public static ListAdvancedFilterMainRowBinding bind(@NonNull View view) {
    // For a row view that exists already.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAdvancedFilterMainRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the main-row layout id for the lookup, then casts the result to this type.
    return (ListAdvancedFilterMainRowBinding)bind(component, view, R.layout.list_advanced_filter_main_row);
  }
}
