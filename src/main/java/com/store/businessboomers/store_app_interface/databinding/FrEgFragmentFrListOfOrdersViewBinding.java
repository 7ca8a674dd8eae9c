/*
 * Declares the typed view fields of the order-list screen and the static factories for
 * R.layout.fr_eg_fragment_fr_list_of_orders_view. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and forward to deprecated overloads that
 * pass the layout id to ViewDataBinding. Setting up the RecyclerView and switching between the
 * list and the two LinearLayout states is left to the caller, since this class only holds
 * references.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt order list: the orders, the no-order notice and the empty state with its shop button.
 */
public abstract class FrEgFragmentFrListOfOrdersViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noOrderFound;

  /**
   * Holds view references only; the caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvMyOrders;

  /**
   * Subclasses pass the views in this order and a local field count of 0.
   */
  protected FrEgFragmentFrListOfOrdersViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, LinearLayout next, LinearLayout noItemsLayout, LinearLayout noOrderFound, RecyclerView rvMyOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.next = next;
    this.noItemsLayout = noItemsLayout;
    this.noOrderFound = noOrderFound;
    this.rvMyOrders = rvMyOrders;
  }

  @NonNull
  public static FrEgFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Following LayoutInflater, root supplies layout parameters, and the view is added only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding class built for it.
    return ViewDataBinding.<FrEgFragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_list_of_orders_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false flag leave attaching the view to the caller.
    return ViewDataBinding.<FrEgFragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_list_of_orders_view, null, false, component);
  }

  public static FrEgFragmentFrListOfOrdersViewBinding bind(@NonNull View view) {
    // The view must already be this layout's root, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentFrListOfOrdersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the existing view through this layout id and casts it.
    return (FrEgFragmentFrListOfOrdersViewBinding)bind(component, view, R.layout.fr_eg_fragment_fr_list_of_orders_view);
  }
}
