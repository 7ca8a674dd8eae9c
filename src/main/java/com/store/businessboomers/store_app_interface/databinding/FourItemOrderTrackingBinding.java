/*
 * Declares the view fields shared by every binding of four_item_order_tracking, a card with order
 * number, status, date, price, item count, an image RecyclerView and three delivery step rows.
 * Subclasses pass the views they found into the protected constructor. The static inflate and bind
 * methods create or attach a binding through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * One order card (Four_OrderTrackingAdapter): number, status, date, price, item pictures and the delivery steps.
 */
public abstract class FourItemOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView delivered;

  @NonNull
  public final TextView deliveryDay;

  /**
   * A LinearLayout container for the delivery steps, unlike the other three text views around it.
   */
  @NonNull
  public final LinearLayout deliveryTrack;

  @NonNull
  public final TextView items;

  /**
   * The three step rows are LinearLayouts in this layout, not ImageViews as in the my orders row.
   */
  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutReceive;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final TextView receive;

  @NonNull
  public final RecyclerView rvOrderImages;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Parameters arrive in alphabetical id order, and a subclass must pass them in exactly this
   * order because fields of the same type, such as the TextViews, would otherwise be silently
   * swapped. _localFieldCount is the number of observables the subclass watches.
   */
  protected FourItemOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delivered, TextView deliveryDay, LinearLayout deliveryTrack, TextView items, LinearLayout layoutComplete, LinearLayout layoutReceive, LinearLayout layoutShipping, TextView receive, RecyclerView rvOrderImages, TextView shipping, TextView tvOrderDate, TextView tvOrderNum, TextView tvOrderPrice, TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delivered = delivered;
    this.deliveryDay = deliveryDay;
    this.deliveryTrack = deliveryTrack;
    this.items = items;
    this.layoutComplete = layoutComplete;
    this.layoutReceive = layoutReceive;
    this.layoutShipping = layoutShipping;
    this.receive = receive;
    this.rvOrderImages = rvOrderImages;
    this.shipping = shipping;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
  }

  @NonNull
  public static FourItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.four_item_order_tracking into root if attachToRoot is true
    // and returns the binding created for the inflated tree.
    return ViewDataBinding.<FourItemOrderTrackingBinding>inflateInternal(inflater, R.layout.four_item_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FourItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ params are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FourItemOrderTrackingBinding>inflateInternal(inflater, R.layout.four_item_order_tracking, null, false, component);
  }

  public static FourItemOrderTrackingBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view, which must be the root of a four_item_order_tracking
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourItemOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id passed matches the one the view was inflated from.
    return (FourItemOrderTrackingBinding)bind(component, view, R.layout.four_item_order_tracking);
  }
}
