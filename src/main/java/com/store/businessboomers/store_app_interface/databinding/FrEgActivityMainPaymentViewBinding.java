/*
 * Gives typed ways to get a binding for the payment view layout. Every inflate overload ends in
 * inflateInternal with R.layout.fr_eg_activity_main_payment_view, and both bind overloads end in
 * the base bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it. No view
 * field is declared, so callers reach the layout only through getRoot().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * The from_egypt checkout screen. The code reaches no view through the binding; the steps go into contentFragment.
 */
public abstract class FrEgActivityMainPaymentViewBinding extends ViewDataBinding {
  /**
   * Subclasses pass their count of observable slots; both subclasses in this package pass 0.
   */
  protected FrEgActivityMainPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrEgActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; when root is given it also supplies
    // layout parameters for the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityMainPaymentViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_main_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top element gets no layout parameters from one and the caller
    // sets them when adding the view.
    return ViewDataBinding.<FrEgActivityMainPaymentViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_main_payment_view, null, false, component);
  }

  public static FrEgActivityMainPaymentViewBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches a binding made by the one-argument
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityMainPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout; the cast relies on the base
    // call returning a binding for that layout id.
    return (FrEgActivityMainPaymentViewBinding)bind(component, view, R.layout.fr_eg_activity_main_payment_view);
  }
}
