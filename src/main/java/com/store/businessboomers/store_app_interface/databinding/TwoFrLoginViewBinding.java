/*
 * Holds typed references to sixteen views of the login layout and provides the inflate and bind
 * factories for it. Subclasses hand the views to the protected constructor in a fixed parameter
 * order, and each is stored in its public final field. Callers then reach widgets directly through
 * the binding, including the two AutoCompleteTextView inputs, the CircularProgressButton, the
 * Facebook LoginButton and the Google SignInButton. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

/**
 * Views of two_fr_login_view that the code reaches, bound by TwoFrLoginViewBindingImpl, TwoFrLoginViewBindingArImpl.
 */
public abstract class TwoFrLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectCornerImageView ImageCircle;

  @NonNull
  public final ImageView ImageNormal;

  @NonNull
  public final LinearLayout LogWithFinger;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AutoCompleteTextView autoemail;

  @NonNull
  public final CircularProgressButton btnServerLogin;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView face;

  /**
   * The Facebook SDK and Google Play services button classes appear as field types, so those
   * libraries must be on the compile classpath for this class to build.
   */
  @NonNull
  public final LoginButton facebook;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final SignInButton googleButton;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final TextView signUpLayout;

  @NonNull
  public final TextInputLayout txtEmail;

  @NonNull
  public final TextInputLayout txtPassword;

  /**
   * Parameter order is the contract with subclasses. Arguments are positional, so two views of the
   * same type, such as autoemail and password, would be swapped without any compile error if the
   * order changed.
   */
  protected TwoFrLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundRectCornerImageView ImageCircle, ImageView ImageNormal, LinearLayout LogWithFinger, LottieAnimationView animationView, AutoCompleteTextView autoemail, CircularProgressButton btnServerLogin, Button button, ImageView face, LoginButton facebook, TextView forgotPassword, SignInButton googleButton, AutoCompleteTextView password, AppCompatCheckBox savefingerprint, TextView signUpLayout, TextInputLayout txtEmail, TextInputLayout txtPassword) {
    // _localFieldCount sizes the library's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageCircle = ImageCircle;
    this.ImageNormal = ImageNormal;
    this.LogWithFinger = LogWithFinger;
    this.animationView = animationView;
    this.autoemail = autoemail;
    this.btnServerLogin = btnServerLogin;
    this.button = button;
    this.face = face;
    this.facebook = facebook;
    this.forgotPassword = forgotPassword;
    this.googleButton = googleButton;
    this.password = password;
    this.savefingerprint = savefingerprint;
    this.signUpLayout = signUpLayout;
    this.txtEmail = txtEmail;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static TwoFrLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFrLoginViewBinding>inflateInternal(inflater, R.layout.two_fr_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFrLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and has no
    // layout params from a parent.
    return ViewDataBinding.<TwoFrLoginViewBinding>inflateInternal(inflater, R.layout.two_fr_login_view, null, false, component);
  }

  public static TwoFrLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFrLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from two_fr_login_view and casts the library's result to this
    // type.
    return (TwoFrLoginViewBinding)bind(component, view, R.layout.two_fr_login_view);
  }
}
