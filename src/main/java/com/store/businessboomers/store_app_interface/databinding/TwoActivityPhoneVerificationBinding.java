/*
 * Declares the view fields for two_activity_phone_verification and the static factories that
 * produce a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.two_activity_phone_verification. Each bind overload hands an existing view to
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument only
 * fill in DataBindingUtil.getDefaultComponent() and forward, and the concrete subclass returned is
 * picked outside this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Phone number and one-time code entry (Two_PhoneVerificationActivity).
 */
public abstract class TwoActivityPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelVerify;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView displayPhoneTv;

  /**
   * The two EditText fields are the only text-input views; the rest are TextViews, Buttons and
   * LinearLayout containers.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button nextOtpClick;

  @NonNull
  public final EditText otpView;

  @NonNull
  public final Button phoneBtnNext;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final LinearLayout verifyLinear;

  /**
   * Stores the views a subclass has already located. Every field is final, so a binding's view
   * references never change after construction.
   */
  protected TwoActivityPhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView cancelVerify, TextView countDownTv, TextView displayPhoneTv, EditText etPhone, Button nextOtpClick, EditText otpView, Button phoneBtnNext, LinearLayout phoneLinear, LinearLayout verifyLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelVerify = cancelVerify;
    this.countDownTv = countDownTv;
    this.displayPhoneTv = displayPhoneTv;
    this.etPhone = etPhone;
    this.nextOtpClick = nextOtpClick;
    this.otpView = otpView;
    this.phoneBtnNext = phoneBtnNext;
    this.phoneLinear = phoneLinear;
    this.verifyLinear = verifyLinear;
  }

  @NonNull
  public static TwoActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.two_activity_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<TwoActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.two_activity_phone_verification, null, false, component);
  }

  public static TwoActivityPhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityPhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from two_activity_phone_verification, the layout id
    // passed alongside it.
    return (TwoActivityPhoneVerificationBinding)bind(component, view, R.layout.two_activity_phone_verification);
  }
}
