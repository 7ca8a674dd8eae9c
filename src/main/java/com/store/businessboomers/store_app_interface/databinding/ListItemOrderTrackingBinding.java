/*
 * Holds fixed references to the seven views of one order-tracking step and gives static ways to
 * inflate list_item_order_tracking or bind an existing tree to it. The overloads without a
 * component fetch the library's default component and forward to the deprecated overloads. Those
 * call into ViewDataBinding with this layout id. A concrete subclass casts the mapped views in the
 * protected constructor's parameter order, so each final field points at one view for the
 * binding's lifetime.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * One step of the order tracking list (OrderTrackingAdapter, One_, Three_).
 */
public abstract class ListItemOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivUnselected;

  @NonNull
  public final LinearLayout layoutSelected;

  @NonNull
  public final LinearLayout layoutUnSelected;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as plain View, so any view class in that slot satisfies the cast.
   */
  @NonNull
  public final View viewLast;

  /**
   * _localFieldCount is how many observed fields a subclass tracks.
   */
  protected ListItemOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, ImageView ivStatusIcon, ImageView ivUnselected,
      LinearLayout layoutSelected, LinearLayout layoutUnSelected, TextView tvLabel, View viewLast) {
    // The parent constructor runs first, so the view fields are unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.ivStatusIcon = ivStatusIcon;
    this.ivUnselected = ivUnselected;
    this.layoutSelected = layoutSelected;
    this.layoutUnSelected = layoutUnSelected;
    this.tvLabel = tvLabel;
    this.viewLast = viewLast;
  }

  /**
   * When attachToRoot is true and root is non-null, the step is added to root; otherwise root only
   * supplies layout params, or none if it is null.
   */
  @NonNull
  public static ListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_order_tracking and returns the binding the library builds for its root.
    return ViewDataBinding.<ListItemOrderTrackingBinding>inflateInternal(inflater, R.layout.list_item_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the step view is created detached.
    return ViewDataBinding.<ListItemOrderTrackingBinding>inflateInternal(inflater, R.layout.list_item_order_tracking, null, false, component);
  }

  /**
   * For a tree already inflated from this layout.
   */
  public static ListItemOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from list_item_order_tracking.
    return (ListItemOrderTrackingBinding)bind(component, view, R.layout.list_item_order_tracking);
  }
}
