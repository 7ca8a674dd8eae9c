/*
 * Holds typed references to the order-details layout and offers static factories to inflate it or
 * bind to an existing view. The layout has order number, date, label and expected-time texts, a
 * tracking RecyclerView, caption and value TextView pairs for shipping address, shipping method,
 * payment method, subtotal, shipping fee and promo, and price and cancel texts. Overloads without
 * a component default to DataBindingUtil.getDefaultComponent() and delegate to deprecated ones
 * that call the library with R.layout.two_fragment_order_items_view. The library builds a concrete
 * subclass that passes each view into the protected constructor. There are no layout variables.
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
 * Each field ending in Value has a caption partner of the same stem, for example subtotal and
 * subtotalValue. The two are separate TextViews, so setting one leaves the other unchanged.
 */
public abstract class TwoFragmentOrderItemsViewBinding extends ViewDataBinding {
  /**
   * This is a nested container, not the root. The root view is reached through getRoot().
   */
  @NonNull
  public final LinearLayout layoutMainColor;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView promo;

  @NonNull
  public final TextView promoValue;

  /**
   * The only list in this layout. An adapter must be set on it before it shows rows.
   */
  @NonNull
  public final RecyclerView rvOrderTracking;

  @NonNull
  public final TextView shippingFee;

  @NonNull
  public final TextView shippingFeeValue;

  @NonNull
  public final TextView shippingMethod;

  @NonNull
  public final TextView shippingMethodValue;

  @NonNull
  public final TextView shippingaddress;

  @NonNull
  public final TextView shippingaddressValue;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView tvExpectedTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView txt;

  /**
   * Takes 21 views, 19 of them TextView, sorted by field name with uppercase before lowercase, so
   * shippingMethod comes before shippingaddress. Because most share one type, a swapped argument
   * compiles but binds the wrong view.
   */
  protected TwoFragmentOrderItemsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutMainColor, TextView orderCancel,
      TextView paymentMethod, TextView paymentMethodValue, TextView price, TextView promo,
      TextView promoValue, RecyclerView rvOrderTracking, TextView shippingFee,
      TextView shippingFeeValue, TextView shippingMethod, TextView shippingMethodValue,
      TextView shippingaddress, TextView shippingaddressValue, TextView subtotal,
      TextView subtotalValue, TextView tvExpectedTime, TextView tvLabel, TextView tvOrderDate,
      TextView tvOrderNum, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMainColor = layoutMainColor;
    this.orderCancel = orderCancel;
    this.paymentMethod = paymentMethod;
    this.paymentMethodValue = paymentMethodValue;
    this.price = price;
    this.promo = promo;
    this.promoValue = promoValue;
    this.rvOrderTracking = rvOrderTracking;
    this.shippingFee = shippingFee;
    this.shippingFeeValue = shippingFeeValue;
    this.shippingMethod = shippingMethod;
    this.shippingMethodValue = shippingMethodValue;
    this.shippingaddress = shippingaddress;
    this.shippingaddressValue = shippingaddressValue;
    this.subtotal = subtotal;
    this.subtotalValue = subtotalValue;
    this.tvExpectedTime = tvExpectedTime;
    this.tvLabel = tvLabel;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.txt = txt;
  }

  @NonNull
  public static TwoFragmentOrderItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentOrderItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument casts the library's generic result.
    return ViewDataBinding.<TwoFragmentOrderItemsViewBinding>inflateInternal(inflater, R.layout.two_fragment_order_items_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentOrderItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentOrderItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false.
    return ViewDataBinding.<TwoFragmentOrderItemsViewBinding>inflateInternal(inflater, R.layout.two_fragment_order_items_view, null, false, component);
  }

  public static TwoFragmentOrderItemsViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as one handed to a view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentOrderItemsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding or builds it for this layout id. The cast assumes the view
    // really comes from this layout.
    return (TwoFragmentOrderItemsViewBinding)bind(component, view, R.layout.two_fragment_order_items_view);
  }
}
