/*
 * Holds typed handles to the five views of the order tracking row. It also offers static entry
 * points that either inflate two_list_item_order_tracking or bind to a root that is already
 * inflated. Every entry point ends in a ViewDataBinding helper that returns a
 * TwoListItemOrderTrackingBindingImpl or TwoListItemOrderTrackingBindingArImpl; that subclass
 * fills the final fields through the protected constructor. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of two_list_item_order_tracking that Two_OrderTrackingAdapter reaches.
 */
public abstract class TwoListItemOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  /**
   * Subclasses pass the views in the same order they cast them out of their bindings array; the
   * fields are final, so each is set only here.
   */
  protected TwoListItemOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView code, ImageView img, TextView number, TextView price, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.img = img;
    this.number = number;
    this.price = price;
    this.productName = productName;
  }

  @NonNull
  public static TwoListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the row's parent with attachToRoot false lets the root get layout params from that
    // parent while the caller decides when to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoListItemOrderTrackingBinding>inflateInternal(inflater, R.layout.two_list_item_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that rely on a parent are not applied and the view is
    // left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoListItemOrderTrackingBinding>inflateInternal(inflater, R.layout.two_list_item_order_tracking, null, false, component);
  }

  public static TwoListItemOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListItemOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated two_list_item_order_tracking layout; the cast
    // narrows the helper's base ViewDataBinding result.
    return (TwoListItemOrderTrackingBinding)bind(component, view, R.layout.two_list_item_order_tracking);
  }
}
