/*
 * Declares, as typed public fields, the views of the register layout
 * R.layout.two_fr_register_view, so callers can use widgets without findViewById. The protected
 * constructor only stores the views it is handed. Subclasses cast them from a slot array and pass
 * them in this parameter order. Static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads that take one.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract because the subclasses supply the view lookup and the rebind behavior.
 */
public abstract class TwoFrRegisterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageNormal;

  @NonNull
  public final AutoCompleteTextView autoemail;

  @NonNull
  public final CircularProgressButton btnSave;

  @NonNull
  public final LinearLayout companyCa;

  /**
   * Its type is EditText, while most text entries here are AutoCompleteTextView.
   */
  @NonNull
  public final EditText companyCode;

  @NonNull
  public final LinearLayout companyNa;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final AutoCompleteTextView etLastName;

  @NonNull
  public final AutoCompleteTextView etPassord;

  /**
   * Not the same view as etPhone1: the subclasses fill this from id etPhone and etPhone1 from id
   * et_phone.
   */
  @NonNull
  public final AutoCompleteTextView etPhone;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final AutoCompleteTextView etRePassword;

  @NonNull
  public final TextView link;

  @NonNull
  public final View linkView;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView men;

  @NonNull
  public final View menView;

  @NonNull
  public final ImageView openGallery;

  @NonNull
  public final TextView other;

  @NonNull
  public final View otherView;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  /**
   * A ScrollView placed inside the layout, not its root, which the subclasses keep separately.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spGouvernment;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView women;

  @NonNull
  public final View womenView;

  /**
   * Each parameter is stored as it arrives, so the caller must pass views in exactly this order.
   * Two swapped views of the same type, such as spCity and spCountry, would compile and still land
   * in each other's fields.
   */
  protected TwoFrRegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageNormal, AutoCompleteTextView autoemail, CircularProgressButton btnSave,
      LinearLayout companyCa, EditText companyCode, LinearLayout companyNa, EditText companyName,
      AutoCompleteTextView etFirstName, AutoCompleteTextView etLastName,
      AutoCompleteTextView etPassord, AutoCompleteTextView etPhone, EditText etPhone1,
      AutoCompleteTextView etRePassword, TextView link, View linkView, TextView login, TextView men,
      View menView, ImageView openGallery, TextView other, View otherView,
      TextInputLayout phoneLayout, AppCompatCheckBox savefingerprint, ScrollView scrollView,
      Spinner spCity, Spinner spCountry, Spinner spGouvernment, LinearLayout termsAgree,
      AppCompatCheckBox termsCheckBox, TextView termsLink, TextView women, View womenView) {
    // The superclass receives the component, root and number of observed local fields before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageNormal = ImageNormal;
    this.autoemail = autoemail;
    this.btnSave = btnSave;
    this.companyCa = companyCa;
    this.companyCode = companyCode;
    this.companyNa = companyNa;
    this.companyName = companyName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassord = etPassord;
    this.etPhone = etPhone;
    this.etPhone1 = etPhone1;
    this.etRePassword = etRePassword;
    this.link = link;
    this.linkView = linkView;
    this.login = login;
    this.men = men;
    this.menView = menView;
    this.openGallery = openGallery;
    this.other = other;
    this.otherView = otherView;
    this.phoneLayout = phoneLayout;
    this.savefingerprint = savefingerprint;
    this.scrollView = scrollView;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.spGouvernment = spGouvernment;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
    this.women = women;
    this.womenView = womenView;
  }

  /**
   * Inflates the register layout under root, attaching to it only when attachToRoot is true.
   */
  @NonNull
  public static TwoFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class inflateInternal builds.
    return ViewDataBinding.<TwoFrRegisterViewBinding>inflateInternal(inflater, R.layout.two_fr_register_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static TwoFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the root to a hierarchy.
    return ViewDataBinding.<TwoFrRegisterViewBinding>inflateInternal(inflater, R.layout.two_fr_register_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated from the register layout.
   */
  public static TwoFrRegisterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFrRegisterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from two_fr_register_view. A view from another layout gives a
    // different binding type and fails the cast.
    return (TwoFrRegisterViewBinding)bind(component, view, R.layout.two_fr_register_view);
  }
}
