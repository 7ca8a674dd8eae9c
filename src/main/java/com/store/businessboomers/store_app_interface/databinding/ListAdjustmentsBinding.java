/*
 * Holds the three TextViews of an adjustment row (currency, name and price) and gives static ways
 * to obtain an instance. An instance comes either from inflating R.layout.list_adjustments or from
 * binding a view already built from it. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which call the
 * ViewDataBinding helper with the layout id. No data fields are declared here.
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

public abstract class ListAdjustmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adjustmentCurrency;

  @NonNull
  public final TextView adjustmentName;

  @NonNull
  public final TextView adjustmentPrice;

  /**
   * Stores the three views as passed; _localFieldCount is forwarded to the base class for field
   * tracking.
   */
  protected ListAdjustmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adjustmentCurrency, TextView adjustmentName, TextView adjustmentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentCurrency = adjustmentCurrency;
    this.adjustmentName = adjustmentName;
    this.adjustmentPrice = adjustmentPrice;
  }

  @NonNull
  public static ListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, as a list row usually needs.
    return ViewDataBinding.<ListAdjustmentsBinding>inflateInternal(inflater, R.layout.list_adjustments, root, attachToRoot, component);
  }

  @NonNull
  public static ListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no container layout parameters.
    return ViewDataBinding.<ListAdjustmentsBinding>inflateInternal(inflater, R.layout.list_adjustments, null, false, component);
  }

  public static ListAdjustmentsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_adjustments.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAdjustmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up under the list_adjustments layout id and casts it to this type.
    return (ListAdjustmentsBinding)bind(component, view, R.layout.list_adjustments);
  }
}
