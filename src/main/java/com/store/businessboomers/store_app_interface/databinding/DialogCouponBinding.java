/*
 * Exposes seventeen views of the dialog_coupon layout, among them three CardView containers, an
 * EditText, five buttons, text views and two plain View fields, together with static factories for
 * the binding. inflate builds a new tree from the layout, and bind wraps one already inflated.
 * Both go through ViewDataBinding, which returns one of the concrete subclasses, because this
 * class is abstract. Callers then read and write the views directly through these fields, since
 * the layout exposes no variables to set.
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

public abstract class DialogCouponBinding extends ViewDataBinding {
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
   * Parameter order must match the order in which the subclass passes its bindings array. Swapping
   * two arguments of one type, such as errorCancel and errorRetry, would still compile but would
   * wire each field to the other view.
   */
  protected DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params, and a null
    // root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, so the caller places getRoot(), for example into a dialog.
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, null, false, component);
  }

  public static DialogCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_coupon tree; the returned object may be either
    // concrete subclass.
    return (DialogCouponBinding)bind(component, view, R.layout.dialog_coupon);
  }
}
