/*
 * Gives callers typed handles to the views of the two_fr_shipping_row layout, along with static
 * factories that inflate that layout or attach to one already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.two_fr_shipping_row. The object returned
 * is the implementation matching whichever layout variant was inflated, so callers only ever work
 * with this abstract type.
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
import org.sufficientlysecure.htmltextview.HtmlTextView;

import com.store.businessboomers.store_app_interface.R;

/**
 * A shipping method row (Two_FrShippingAdapter).
 */
public abstract class TwoFrShippingRowBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView descShipping;

  @NonNull
  public final TextView estimateTime;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final TextView priceShipping;

  @NonNull
  public final TextView shippingName;

  /**
   * _localFieldCount is how many observable fields the implementation watches; both
   * implementations in this package pass 0.
   */
  protected TwoFrShippingRowBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView descShipping, TextView estimateTime, LinearLayout layoutCircle, TextView priceShipping, TextView shippingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descShipping = descShipping;
    this.estimateTime = estimateTime;
    this.layoutCircle = layoutCircle;
    this.priceShipping = priceShipping;
    this.shippingName = shippingName;
  }

  @NonNull
  public static TwoFrShippingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrShippingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row itself.
    return ViewDataBinding.<TwoFrShippingRowBinding>inflateInternal(inflater, R.layout.two_fr_shipping_row, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFrShippingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrShippingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoFrShippingRowBinding>inflateInternal(inflater, R.layout.two_fr_shipping_row, null, false, component);
  }

  public static TwoFrShippingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFrShippingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated two_fr_shipping_row for this cast to hold.
    return (TwoFrShippingRowBinding)bind(component, view, R.layout.two_fr_shipping_row);
  }
}
