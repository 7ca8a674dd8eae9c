/*
 * Exposes the image, items, orderDetails and productName views of order_image_item as public final
 * fields and offers static factories to inflate or bind that layout. Overloads without a component
 * argument delegate to deprecated ones using DataBindingUtil's default component. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.order_image_item and cast the result.
 * Subclasses locate the four views and supply them through the protected constructor.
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
 * A product image of an order (FourOrderImagesAdapter).
 */
public abstract class OrderImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView items;

  @NonNull
  public final LinearLayout orderDetails;

  @NonNull
  public final TextView productName;

  /**
   * Takes the four views already cast by a subclass. The observable field count goes straight to
   * ViewDataBinding.
   */
  protected OrderImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView items, LinearLayout orderDetails, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.items = items;
    this.orderDetails = orderDetails;
    this.productName = productName;
  }

  @NonNull
  public static OrderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderImageItemBinding>inflateInternal(inflater, R.layout.order_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<OrderImageItemBinding>inflateInternal(inflater, R.layout.order_image_item, null, false, component);
  }

  public static OrderImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an order_image_item layout.
    return (OrderImageItemBinding)bind(component, view, R.layout.order_image_item);
  }
}
