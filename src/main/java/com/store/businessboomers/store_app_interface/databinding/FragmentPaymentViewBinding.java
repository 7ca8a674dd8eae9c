/*
 * Declares the payment screen's views as final fields and offers static factories that produce a
 * binding for R.layout.fragment_payment_view. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overload that takes one. Concrete subclasses resolve each view and
 * pass it in through the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public abstract class FragmentPaymentViewBinding extends ViewDataBinding {
  /**
   * The layout's root; the subclasses below pass their slot-0 view here.
   */
  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final TextView couponNumb;

  @NonNull
  public final CardView date;

  @NonNull
  public final TextView egpCoupon;

  @NonNull
  public final TextView egpShip;

  @NonNull
  public final TextView egpSub;

  @NonNull
  public final TextView egpTotal;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final Button next;

  /**
   * Exposed as it is; nothing shown here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final RelativeLayout shipp;

  @NonNull
  public final TextView shippingPayment;

  @NonNull
  public final CardView staticHead;

  @NonNull
  public final RelativeLayout sub;

  @NonNull
  public final TextView subPayment;

  @NonNull
  public final RelativeLayout total;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final RelativeLayout viewHolder;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters follow the field order, not the layout's slot order, so each subclass must match
   * every slot to the right parameter. Swapping two views of the same type would still compile and
   * expose the wrong view. Both subclasses pass 0 for _localFieldCount.
   */
  protected FragmentPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, View appBar, ImageButton backImage, RelativeLayout coupon,
      TextView couponNumb, CardView date, TextView egpCoupon, TextView egpShip, TextView egpSub,
      TextView egpTotal, LinearLayout header, LinearLayout layoutComplete,
      LinearLayout layoutLocation, LinearLayout layoutPayment, LinearLayout layoutShipping,
      Button next, RecyclerView paymentMethodRecycler, RelativeLayout shipp,
      TextView shippingPayment, CardView staticHead, RelativeLayout sub, TextView subPayment,
      RelativeLayout total, TextView totalPayment, View view, View view1,
      RelativeLayout viewHolder, View viewOne, View viewTwo) {
    // The base class receives the root and field count before any view field is assigned, so
    // nothing running during this call can read those fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.appBar = appBar;
    this.backImage = backImage;
    this.coupon = coupon;
    this.couponNumb = couponNumb;
    this.date = date;
    this.egpCoupon = egpCoupon;
    this.egpShip = egpShip;
    this.egpSub = egpSub;
    this.egpTotal = egpTotal;
    this.header = header;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutPayment = layoutPayment;
    this.layoutShipping = layoutShipping;
    this.next = next;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.shipp = shipp;
    this.shippingPayment = shippingPayment;
    this.staticHead = staticHead;
    this.sub = sub;
    this.subPayment = subPayment;
    this.total = total;
    this.totalPayment = totalPayment;
    this.view = view;
    this.view1 = view1;
    this.viewHolder = viewHolder;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static FragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with a null parent and is not attached. Layout parameters on the root
    // that need a parent are therefore not resolved; the three-argument overload accepts a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentViewBinding>inflateInternal(inflater, R.layout.fragment_payment_view, null, false, component);
  }

  @NonNull
  public static FragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, and the returned binding
    // still refers to the inflated layout's views.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentViewBinding>inflateInternal(inflater, R.layout.fragment_payment_view, parent, attachToParent, component);
  }

  public static FragmentPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_payment_view; the binding is looked up for
    // that layout id.
    return (FragmentPaymentViewBinding)bind(component, view, R.layout.fragment_payment_view);
  }
}
