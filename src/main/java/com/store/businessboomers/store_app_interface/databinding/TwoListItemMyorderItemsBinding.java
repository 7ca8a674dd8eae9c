/*
 * Generated data-binding class for the two_list_item_myorder_items layout. It holds a final
 * reference to each view of that layout and offers static factories that either inflate the layout
 * or attach to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload, and that overload does the work
 * through ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Data binding for the two_list_item_myorder_items layout.<br>
 * It contains fields matching views in the layout file, so that they can be accessed
 * without the need to use <code>findViewById</code>.
 */
public abstract class TwoListItemMyorderItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReOrder;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Stores each view reference once. The fields are final, so a binding keeps the same views for
   * its whole life, and _bindingComponent, _root and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected TwoListItemMyorderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReOrder, ImageView ivProductImage, RelativeLayout layoutImage, TextView tvCoin,
      TextView tvItemDate, TextView tvItemStatus, TextView tvItemTime, TextView tvPriceAfter,
      TextView tvProductName, TextView tvQuantity, TextView tvStatus, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReOrder = btnReOrder;
    this.ivProductImage = ivProductImage;
    this.layoutImage = layoutImage;
    this.tvCoin = tvCoin;
    this.tvItemDate = tvItemDate;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvPriceAfter = tvPriceAfter;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  /**
   * Inflates into root when attachToRoot is true. With false, a non-null root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static TwoListItemMyorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static TwoListItemMyorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_list_item_myorder_items and returns the binding
    // created for that layout, typed to this class.
    return ViewDataBinding.<TwoListItemMyorderItemsBinding>inflateInternal(inflater, R.layout.two_list_item_myorder_items, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemMyorderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static TwoListItemMyorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without any parent
    // layout parameters.
    return ViewDataBinding.<TwoListItemMyorderItemsBinding>inflateInternal(inflater, R.layout.two_list_item_myorder_items, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from two_list_item_myorder_items instead of inflating a
   * new one.
   */
  public static TwoListItemMyorderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static TwoListItemMyorderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root view of two_list_item_myorder_items; the cast depends on it.
    return (TwoListItemMyorderItemsBinding)bind(component, view, R.layout.two_list_item_myorder_items);
  }
}
