/*
 * Exposes the three TextViews of the fr_eg_list_adjustments layout, named for an adjustment's
 * currency, name and price, to a concrete subclass binding. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that one layout id, and the overloads that take
 * no component supply DataBindingUtil.getDefaultComponent().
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

public abstract class FrEgListAdjustmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adjustmentCurrency;

  @NonNull
  public final TextView adjustmentName;

  @NonNull
  public final TextView adjustmentPrice;

  /**
   * The subclass passes in views it has already found in the inflated layout, and _localFieldCount
   * tells the base class how many observable fields it will track.
   */
  protected FrEgListAdjustmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adjustmentCurrency, TextView adjustmentName, TextView adjustmentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentCurrency = adjustmentCurrency;
    this.adjustmentName = adjustmentName;
    this.adjustmentPrice = adjustmentPrice;
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, a non-null root only lends
   * its layout parameters.
   */
  @NonNull
  public static FrEgListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListAdjustmentsBinding>inflateInternal(inflater, R.layout.fr_eg_list_adjustments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is left detached and has no
   * parent layout parameters.
   */
  @NonNull
  public static FrEgListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgListAdjustmentsBinding>inflateInternal(inflater, R.layout.fr_eg_list_adjustments, null, false, component);
  }

  /**
   * The view must be the root of an inflated fr_eg_list_adjustments layout, because the binding is
   * looked up by that layout id and then cast to this type.
   */
  @NonNull
  public static FrEgListAdjustmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdjustmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgListAdjustmentsBinding)bind(component, view, R.layout.fr_eg_list_adjustments);
  }
}
