/*
 * Holds fixed references to the nine views of one order row and static ways to inflate
 * list_item_in_my_orders or bind an existing tree. The overloads without a component add the
 * library's default component and forward to the deprecated ones, which call into ViewDataBinding
 * with this layout id. A concrete subclass maps the views into an array, casts them in this
 * constructor's parameter order and passes them up, so every field is set once at construction.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * An order in the my-orders list (MyOrdersAdapter, Three_MyOrdersAdapter). Fields in the order of
 * the constructor of ListItemInMyOrdersBindingImpl; myCardView is the root.
 */
public abstract class ListItemInMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final LinearLayout layoutOrderTracking;

  /**
   * The root view of the row, obtained from slot 0 of the mapped array.
   */
  @NonNull
  public final CardView myCardView;

  /**
   * Nested list inside each order row; this binding assigns it no adapter or layout manager.
   */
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
   * _localFieldCount is the number of observed fields; the Arabic-locale subclass passes 0.
   */
  protected ListItemInMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOptions, LinearLayout layoutOrderTracking, CardView myCardView,
      RecyclerView rvOrderTracking, TextView tvOrderDate, TextView tvOrderItemNums,
      TextView tvOrderNum, TextView tvOrderPrice, TextView tvOrderStatus) {
    // The parent constructor runs first, so these fields are unset while it executes.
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

  /**
   * When attachToRoot is true and root is non-null, the row is added to root; otherwise root, if
   * given, only supplies layout params.
   */
  @NonNull
  public static ListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_in_my_orders; the resource variant resolved by the inflater decides which
    // subclass is built.
    return ViewDataBinding.<ListItemInMyOrdersBinding>inflateInternal(inflater, R.layout.list_item_in_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the row is created detached.
    return ViewDataBinding.<ListItemInMyOrdersBinding>inflateInternal(inflater, R.layout.list_item_in_my_orders, null, false, component);
  }

  /**
   * Attaches a binding to a tree that was already inflated from this layout.
   */
  public static ListItemInMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from list_item_in_my_orders.
    return (ListItemInMyOrdersBinding)bind(component, view, R.layout.list_item_in_my_orders);
  }
}
