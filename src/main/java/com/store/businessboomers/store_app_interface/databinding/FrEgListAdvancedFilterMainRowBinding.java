/*
 * Gives a concrete subclass binding typed access to the two views of the
 * fr_eg_list_advanced_filter_main_row layout: a TextView called name and a plain View called view.
 * The static factories either inflate that layout or bind an existing view of it. Each
 * non-deprecated factory hands off to a deprecated overload that takes the component as an Object.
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

public abstract class FrEgListAdvancedFilterMainRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View view;

  /**
   * The parameter named view shadows the field, which is why the assignment below needs this.
   */
  protected FrEgListAdvancedFilterMainRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.view = view;
  }

  /**
   * When root is non-null, it supplies layout parameters for the inflated row, and attachToRoot
   * true also adds the row to it.
   */
  @NonNull
  public static FrEgListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListAdvancedFilterMainRowBinding>inflateInternal(inflater, R.layout.fr_eg_list_advanced_filter_main_row, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgListAdvancedFilterMainRowBinding>inflateInternal(inflater, R.layout.fr_eg_list_advanced_filter_main_row, null, false, component);
  }

  /**
   * Use this on a view already inflated from fr_eg_list_advanced_filter_main_row; the result is
   * looked up by that layout id and cast to this type.
   */
  @NonNull
  public static FrEgListAdvancedFilterMainRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdvancedFilterMainRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrEgListAdvancedFilterMainRowBinding)bind(component, view, R.layout.fr_eg_list_advanced_filter_main_row);
  }
}
