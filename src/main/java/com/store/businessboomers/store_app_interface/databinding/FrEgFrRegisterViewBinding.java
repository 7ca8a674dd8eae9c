/*
 * Holds typed, non-null references to the views of the fr_eg_fr_register_view layout. These
 * include the name, email, phone and password inputs, the gender, country, government and city
 * spinners, the terms agreement controls, and the save, cancel, back and gallery controls. The
 * inflate overloads build that layout through ViewDataBinding.inflateInternal, and bind attaches
 * to an existing root. Either way the library supplies a concrete subclass that fills each field
 * once through the protected constructor. The overloads without a component forward to
 * DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgFrRegisterViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText autoemail;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button cancel;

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
  public final ImageView image;

  /**
   * In FrEgFrRegisterViewBindingArImpl this field is the layout's root, mapped from slot 0.
   */
  @NonNull
  public final RelativeLayout main;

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
   * Parameters follow the field names in alphabetical order, and subclasses must keep that order.
   * Runs of the same type, such as five EditTexts from etFirstName to etRePassword and four
   * Spinners from spCity to spGouvernment, would still compile if swapped but would bind the wrong
   * view.
   */
  protected FrEgFrRegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText autoemail, ImageView back, Button btnSave, Button cancel, EditText etFirstName,
      EditText etLastName, EditText etPassord, EditText etPhone, EditText etRePassword,
      ImageView image, RelativeLayout main, ImageView openGallery, LinearLayout phoneLayout,
      AppCompatCheckBox savefingerprint, ScrollView scrollView, Spinner spCity, Spinner spCountry,
      Spinner spGender, Spinner spGouvernment, LinearLayout termsAgree,
      AppCompatCheckBox termsCheckBox, TextView termsLink) {
    // The subclass in this package passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoemail = autoemail;
    this.back = back;
    this.btnSave = btnSave;
    this.cancel = cancel;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassord = etPassord;
    this.etPhone = etPhone;
    this.etRePassword = etRePassword;
    this.image = image;
    this.main = main;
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
  public static FrEgFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; otherwise root, when not null, only
    // supplies layout params.
    return ViewDataBinding.<FrEgFrRegisterViewBinding>inflateInternal(inflater, R.layout.fr_eg_fr_register_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree, so the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot are fixed here, so there is no attaching variant with a
    // component and no parent.
    return ViewDataBinding.<FrEgFrRegisterViewBinding>inflateInternal(inflater, R.layout.fr_eg_fr_register_view, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; view must be the root of an inflated fr_eg_fr_register_view.
   */
  public static FrEgFrRegisterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFrRegisterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because, for this layout id, the library returns a subclass of this class.
    return (FrEgFrRegisterViewBinding)bind(component, view, R.layout.fr_eg_fr_register_view);
  }
}
