/*
 * Holds the order-list screen's three views: two LinearLayouts used as empty-state panels and the
 * RecyclerView of orders, all keyed to four_fragment_list_of_orders_view. The layout and layout-ar
 * subclasses supply these views to the protected constructor. The inflate and bind overloads add
 * the default component and route through the deprecated versions.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The order list (Four_FrListOfOrdersView) with its empty and offline states.
 */
public abstract class FourFragmentListOfOrdersViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noOrderFound;

  @NonNull
  public final RecyclerView rvMyOrders;

  /**
   * Stores the views by position. The subclasses pass slots 1, 2 and 3 in this order, so the
   * parameter list and their casts must change together.
   */
  protected FourFragmentListOfOrdersViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noItemsLayout, LinearLayout noOrderFound, RecyclerView rvMyOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsLayout = noItemsLayout;
    this.noOrderFound = noOrderFound;
    this.rvMyOrders = rvMyOrders;
  }

  @NonNull
  public static FourFragmentListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourFragmentListOfOrdersViewBinding>inflateInternal(inflater, R.layout.four_fragment_list_of_orders_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach: the caller adds the root to a container itself.
    return ViewDataBinding.<FourFragmentListOfOrdersViewBinding>inflateInternal(inflater, R.layout.four_fragment_list_of_orders_view, null, false, component);
  }

  public static FourFragmentListOfOrdersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentListOfOrdersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of four_fragment_list_of_orders_view for this cast to succeed.
    return (FourFragmentListOfOrdersViewBinding)bind(component, view, R.layout.four_fragment_list_of_orders_view);
  }
}
