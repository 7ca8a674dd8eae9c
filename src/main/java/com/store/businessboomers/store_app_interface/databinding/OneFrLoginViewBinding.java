/*
 * Gives typed access to the login screen's views. These include a round-cornered and a plain image
 * view, a TabLayout with a ViewPager, two AutoCompleteTextView inputs, two TextInputLayouts, a
 * CircularProgressButton, the Facebook SDK's LoginButton, a LottieAnimationView, a checkbox, and
 * several text views and linear layouts. inflate builds the tree from R.layout.one_fr_login_view
 * and bind wraps a tree that already exists. Each short overload adds the default component and
 * calls the longer one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

public abstract class OneFrLoginViewBinding extends ViewDataBinding {
  /**
   * Field names follow their view ids exactly, including the capital first letter of ImageCircle,
   * ImageNormal and LogWithFinger.
   */
  @NonNull
  public final RoundRectCornerImageView ImageCircle;

  @NonNull
  public final ImageView ImageNormal;

  @NonNull
  public final LinearLayout LogWithFinger;

  /**
   * A Lottie view, which plays vector animations loaded from JSON.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AutoCompleteTextView autoemail;

  /**
   * A button from loading_button_lib that can show progress in place of its label.
   */
  @NonNull
  public final CircularProgressButton btnServerLogin;

  @NonNull
  public final LinearLayout facebook;

  /**
   * The Facebook SDK's LoginButton, which starts the Facebook login flow when tapped.
   */
  @NonNull
  public final LoginButton fbLoginBn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout gmail;

  @NonNull
  public final ViewPager pager;

  /**
   * Also an AutoCompleteTextView, the same type as autoemail, so the type alone does not tell the
   * two inputs apart.
   */
  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final TextView signText;

  @NonNull
  public final LinearLayout signUpLayout;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout txtEmail;

  @NonNull
  public final TextInputLayout txtPassword;

  /**
   * Takes the 19 views sorted by field name, capitals first. Several arguments share a type (four
   * LinearLayouts, four TextViews, two AutoCompleteTextViews, two TextInputLayouts). A caller that
   * swaps two of them still compiles but fills the wrong fields.
   */
  protected OneFrLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectCornerImageView ImageCircle, ImageView ImageNormal, LinearLayout LogWithFinger,
      LottieAnimationView animationView, AutoCompleteTextView autoemail,
      CircularProgressButton btnServerLogin, LinearLayout facebook, LoginButton fbLoginBn,
      TextView forgotPassword, LinearLayout gmail, ViewPager pager, AutoCompleteTextView password,
      AppCompatCheckBox savefingerprint, TextView signText, LinearLayout signUpLayout,
      TextView signUpText, TabLayout tabLayout, TextInputLayout txtEmail,
      TextInputLayout txtPassword) {
    // Passes the subclass's count of observed fields to the base class, which uses it to size its
    // listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageCircle = ImageCircle;
    this.ImageNormal = ImageNormal;
    this.LogWithFinger = LogWithFinger;
    this.animationView = animationView;
    this.autoemail = autoemail;
    this.btnServerLogin = btnServerLogin;
    this.facebook = facebook;
    this.fbLoginBn = fbLoginBn;
    this.forgotPassword = forgotPassword;
    this.gmail = gmail;
    this.pager = pager;
    this.password = password;
    this.savefingerprint = savefingerprint;
    this.signText = signText;
    this.signUpLayout = signUpLayout;
    this.signUpText = signUpText;
    this.tabLayout = tabLayout;
    this.txtEmail = txtEmail;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static OneFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the longer overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the login view is added to root, and the result is still this
    // layout's binding.
    return ViewDataBinding.<OneFrLoginViewBinding>inflateInternal(inflater, R.layout.one_fr_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneFrLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and without its XML layout params
    // applied.
    return ViewDataBinding.<OneFrLoginViewBinding>inflateInternal(inflater, R.layout.one_fr_login_view, null, false, component);
  }

  public static OneFrLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFrLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can choose the concrete class that matches the view
    // it is given.
    return (OneFrLoginViewBinding)bind(component, view, R.layout.one_fr_login_view);
  }
}
