/*
 * Holds typed references to the four views of the forgot-password dialog and builds them in one of
 * two ways: inflate creates the view tree from R.layout.one_dialog_forgot_password, while bind
 * attaches to a view tree that already exists. Each short overload fills in the default binding
 * component and forwards to its longer counterpart, which does the work.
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

public abstract class OneDialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final Button submit;

  /**
   * Called by a subclass once it has looked up each view; the fields are final, so the references
   * never change after construction.
   */
  protected OneDialogForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, EditText etForgotEmail, LinearLayout mainLinear,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etForgotEmail = etForgotEmail;
    this.mainLinear = mainLinear;
    this.submit = submit;
  }

  @NonNull
  public static OneDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneDialogForgotPasswordBinding>inflateInternal(inflater, R.layout.one_dialog_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static OneDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root's XML layout params are not
    // applied until the view is added to a container.
    return ViewDataBinding.<OneDialogForgotPasswordBinding>inflateInternal(inflater, R.layout.one_dialog_forgot_password, null, false, component);
  }

  public static OneDialogForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneDialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can choose the concrete binding class to construct
    // for the view.
    return (OneDialogForgotPasswordBinding)bind(component, view, R.layout.one_dialog_forgot_password);
  }
}
