/*
 * Holds the sixteen views of the payment step as public final fields, each passed in once by a
 * subclass constructor, so callers set text, listeners and the method list directly on these
 * references. The static inflate overloads build the tree from
 * R.layout.fr_eg_fragment_payment_view, while bind wraps a view already inflated from it; the
 * non-deprecated forms only add DataBindingUtil.getDefaultComponent() and forward. Subclass
 * constructors must pass the views in exactly the parameter order of the protected constructor,
 * since a swap between two views of the same type would compile but wire the wrong view to a
 * field.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt payment step: the step header, the method list, the totals, the coupon line and next.
 */
public abstract class FrEgFragmentPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final TextView couponNumb;

  @NonNull
  public final TextView egpCoupon;

  @NonNull
  public final TextView egpShip;

  @NonNull
  public final TextView egpSub;

  @NonNull
  public final TextView egpTotal;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final Button next;

  /**
   * Only the reference is held here; the list shows nothing until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingPayment;

  @NonNull
  public final TextView subPayment;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final RelativeLayout viewHolder;

  /**
   * Ten of the sixteen view parameters are TextViews, so argument order is the only thing tying
   * each one to the right field; _localFieldCount goes to the superclass unchanged.
   */
  protected FrEgFragmentPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountInfo, ImageView back, RelativeLayout coupon, TextView couponNumb, TextView egpCoupon, TextView egpShip, TextView egpSub, TextView egpTotal, LinearLayout layoutPayment, Button next, RecyclerView paymentMethodRecycler, TextView shipping, TextView shippingPayment, TextView subPayment, TextView totalPayment, RelativeLayout viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfo = accountInfo;
    this.back = back;
    this.coupon = coupon;
    this.couponNumb = couponNumb;
    this.egpCoupon = egpCoupon;
    this.egpShip = egpShip;
    this.egpSub = egpSub;
    this.egpTotal = egpTotal;
    this.layoutPayment = layoutPayment;
    this.next = next;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.shipping = shipping;
    this.shippingPayment = shippingPayment;
    this.subPayment = subPayment;
    this.totalPayment = totalPayment;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FrEgFragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library, which returns the binding built
    // for this layout rather than a bare view.
    return ViewDataBinding.<FrEgFragmentPaymentViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller adds the returned root itself.
    return ViewDataBinding.<FrEgFragmentPaymentViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_payment_view, null, false, component);
  }

  public static FrEgFragmentPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result for this layout id to this type.
    return (FrEgFragmentPaymentViewBinding)bind(component, view, R.layout.fr_eg_fragment_payment_view);
  }
}
