/*
 * Entry points for the two_activity_main_payment_view layout, which exposes no named views. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent and forward to
 * the deprecated ones, which hand the layout id to ViewDataBinding and cast the result to this
 * type.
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
 * The checkout screen that holds the checkout step fragments (Two_AcMainPaymentView).
 */
public abstract class TwoActivityMainPaymentViewBinding extends ViewDataBinding {
  /**
   * No view fields exist, so subclasses pass only the component, root and local field count.
   */
  protected TwoActivityMainPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwoActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only informs the layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<TwoActivityMainPaymentViewBinding>inflateInternal(inflater, R.layout.two_activity_main_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMainPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the other deprecated overload, with no parent and attachToRoot false.
    return ViewDataBinding.<TwoActivityMainPaymentViewBinding>inflateInternal(inflater, R.layout.two_activity_main_payment_view, null, false, component);
  }

  public static TwoActivityMainPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityMainPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing, already inflated view instead of inflating a new tree.
    return (TwoActivityMainPaymentViewBinding)bind(component, view, R.layout.two_activity_main_payment_view);
  }
}
