/*
 * Gives typed access to the forgot-password dialog layout: an email field, a submit button, a
 * cancel button and their containing LinearLayout. Instances come from inflate, which builds a new
 * view tree, or from bind, which wraps an existing one. In both cases the data binding library
 * creates the concrete subclass and passes the located views into the constructor.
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

public abstract class FrEgDialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final Button submit;

  /**
   * The views arrive already found and are assigned in parameter order. The two Buttons, cancel
   * and submit, share a type, so swapping them would still compile but would wire the wrong
   * button.
   */
  protected FrEgDialogForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, EditText etForgotEmail, LinearLayout mainLinear,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etForgotEmail = etForgotEmail;
    this.mainLinear = mainLinear;
    this.submit = submit;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot false only supplies layout
   * params to the new view.
   */
  @NonNull
  public static FrEgDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout resource and returns its binding cast to this type.
    return ViewDataBinding.<FrEgDialogForgotPasswordBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static FrEgDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgDialogForgotPasswordBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_forgot_password, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout for the returned binding to match it.
   */
  public static FrEgDialogForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgDialogForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrEgDialogForgotPasswordBinding)bind(component, view, R.layout.fr_eg_dialog_forgot_password);
  }
}
