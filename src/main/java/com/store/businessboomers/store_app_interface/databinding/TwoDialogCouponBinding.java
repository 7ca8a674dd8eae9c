/*
 * Holds typed references to the views of the two_dialog_coupon layout and offers static factories
 * that either inflate that layout or attach to a view already built from it. The views include
 * three CardView panels (for entering a coupon, for an error and for a success result), their
 * buttons and text views, and the coupon EditText. A subclass locates each view and passes it
 * through the protected constructor, which stores it in a final field, so every reference is fixed
 * once the binding exists. The inflate and bind overloads without a component argument forward to
 * their deprecated counterparts with DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoDialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final CardView CVEnterCoupon;

  @NonNull
  public final CardView CVError;

  @NonNull
  public final CardView CVSuccess;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final Button errorCancel;

  @NonNull
  public final Button errorRetry;

  @NonNull
  public final TextView errorheader;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerSuccess;

  @NonNull
  public final Button oksucess;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView successAmount;

  @NonNull
  public final TextView successCurrency;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Receives views that a subclass has already found by id. _localFieldCount is the number of
   * observable fields the binding tracks; both TwoDialogCouponBindingImpl and
   * TwoDialogCouponBindingArImpl pass 0.
   */
  protected TwoDialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView CVEnterCoupon, CardView CVError, CardView CVSuccess, Button cancel,
      LinearLayout discount, Button errorCancel, Button errorRetry, TextView errorheader,
      EditText etCoupon, TextView header, TextView headerSuccess, Button oksucess, Button submit,
      TextView successAmount, TextView successCurrency, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CVEnterCoupon = CVEnterCoupon;
    this.CVError = CVError;
    this.CVSuccess = CVSuccess;
    this.cancel = cancel;
    this.discount = discount;
    this.errorCancel = errorCancel;
    this.errorRetry = errorRetry;
    this.errorheader = errorheader;
    this.etCoupon = etCoupon;
    this.header = header;
    this.headerSuccess = headerSuccess;
    this.oksucess = oksucess;
    this.submit = submit;
    this.successAmount = successAmount;
    this.successCurrency = successCurrency;
    this.view = view;
    this.view2 = view2;
  }

  @NonNull
  public static TwoDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot has effect only when root is non-null; with a null root
    // the inflated view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so changing R.layout.two_dialog_coupon
    // changes what all four overloads produce.
    return ViewDataBinding.<TwoDialogCouponBinding>inflateInternal(inflater, R.layout.two_dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static TwoDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached and the caller must
    // place it in a window or hierarchy.
    return ViewDataBinding.<TwoDialogCouponBinding>inflateInternal(inflater, R.layout.two_dialog_coupon, null, false, component);
  }

  public static TwoDialogCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoDialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from two_dialog_coupon, since the layout id
    // selects which binding class is created.
    return (TwoDialogCouponBinding)bind(component, view, R.layout.two_dialog_coupon);
  }
}
