/*
 * Holds the views of an order row as public final fields and offers static ways to create or
 * attach one. Concrete subclasses look the views up and pass them through the constructor. Every
 * inflate and bind overload hands R.layout.fr_eg_list_item_in_my_orders to ViewDataBinding, which
 * builds or wraps the row and returns whichever subclass the library picks for that layout. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of one from_egypt order row: number, date, status, the progress track (placed, shipped, delivered, cancelled) and the item list.
 */
public abstract class FrEgListItemInMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView delivery;

  @NonNull
  public final LinearLayout deliveryy;

  @NonNull
  public final ImageView ivDeliverd;

  @NonNull
  public final ImageView ivNotDeliverd;

  @NonNull
  public final ImageView ivNotProgress;

  @NonNull
  public final ImageView ivNotShipping;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final LinearLayout layoutDeliverd;

  @NonNull
  public final LinearLayout layoutNotDeliver;

  @NonNull
  public final LinearLayout layoutNotProgress;

  @NonNull
  public final LinearLayout layoutNotShipping;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final LinearLayout layoutcanel;

  @NonNull
  public final LinearLayout layoutunnDeliverd;

  /**
   * In the ArImpl shown in this document, this is the layout's root, taken from slot 0.
   */
  @NonNull
  public final CardView myCardView;

  /**
   * Holds the order's item list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final RelativeLayout track;

  @NonNull
  public final RelativeLayout trackStatus;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final View viewHalfDeliver;

  @NonNull
  public final View viewHalfSelected;

  @NonNull
  public final View viewNotSelected;

  @NonNull
  public final View viewSelected;

  /**
   * Parameters follow the alphabetical order of the field names, and each is stored unchanged in
   * the field of the same name. A subclass must pass views in exactly this order, as the ArImpl
   * does by reading scattered slots such as bindings[25] for delivery and bindings[24] for
   * deliveryy. _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected FrEgListItemInMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delivery, LinearLayout deliveryy, ImageView ivDeliverd, ImageView ivNotDeliverd, ImageView ivNotProgress, ImageView ivNotShipping, ImageView ivProgress, ImageView ivShipping, LinearLayout layoutDeliverd, LinearLayout layoutNotDeliver, LinearLayout layoutNotProgress, LinearLayout layoutNotShipping, LinearLayout layoutProgress, LinearLayout layoutShipping, LinearLayout layoutcanel, LinearLayout layoutunnDeliverd, CardView myCardView, RecyclerView rvMyOrders, RelativeLayout track, RelativeLayout trackStatus, TextView tvOrderDate, TextView tvOrderNum, TextView tvOrderStatus, View viewHalfDeliver, View viewHalfSelected, View viewNotSelected, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delivery = delivery;
    this.deliveryy = deliveryy;
    this.ivDeliverd = ivDeliverd;
    this.ivNotDeliverd = ivNotDeliverd;
    this.ivNotProgress = ivNotProgress;
    this.ivNotShipping = ivNotShipping;
    this.ivProgress = ivProgress;
    this.ivShipping = ivShipping;
    this.layoutDeliverd = layoutDeliverd;
    this.layoutNotDeliver = layoutNotDeliver;
    this.layoutNotProgress = layoutNotProgress;
    this.layoutNotShipping = layoutNotShipping;
    this.layoutProgress = layoutProgress;
    this.layoutShipping = layoutShipping;
    this.layoutcanel = layoutcanel;
    this.layoutunnDeliverd = layoutunnDeliverd;
    this.myCardView = myCardView;
    this.rvMyOrders = rvMyOrders;
    this.track = track;
    this.trackStatus = trackStatus;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.viewHalfDeliver = viewHalfDeliver;
    this.viewHalfSelected = viewHalfSelected;
    this.viewNotSelected = viewNotSelected;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static FrEgListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, root only supplies layout parameters unless attachToRoot is true,
    // in which case the row is also added to it.
    return ViewDataBinding.<FrEgListItemInMyOrdersBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_in_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from one and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgListItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemInMyOrdersBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_in_my_orders, null, false, component);
  }

  public static FrEgListItemInMyOrdersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemInMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (FrEgListItemInMyOrdersBinding)bind(component, view, R.layout.fr_eg_list_item_in_my_orders);
  }
}
