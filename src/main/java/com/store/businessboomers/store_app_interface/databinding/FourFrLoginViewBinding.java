/*
 * Gives typed access to every id'd view of the four_fr_login_view layout, so callers need no
 * findViewById lookups. Instances come only from the static inflate and bind methods. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart, which hands the layout id to ViewDataBinding. A concrete
 * subclass picks the views out of the inflated tree and passes them up through the protected
 * constructor, which stores them once in final fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.store_app_interface.R;

public abstract class FourFrLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LogWithFinger;

  @NonNull
  public final EditText autoemail;

  @NonNull
  public final CircularProgressButton btnServerLogin;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LinearLayout faceBtn;

  /**
   * facebookBtn and fbLoginBn are two distinct views of the same type, each bound from its own id.
   */
  @NonNull
  public final LoginButton facebookBtn;

  @NonNull
  public final LoginButton fbLoginBn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final CircularProgressButton signUpLayout;

  @NonNull
  public final LinearLayout socialLinear;

  @NonNull
  public final TextInputLayout txtPassword;

  /**
   * Parameters follow the field order, with the capitalised LogWithFinger first. Four
   * LinearLayouts, two LoginButtons and two CircularProgressButtons share types, so a subclass
   * that passes them in the wrong position still compiles but wires the wrong view to a field.
   * _localFieldCount tells ViewDataBinding how many observable slots to track, and both subclasses
   * pass 0.
   */
  protected FourFrLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LogWithFinger, EditText autoemail, CircularProgressButton btnServerLogin,
      LinearLayout button, LinearLayout faceBtn, LoginButton facebookBtn, LoginButton fbLoginBn,
      TextView forgotPassword, AutoCompleteTextView password, LinearLayout register,
      AppCompatCheckBox savefingerprint, CircularProgressButton signUpLayout,
      LinearLayout socialLinear, TextInputLayout txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LogWithFinger = LogWithFinger;
    this.autoemail = autoemail;
    this.btnServerLogin = btnServerLogin;
    this.button = button;
    this.faceBtn = faceBtn;
    this.facebookBtn = facebookBtn;
    this.fbLoginBn = fbLoginBn;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.register = register;
    this.savefingerprint = savefingerprint;
    this.signUpLayout = signUpLayout;
    this.socialLinear = socialLinear;
    this.txtPassword = txtPassword;
  }

  /**
   * When root is non-null it supplies the layout parameters for the inflated view, and
   * attachToRoot decides whether the view is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static FourFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns its binding,
    // typed by the explicit type argument. A null component is accepted.
    return ViewDataBinding.<FourFrLoginViewBinding>inflateInternal(inflater, R.layout.four_fr_login_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view gets no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FourFrLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what keeps the inflated view detached.
    return ViewDataBinding.<FourFrLoginViewBinding>inflateInternal(inflater, R.layout.four_fr_login_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from four_fr_login_view, using the default component.
   */
  @NonNull
  public static FourFrLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this class, and a binding of any
    // other type would fail it.
    return (FourFrLoginViewBinding)bind(component, view, R.layout.four_fr_login_view);
  }
}
