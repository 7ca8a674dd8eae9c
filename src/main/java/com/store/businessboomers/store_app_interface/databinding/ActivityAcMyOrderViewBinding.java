/*
 * Binds the activity_ac_my_order_view layout and exposes appBar as a plain View and container as a
 * FrameLayout. Overloads without a component argument fetch DataBindingUtil's default component
 * and pass it on to deprecated overloads. Those overloads inflate with
 * ViewDataBinding.inflateInternal or wrap an existing tree with bind, using this layout's id. Only
 * concrete subclasses construct it, through the protected constructor.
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

public abstract class ActivityAcMyOrderViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the views passed by the subclass, and both fields are final afterward.
   */
  protected ActivityAcMyOrderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
  }

  @NonNull
  public static ActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is given and attachToRoot is false, it supplies layout params
    // only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id being tied to this binding class.
    return (ActivityAcMyOrderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_my_order_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the XML root are not applied.
    return (ActivityAcMyOrderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_my_order_view, null, false, component);
  }

  public static ActivityAcMyOrderViewBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, such as one passed to setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcMyOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAcMyOrderViewBinding)bind(component, view, R.layout.activity_ac_my_order_view);
  }
}
