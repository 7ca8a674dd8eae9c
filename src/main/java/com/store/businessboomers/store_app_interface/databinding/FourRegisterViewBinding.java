/*
 * Holds final references to the twenty-one named views of the four_register_view form: text
 * inputs, a Spinner, two check boxes, a ScrollView and a CircularProgressButton from the
 * loading-button library. The static factories inflate R.layout.four_register_view or wrap a view
 * already inflated from it through ViewDataBinding, which builds the concrete subclass from the
 * layout's root tag. Nothing in this class reads, checks or stores form input; it only keeps the
 * views reachable by field.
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

/**
 * The registration form (Four_FrRegisterView).
 */
public abstract class FourRegisterViewBinding extends ViewDataBinding {
  /**
   * appBar and linkView are typed only as View, so code using them gets just the View API unless
   * it casts.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final EditText autoemail;

  @NonNull
  public final CircularProgressButton btnSave;

  /**
   * companyCa and companyNa are LinearLayout containers, separate from the EditText fields
   * companyCode and companyName.
   */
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

  /**
   * etFlag is a Spinner, not an EditText, so its value comes from the selected item rather than
   * from getText().
   */
  @NonNull
  public final Spinner etFlag;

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

  /**
   * savefingerprint and termsCheckBox are AppCompatCheckBox views whose state is read through
   * isChecked().
   */
  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  /**
   * Subclasses must pass all twenty-one views in exactly this order. Most of them share the
   * EditText, LinearLayout or View types, so swapping two of the same type would compile and bind
   * a field to the wrong view.
   */
  protected FourRegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, EditText autoemail, CircularProgressButton btnSave, LinearLayout companyCa, EditText companyCode, LinearLayout companyNa, EditText companyName, EditText etFirstName, Spinner etFlag, EditText etLastName, EditText etPassord, EditText etPhone, EditText etRePassword, TextView link, View linkView, ImageView openGallery, AppCompatCheckBox savefingerprint, ScrollView scrollView, LinearLayout termsAgree, AppCompatCheckBox termsCheckBox, TextView termsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.autoemail = autoemail;
    this.btnSave = btnSave;
    this.companyCa = companyCa;
    this.companyCode = companyCode;
    this.companyNa = companyNa;
    this.companyName = companyName;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etLastName = etLastName;
    this.etPassord = etPassord;
    this.etPhone = etPhone;
    this.etRePassword = etRePassword;
    this.link = link;
    this.linkView = linkView;
    this.openGallery = openGallery;
    this.savefingerprint = savefingerprint;
    this.scrollView = scrollView;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
  }

  /**
   * When attachToRoot is false, root still supplies layout params for the form's top view; when it
   * is true, the form is also added to root.
   */
  @NonNull
  public static FourRegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourRegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which reads the root's layout tag to
    // create the matching subclass.
    return ViewDataBinding.<FourRegisterViewBinding>inflateInternal(inflater, R.layout.four_register_view, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root element's layout_* attributes are dropped until a container adds
   * the view.
   */
  @NonNull
  public static FourRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourRegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourRegisterViewBinding>inflateInternal(inflater, R.layout.four_register_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated four_register_view carrying its layout tag, or
   * DataBindingUtil throws.
   */
  public static FourRegisterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourRegisterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourRegisterViewBinding)bind(component, view, R.layout.four_register_view);
  }
}
