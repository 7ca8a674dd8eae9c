/*
 * Gives typed access to three TextViews of the two_list_adjustments layout, named for an
 * adjustment's currency, name and price. Static inflate overloads build the view tree from the
 * layout, optionally under a parent, and bind overloads wrap a view that already exists. The
 * variants without a component delegate with DataBindingUtil.getDefaultComponent().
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

public abstract class TwoListAdjustmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adjustmentCurrency;

  @NonNull
  public final TextView adjustmentName;

  @NonNull
  public final TextView adjustmentPrice;

  /**
   * The arguments are positional and all are TextView, so passing them in a different order still
   * compiles but swaps the views.
   */
  protected TwoListAdjustmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adjustmentCurrency, TextView adjustmentName, TextView adjustmentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentCurrency = adjustmentCurrency;
    this.adjustmentName = adjustmentName;
    this.adjustmentPrice = adjustmentPrice;
  }

  @NonNull
  public static TwoListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_list_adjustments into root according to attachToRoot
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<TwoListAdjustmentsBinding>inflateInternal(inflater, R.layout.two_list_adjustments, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoListAdjustmentsBinding>inflateInternal(inflater, R.layout.two_list_adjustments, null, false, component);
  }

  public static TwoListAdjustmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListAdjustmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // component is passed to the parent's bind first, ahead of the view, which is the reverse of
    // this method's own parameter order.
    return (TwoListAdjustmentsBinding)bind(component, view, R.layout.two_list_adjustments);
  }
}
