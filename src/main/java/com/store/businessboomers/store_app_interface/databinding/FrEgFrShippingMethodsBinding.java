/*
 * Holds the views of the fr_eg_fr_shipping_methods layout: the step header text, a back image, the
 * shipping section, the next row, a RecyclerView and a holder LinearLayout. Code obtains an
 * instance through one of the inflate overloads or through bind. Every one of these ends in
 * ViewDataBinding, which maps the tree and returns a concrete subclass whose constructor fills
 * these final fields. The two subclasses in this package fill the same six fields from the layout
 * and layout-ar variants of the resource. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt shipping step: the step header, the method list and next.
 */
public abstract class FrEgFrShippingMethodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final LinearLayout next;

  /**
   * The list of shipping methods. FrEgFrShippingRowBinding describes the views of one row.
   */
  @NonNull
  public final RecyclerView shippingMethodRecycler;

  @NonNull
  public final LinearLayout viewHolder;

  /**
   * The fields are final and are assigned once, here. Subclasses must pass the views in this
   * parameter order, matching their slots 1 to 6.
   */
  protected FrEgFrShippingMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountInfo, ImageView back, LinearLayout layoutShipping, LinearLayout next, RecyclerView shippingMethodRecycler, LinearLayout viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfo = accountInfo;
    this.back = back;
    this.layoutShipping = layoutShipping;
    this.next = next;
    this.shippingMethodRecycler = shippingMethodRecycler;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FrEgFrShippingMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFrShippingMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fr_eg_fr_shipping_methods into root (or standalone when
    // root is null) and returns the binding built for the resulting tree.
    return ViewDataBinding.<FrEgFrShippingMethodsBinding>inflateInternal(inflater, R.layout.fr_eg_fr_shipping_methods, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFrShippingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFrShippingMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the root element's layout_*
    // attributes. The caller must set layout params when adding the view to a parent.
    return ViewDataBinding.<FrEgFrShippingMethodsBinding>inflateInternal(inflater, R.layout.fr_eg_fr_shipping_methods, null, false, component);
  }

  public static FrEgFrShippingMethodsBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an already inflated
    // fr_eg_fr_shipping_methods layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFrShippingMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, so that the returned binding is
    // one of the FrEgFrShippingMethodsBinding subclasses.
    return (FrEgFrShippingMethodsBinding)bind(component, view, R.layout.fr_eg_fr_shipping_methods);
  }
}
