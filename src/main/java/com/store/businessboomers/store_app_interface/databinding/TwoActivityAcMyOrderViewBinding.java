/*
 * Exposes the two views of the R.layout.two_activity_ac_my_order_view layout: an app bar kept as a
 * plain View and a FrameLayout container. Callers get an instance from an inflate overload, which
 * inflates that layout, or from bind on an existing view of it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoActivityAcMyOrderViewBinding extends ViewDataBinding {
  /**
   * Typed as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Only stores views that a subclass has already located; nothing is inflated here.
   */
  protected TwoActivityAcMyOrderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
  }

  /**
   * With a parent and attachToRoot false, root layout params are resolved against the parent while
   * the view stays unattached.
   */
  @NonNull
  public static TwoActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcMyOrderViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_my_order_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static TwoActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcMyOrderViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_my_order_view, null, false, component);
  }

  public static TwoActivityAcMyOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcMyOrderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoActivityAcMyOrderViewBinding)bind(component, view, R.layout.two_activity_ac_my_order_view);
  }
}
