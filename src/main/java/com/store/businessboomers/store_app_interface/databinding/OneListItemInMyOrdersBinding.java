/*
 * Declares the nine views of the one_list_item_in_my_orders layout as typed fields. These are five
 * text views, an options icon, a tracking section with its RecyclerView, and the row container.
 * The class offers inflate and bind factories for that layout, and overloads without a component
 * pass DataBindingUtil's default along. Both concrete subclasses in this package find the views
 * and call the constructor here.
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

public abstract class OneListItemInMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final LinearLayout layoutOrderTracking;

  /**
   * Both subclasses fill this with the layout's root view, which is slot 0 of their mapped
   * bindings.
   */
  @NonNull
  public final LinearLayout myCardView;

  @NonNull
  public final RecyclerView rvOrderTracking;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderItemNums;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * The parameter order is the contract with the subclasses, which pass cast entries of their
   * mapped array in exactly this sequence. With five TextView and two LinearLayout parameters, a
   * reordering still compiles but silently swaps views.
   */
  protected OneListItemInMyOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOptions, LinearLayout layoutOrderTracking,
      LinearLayout myCardView, RecyclerView rvOrderTracking, TextView tvOrderDate,
      TextView tvOrderItemNums, TextView tvOrderNum, TextView tvOrderPrice,
      TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptions = ivOptions;
    this.layoutOrderTracking = layoutOrderTracking;
    this.myCardView = myCardView;
    this.rvOrderTracking = rvOrderTracking;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderItemNums = tvOrderItemNums;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
  }

  @NonNull
  public static OneListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<OneListItemInMyOrdersBinding>inflateInternal(inflater, R.layout.one_list_item_in_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static OneListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneListItemInMyOrdersBinding>inflateInternal(inflater, R.layout.one_list_item_in_my_orders, null, false, component);
  }

  public static OneListItemInMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneListItemInMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, so the view must come from
    // one_list_item_in_my_orders.
    return (OneListItemInMyOrdersBinding)bind(component, view, R.layout.one_list_item_in_my_orders);
  }
}
