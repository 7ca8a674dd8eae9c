/*
 * Declares the views of two_list_item_in_my_orders as final fields set once in the constructor,
 * and offers static inflate and bind entry points that return an instance for that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.two_list_item_in_my_orders, and each bind ends in the inherited bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class implements none of the rebind
 * methods itself.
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
 * Views of two_list_item_in_my_orders that Two_MyOrdersAdapter reaches.
 */
public abstract class TwoListItemInMyOrdersBinding extends ViewDataBinding {
  /**
   * cancel, delever, pending, picked, ready and shipped are typed as plain View, so callers can
   * reach only View methods on them without casting.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final LinearLayout cancelLinear;

  @NonNull
  public final View delever;

  @NonNull
  public final LinearLayout deliveredLinear;

  @NonNull
  public final View pending;

  @NonNull
  public final View picked;

  @NonNull
  public final View ready;

  @NonNull
  public final View shipped;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView viewDetails;

  protected TwoListItemInMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, LinearLayout cancelLinear, View delever, LinearLayout deliveredLinear, View pending, View picked, View ready, View shipped, TextView totalAmount, TextView tvOrderDate, TextView tvOrderNum, TextView viewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelLinear = cancelLinear;
    this.delever = delever;
    this.deliveredLinear = deliveredLinear;
    this.pending = pending;
    this.picked = picked;
    this.ready = ready;
    this.shipped = shipped;
    this.totalAmount = totalAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.viewDetails = viewDetails;
  }

  @NonNull
  public static TwoListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attachToRoot work as in LayoutInflater.inflate: with attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoListItemInMyOrdersBinding>inflateInternal(inflater, R.layout.two_list_item_in_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root is left unattached, and LayoutInflater builds no layout
    // params for it from the XML.
    return ViewDataBinding.<TwoListItemInMyOrdersBinding>inflateInternal(inflater, R.layout.two_list_item_in_my_orders, null, false, component);
  }

  public static TwoListItemInMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListItemInMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated two_list_item_in_my_orders; the cast narrows the
    // inherited bind's result to this type.
    return (TwoListItemInMyOrdersBinding)bind(component, view, R.layout.two_list_item_in_my_orders);
  }
}
