/*
 * Gives typed access to the appBar and container views of the one_activity_ac_my_order_view layout
 * through public final fields. The static inflate overloads create the layout, optionally under a
 * parent, and the bind overloads wrap a view that already exists. Each call without a component
 * adds DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant, which calls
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

public abstract class OneActivityAcMyOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * appBar is typed as a plain View, so callers reach its children through its own lookups and not
   * through this binding.
   */
  protected OneActivityAcMyOrderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
  }

  @NonNull
  public static OneActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root, and with it false root only shapes its layout
    // params.
    return ViewDataBinding.<OneActivityAcMyOrderViewBinding>inflateInternal(inflater, R.layout.one_activity_ac_my_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent leaves the result detached and without layout params taken from a
    // parent.
    return ViewDataBinding.<OneActivityAcMyOrderViewBinding>inflateInternal(inflater, R.layout.one_activity_ac_my_order_view, null, false, component);
  }

  public static OneActivityAcMyOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityAcMyOrderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on the root view of one_activity_ac_my_order_view and downcasts the binding that
    // ViewDataBinding.bind returns.
    return (OneActivityAcMyOrderViewBinding)bind(component, view, R.layout.one_activity_ac_my_order_view);
  }
}
