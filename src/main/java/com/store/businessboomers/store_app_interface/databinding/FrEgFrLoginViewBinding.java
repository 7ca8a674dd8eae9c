/*
 * Holds typed, non-null references to the views of the fr_eg_fr_login_view layout, so callers can
 * reach them without findViewById. These include the email and password inputs, the server login
 * button, the fingerprint option, the social sign-in rows and the sign-up links. The static
 * inflate overloads build that layout through ViewDataBinding.inflateInternal, and bind attaches
 * to a tree that is already inflated. Both return a concrete subclass that the data binding
 * library picks for this layout id, and that subclass fills every field once through the protected
 * constructor. The overloads without a component forward to the component overloads with
 * DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

public abstract class FrEgFrLoginViewBinding extends ViewDataBinding {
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
  public final LinearLayout facebook;

  @NonNull
  public final LoginButton fbLoginBn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout gmail;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final CardView register;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout signUpLayout;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TextInputLayout txtEmail;

  @NonNull
  public final TextInputLayout txtPassword;

  /**
   * Every field is final and set only here, so each reference stays fixed for the life of the
   * binding. Subclasses must pass the views in exactly this parameter order. Neighbouring
   * parameters share types, such as the LinearLayouts LogWithFinger, facebook and gmail, or the
   * AutoCompleteTextViews autoemail and password, so a swap would still compile but wire the wrong
   * view.
   */
  protected FrEgFrLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectCornerImageView ImageCircle, ImageView ImageNormal, LinearLayout LogWithFinger,
      LottieAnimationView animationView, AutoCompleteTextView autoemail,
      CircularProgressButton btnServerLogin, LinearLayout facebook, LoginButton fbLoginBn,
      TextView forgotPassword, LinearLayout gmail, AutoCompleteTextView password, CardView register,
      AppCompatCheckBox savefingerprint, ScrollView scrollView, LinearLayout signUpLayout,
      TextView signUpText, TextInputLayout txtEmail, TextInputLayout txtPassword) {
    // _localFieldCount is the number of observable fields the base class must track; both
    // subclasses in this package pass 0.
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
    this.password = password;
    this.register = register;
    this.savefingerprint = savefingerprint;
    this.scrollView = scrollView;
    this.signUpLayout = signUpLayout;
    this.signUpText = signUpText;
    this.txtEmail = txtEmail;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static FrEgFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has installed one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and the binding still points
    // at the layout's own root view. When root is null, no parent layout params are applied.
    return ViewDataBinding.<FrEgFrLoginViewBinding>inflateInternal(inflater, R.layout.fr_eg_fr_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFrLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgFrLoginViewBinding>inflateInternal(inflater, R.layout.fr_eg_fr_login_view, null, false, component);
  }

  /**
   * Use this for a tree inflated elsewhere, for example by setContentView; view must be the root
   * of an inflated fr_eg_fr_login_view.
   */
  public static FrEgFrLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFrLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the library hands back one of this class's
    // subclasses.
    return (FrEgFrLoginViewBinding)bind(component, view, R.layout.fr_eg_fr_login_view);
  }
}
