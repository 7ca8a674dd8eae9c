/*
 * Holds typed references to ten views of the shipping-methods layout. They are assigned once by
 * the protected constructor from positional arguments, and the class supplies the inflate and bind
 * factories for that layout. The four inflate overloads funnel into inflateInternal with
 * R.layout.two_fr_shipping_methods, and the two bind overloads into the library bind call. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The shipping step of checkout (Two_FrShippingMethods).
 */
public abstract class TwoFrShippingMethodsBinding extends ViewDataBinding {
  /**
   * appBar, and later view, are typed as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final Button next;

  /**
   * Exposed as a bare RecyclerView; nothing in the binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView shippingMethodRecycler;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewHolder;

  /**
   * Arguments are matched by position. layoutComplete through layoutShipping and viewHolder are
   * all LinearLayout, so reordering them would mix them up without a compile error.
   */
  protected TwoFrShippingMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, LinearLayout header, LinearLayout layoutComplete, LinearLayout layoutLocation, LinearLayout layoutPayment, LinearLayout layoutShipping, Button next, RecyclerView shippingMethodRecycler, View view, LinearLayout viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.header = header;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutPayment = layoutPayment;
    this.layoutShipping = layoutShipping;
    this.next = next;
    this.shippingMethodRecycler = shippingMethodRecycler;
    this.view = view;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static TwoFrShippingMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrShippingMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFrShippingMethodsBinding>inflateInternal(inflater, R.layout.two_fr_shipping_methods, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFrShippingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrShippingMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<TwoFrShippingMethodsBinding>inflateInternal(inflater, R.layout.two_fr_shipping_methods, null, false, component);
  }

  public static TwoFrShippingMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFrShippingMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view already inflated from two_fr_shipping_methods.
    return (TwoFrShippingMethodsBinding)bind(component, view, R.layout.two_fr_shipping_methods);
  }
}
