/*
 * Gives typed access to the dialog_forgot_password layout's two buttons, email EditText and main
 * LinearLayout. Static factories either inflate the layout into a new tree or bind a tree already
 * inflated from it. Both routes go through ViewDataBinding and return a concrete subclass, since
 * this class is abstract. Callers read the entered email straight from etForgotEmail and attach
 * click handlers to cancel and submit themselves, because the layout binds nothing on its own.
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

public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final Button submit;

  /**
   * Views arrive already found by the subclass, in this exact order; two Buttons sit at different
   * positions, so swapping cancel and submit would compile and bind them the wrong way round.
   */
  protected DialogForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, EditText etForgotEmail, LinearLayout mainLinear,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etForgotEmail = etForgotEmail;
    this.mainLinear = mainLinear;
    this.submit = submit;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout params,
    // and null lends none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Falls through to inflateInternal with this layout's resource id, which selects the concrete
    // binding.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back unattached, so the caller must add getRoot() to a dialog or parent.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, null, false, component);
  }

  public static DialogForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_forgot_password tree.
    return (DialogForgotPasswordBinding)bind(component, view, R.layout.dialog_forgot_password);
  }
}
