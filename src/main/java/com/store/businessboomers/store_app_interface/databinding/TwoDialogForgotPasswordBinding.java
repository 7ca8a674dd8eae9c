/*
 * Exposes the cancel and submit buttons, the etForgotEmail EditText and the mainLinear
 * LinearLayout of the two_dialog_forgot_password layout as final fields. A subclass supplies the
 * located views through the protected constructor. Callers either inflate the layout, choosing a
 * parent and whether to attach to it, or wrap an existing view with bind. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated versions that do the work.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoDialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final Button submit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * views arrive already located and are kept unchanged.
   */
  protected TwoDialogForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, EditText etForgotEmail, LinearLayout mainLinear,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etForgotEmail = etForgotEmail;
    this.mainLinear = mainLinear;
    this.submit = submit;
  }

  @NonNull
  public static TwoDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of R.layout.two_dialog_forgot_password, with or without a parent, always ends in
    // this call.
    return ViewDataBinding.<TwoDialogForgotPasswordBinding>inflateInternal(inflater, R.layout.two_dialog_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static TwoDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller adds it where
    // needed.
    return ViewDataBinding.<TwoDialogForgotPasswordBinding>inflateInternal(inflater, R.layout.two_dialog_forgot_password, null, false, component);
  }

  public static TwoDialogForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoDialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from two_dialog_forgot_password; a view from another
    // layout gives a different binding type or none.
    return (TwoDialogForgotPasswordBinding)bind(component, view, R.layout.two_dialog_forgot_password);
  }
}
