/*
 * Exposes five views of activity_two_change_password as final fields and supplies the factory
 * calls that create a binding for that layout. Each inflate and bind call goes through the data
 * binding library, which maps the views by id and runs a concrete subclass constructor. That
 * constructor passes the mapped views in the fixed parameter order of the constructor here. The
 * overloads without a component parameter only add the default component before delegating.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of activity_two_change_password that Two_changePassword reaches.
 */
public abstract class ActivityTwoChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button apply;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText confirm;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText old;

  /**
   * Parameter order matters because subclasses pass cast array slots by position. Swapping two
   * same-typed EditText arguments such as confirm and newPassword would compile, yet bind the
   * wrong fields.
   */
  protected ActivityTwoChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button apply, ImageButton btnBack, EditText confirm, EditText newPassword, EditText old) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.btnBack = btnBack;
    this.confirm = confirm;
    this.newPassword = newPassword;
    this.old = old;
  }

  @NonNull
  public static ActivityTwoChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through the library, not LayoutInflater alone, yields a binding whose five fields
    // are already filled, not just a bare view.
    return ViewDataBinding.<ActivityTwoChangePasswordBinding>inflateInternal(inflater, R.layout.activity_two_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTwoChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwoChangePasswordBinding>inflateInternal(inflater, R.layout.activity_two_change_password, null, false, component);
  }

  public static ActivityTwoChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_two_change_password for this cast to hold.
    return (ActivityTwoChangePasswordBinding)bind(component, view, R.layout.activity_two_change_password);
  }
}
