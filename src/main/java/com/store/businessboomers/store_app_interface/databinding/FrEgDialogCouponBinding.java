/*
 * Gives typed access to the views of the coupon dialog layout: three card panels, the buttons and
 * text inside them, and a coupon entry field. Callers get an instance from inflate or bind. Each
 * path hands the layout resource to the data binding library, which creates the concrete subclass
 * for that layout and passes the located views into the protected constructor. The fields are
 * final, so a binding keeps the same views for its whole life.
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

public abstract class FrEgDialogCouponBinding extends ViewDataBinding {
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
   * Every argument is positional and several share a type, such as the five Buttons. A subclass
   * that swaps two of them would still compile but would put the wrong view in a field, so the
   * order must match the parameter list exactly.
   */
  protected FrEgDialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Uses the library's default component. As with LayoutInflater, a non-null root with
   * attachToRoot false only supplies layout params to the new view, while true also adds the view
   * to root.
   */
  @NonNull
  public static FrEgDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout resource and returns the binding object it creates for that
    // layout, cast to this type.
    return ViewDataBinding.<FrEgDialogCouponBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_coupon, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container. This suits content that
   * a dialog will host.
   */
  @NonNull
  public static FrEgDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgDialogCouponBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_coupon, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree. The
   * view must come from the same layout resource, or the cast can fail.
   */
  public static FrEgDialogCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgDialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgDialogCouponBinding)bind(component, view, R.layout.fr_eg_dialog_coupon);
  }
}
