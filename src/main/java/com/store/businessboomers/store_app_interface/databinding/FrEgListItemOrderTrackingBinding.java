/*
 * Gives typed access to the views of the fr_eg_list_item_order_tracking layout. An instance comes
 * either from inflating that layout through an inflate overload or from wrapping an already
 * inflated root view with bind. Both routes go through ViewDataBinding, which hands the looked-up
 * views to the protected constructor. The overloads without a component fetch DataBindingUtil's
 * default component at call time and forward to the deprecated overloads that take one.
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
 * Abstract, so instances come only from the concrete binding that ViewDataBinding picks for this
 * layout id; every field below is final and fixed once the constructor returns.
 */
public abstract class FrEgListItemOrderTrackingBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewLast;

  /**
   * The root and the count of observable local fields go to the base class first; the seven views
   * are then stored exactly as passed, with no null check in this constructor.
   */
  protected FrEgListItemOrderTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected, ImageView ivStatusIcon, ImageView ivUnselected,
      LinearLayout layoutSelected, LinearLayout layoutUnSelected, TextView tvLabel, View viewLast) {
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
   * Per LayoutInflater, a non-null root with attachToRoot false only supplies layout params; with
   * true the inflated view is also added to root.
   */
  @NonNull
  public static FrEgListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemOrderTrackingBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without parent layout params and unattached,
    // so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FrEgListItemOrderTrackingBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_order_tracking, null, false, component);
  }

  public static FrEgListItemOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemOrderTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (FrEgListItemOrderTrackingBinding)bind(component, view, R.layout.fr_eg_list_item_order_tracking);
  }
}
