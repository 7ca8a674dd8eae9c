/*
 * Declares the typed view references for the fr_register_view layout: the app bar, the name,
 * email, phone and password fields, the company fields, the country, region, city and gender
 * spinners, the terms row and the save button. A concrete subclass looks each view up by id and
 * passes all 25 to the protected constructor, which stores them in public final fields. Callers
 * get an instance from the static inflate overloads, which create the tree, or from bind, which
 * wraps an existing one. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.store.businessboomers.store_app_interface.R;

public abstract class FrRegisterViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final EditText autoemail;

  @NonNull
  public final CircularProgressButton btnSave;

  @NonNull
  public final LinearLayout companyCa;

  @NonNull
  public final EditText companyCode;

  @NonNull
  public final LinearLayout companyNa;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassord;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final TextView link;

  @NonNull
  public final View linkView;

  @NonNull
  public final ImageView openGallery;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spGouvernment;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  /**
   * Parameters follow the field order. Several share a type (seven EditTexts and four Spinners),
   * so a subclass that swaps two of them compiles cleanly but binds the wrong view to each field.
   */
  protected FrRegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, EditText autoemail, CircularProgressButton btnSave, LinearLayout companyCa,
      EditText companyCode, LinearLayout companyNa, EditText companyName, EditText etFirstName,
      EditText etLastName, EditText etPassord, EditText etPhone, EditText etRePassword,
      TextView link, View linkView, ImageView openGallery, LinearLayout phoneLayout,
      AppCompatCheckBox savefingerprint, ScrollView scrollView, Spinner spCity, Spinner spCountry,
      Spinner spGender, Spinner spGouvernment, LinearLayout termsAgree,
      AppCompatCheckBox termsCheckBox, TextView termsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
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
    this.etRePassword = etRePassword;
    this.link = link;
    this.linkView = linkView;
    this.openGallery = openGallery;
    this.phoneLayout = phoneLayout;
    this.savefingerprint = savefingerprint;
    this.scrollView = scrollView;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.spGender = spGender;
    this.spGouvernment = spGouvernment;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
  }

  @NonNull
  public static FrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fr_register_view and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<FrRegisterViewBinding>inflateInternal(inflater, R.layout.fr_register_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the next overload passes a null parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With attachToRoot false and no parent, the caller must add the returned root view to the
    // hierarchy itself.
    return ViewDataBinding.<FrRegisterViewBinding>inflateInternal(inflater, R.layout.fr_register_view, null, false, component);
  }

  public static FrRegisterViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fr_register_view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrRegisterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for fr_register_view is a FrRegisterViewBinding
    // subclass.
    return (FrRegisterViewBinding)bind(component, view, R.layout.fr_register_view);
  }
}
