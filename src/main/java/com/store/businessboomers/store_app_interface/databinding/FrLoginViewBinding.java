/*
 * Declares the typed view references for the fr_login_view layout: the image views, the email and
 * password inputs, the login button, the social-login row, the fingerprint checkbox and the
 * sign-up links. A concrete subclass resolves each view by id and hands it to the protected
 * constructor, which stores it in a public final field. Callers obtain an instance through the
 * static inflate overloads, which create the view tree, or through bind, which wraps a tree that
 * already exists. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.store_app_interface.R;

public abstract class FrLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageCircle;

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
  public final ImageView button;

  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final LoginButton facebookBtn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final CardView register;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final LinearLayout signUpLayout;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final LinearLayout socialLinear;

  @NonNull
  public final TextInputLayout txtEmail;

  @NonNull
  public final TextInputLayout txtPassword;

  /**
   * Views arrive in the same order as the fields. A subclass casts each one from its binding slot,
   * so swapping two arguments of the same type, such as the two ImageViews or the two
   * AutoCompleteTextViews, would quietly cross the fields without any error. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected FrLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageCircle, ImageView ImageNormal, LinearLayout LogWithFinger,
      LottieAnimationView animationView, AutoCompleteTextView autoemail,
      CircularProgressButton btnServerLogin, ImageView button, ImageView faceBtn,
      LoginButton facebookBtn, TextView forgotPassword, AutoCompleteTextView password,
      CardView register, AppCompatCheckBox savefingerprint, LinearLayout signUpLayout,
      TextView signUpText, LinearLayout socialLinear, TextInputLayout txtEmail,
      TextInputLayout txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageCircle = ImageCircle;
    this.ImageNormal = ImageNormal;
    this.LogWithFinger = LogWithFinger;
    this.animationView = animationView;
    this.autoemail = autoemail;
    this.btnServerLogin = btnServerLogin;
    this.button = button;
    this.faceBtn = faceBtn;
    this.facebookBtn = facebookBtn;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.register = register;
    this.savefingerprint = savefingerprint;
    this.signUpLayout = signUpLayout;
    this.signUpText = signUpText;
    this.socialLinear = socialLinear;
    this.txtEmail = txtEmail;
    this.txtPassword = txtPassword;
  }

  /**
   * root and attachToRoot have their usual LayoutInflater meaning. The default component is
   * supplied here.
   */
  @NonNull
  public static FrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fr_login_view and returns the binding that ViewDataBinding
    // creates for that layout, cast to this type.
    return ViewDataBinding.<FrLoginViewBinding>inflateInternal(inflater, R.layout.fr_login_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes null and false, so the resulting
   * root is not attached to any view.
   */
  @NonNull
  public static FrLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrLoginViewBinding>inflateInternal(inflater, R.layout.fr_login_view, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fr_login_view instead of creating a new one.
   */
  public static FrLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for fr_login_view being a FrLoginViewBinding
    // subclass.
    return (FrLoginViewBinding)bind(component, view, R.layout.fr_login_view);
  }
}
