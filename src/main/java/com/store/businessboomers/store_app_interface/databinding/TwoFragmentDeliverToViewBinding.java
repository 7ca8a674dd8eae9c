/*
 * Declares the typed view holder for the two_fragment_deliver_to_view layout: one final field per
 * view with an id, covering delivery details, optional billing details, a map area, terms and save
 * checkboxes, and navigation. Subclasses collect the views from the inflated tree and pass them to
 * the protected constructor, which copies each one into its field. Callers get an instance through
 * the static inflate or bind methods, which forward to ViewDataBinding and DataBindingUtil with
 * this layout's resource id. These also choose the concrete subclass for the inflated root.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract, so instances come only from a subclass created by the inflate or bind helpers below.
 * The fields are final and set once in the constructor.
 */
public abstract class TwoFragmentDeliverToViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final RelativeLayout addressRecyclerLayout;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; rot and viewMap are
   * the same.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  /**
   * The billingEt fields and etBillingflag mirror the et fields of the delivery form, with Spinner
   * for country, city, provinces and flag and EditText for free text.
   */
  @NonNull
  public final Spinner billingEtCity;

  @NonNull
  public final Spinner billingEtCountry;

  /**
   * The email inputs are AutoCompleteTextView, which is an EditText that can also show
   * suggestions.
   */
  @NonNull
  public final AutoCompleteTextView billingEtEmail;

  @NonNull
  public final EditText billingEtFirstName;

  @NonNull
  public final EditText billingEtGovernorate;

  @NonNull
  public final EditText billingEtLastName;

  @NonNull
  public final EditText billingEtPhone;

  @NonNull
  public final Spinner billingEtProvinces;

  @NonNull
  public final EditText billingEtStartFlat;

  @NonNull
  public final LinearLayout billingaddress;

  @NonNull
  public final RelativeLayout button;

  /**
   * The checkbox, savecheckbox, saveAddressBox and termsCheckBox fields use AppCompatCheckBox,
   * which keeps AppCompat styling on older platform versions.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView clickrot;

  @NonNull
  public final Spinner etBillingflag;

  @NonNull
  public final Spinner etCity;

  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final EditText etStartFlat;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutLocation;

  /**
   * The layoutLocation, layoutShipping, layoutPayment and layoutComplete fields are four separate
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView locationImageCorrect;

  @NonNull
  public final ImageView locationImageError;

  @NonNull
  public final TextView lowertext;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout mapTextHint;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final View rot;

  @NonNull
  public final AppCompatCheckBox saveAddressBox;

  @NonNull
  public final AppCompatCheckBox savecheckbox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView selectAnotherAddressClick;

  @NonNull
  public final LinearLayout signAccount;

  @NonNull
  public final TextView signInClick;

  @NonNull
  public final CardView staticHead;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final LinearLayout viewHolder;

  @NonNull
  public final View viewMap;

  /**
   * Every argument is stored unchanged in the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks, and the subclass shown passes
   * 0.
   */
  protected TwoFragmentDeliverToViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, RelativeLayout addAddressLayout, RecyclerView addressRecycler,
      RelativeLayout addressRecyclerLayout, View appBar, ImageButton backImage, Spinner billingEtCity,
      Spinner billingEtCountry, AutoCompleteTextView billingEtEmail, EditText billingEtFirstName,
      EditText billingEtGovernorate, EditText billingEtLastName, EditText billingEtPhone,
      Spinner billingEtProvinces, EditText billingEtStartFlat, LinearLayout billingaddress,
      RelativeLayout button, AppCompatCheckBox checkbox, TextView clickrot, Spinner etBillingflag, Spinner etCity,
      Spinner etCountry, AutoCompleteTextView etEmail, EditText etFirstName, Spinner etFlag, EditText etGovernorate,
      EditText etLastName, EditText etNotes, EditText etPhone, Spinner etProvinces, EditText etStartFlat,
      LinearLayout header, LinearLayout layoutComplete, LinearLayout layoutLocation, LinearLayout layoutPayment,
      LinearLayout layoutShipping, ProgressBar loader, ImageView locationImageCorrect, ImageView locationImageError,
      TextView lowertext, RelativeLayout mapContainer, LinearLayout mapTextHint, Button next,
      LinearLayout recyclerLayout, View rot, AppCompatCheckBox saveAddressBox, AppCompatCheckBox savecheckbox,
      ScrollView scrollView, CardView selectAnotherAddressClick, LinearLayout signAccount, TextView signInClick,
      CardView staticHead, LinearLayout termsAgree, AppCompatCheckBox termsCheckBox, TextView termsLink,
      LinearLayout viewHolder, View viewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.addAddressLayout = addAddressLayout;
    this.addressRecycler = addressRecycler;
    this.addressRecyclerLayout = addressRecyclerLayout;
    this.appBar = appBar;
    this.backImage = backImage;
    this.billingEtCity = billingEtCity;
    this.billingEtCountry = billingEtCountry;
    this.billingEtEmail = billingEtEmail;
    this.billingEtFirstName = billingEtFirstName;
    this.billingEtGovernorate = billingEtGovernorate;
    this.billingEtLastName = billingEtLastName;
    this.billingEtPhone = billingEtPhone;
    this.billingEtProvinces = billingEtProvinces;
    this.billingEtStartFlat = billingEtStartFlat;
    this.billingaddress = billingaddress;
    this.button = button;
    this.checkbox = checkbox;
    this.clickrot = clickrot;
    this.etBillingflag = etBillingflag;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etGovernorate = etGovernorate;
    this.etLastName = etLastName;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.etProvinces = etProvinces;
    this.etStartFlat = etStartFlat;
    this.header = header;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutPayment = layoutPayment;
    this.layoutShipping = layoutShipping;
    this.loader = loader;
    this.locationImageCorrect = locationImageCorrect;
    this.locationImageError = locationImageError;
    this.lowertext = lowertext;
    this.mapContainer = mapContainer;
    this.mapTextHint = mapTextHint;
    this.next = next;
    this.recyclerLayout = recyclerLayout;
    this.rot = rot;
    this.saveAddressBox = saveAddressBox;
    this.savecheckbox = savecheckbox;
    this.scrollView = scrollView;
    this.selectAnotherAddressClick = selectAnotherAddressClick;
    this.signAccount = signAccount;
    this.signInClick = signInClick;
    this.staticHead = staticHead;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
    this.viewHolder = viewHolder;
    this.viewMap = viewMap;
  }

  @NonNull
  public static TwoFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TwoFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_fragment_deliver_to_view into root (attached only when
    // attachToRoot is true) and returns the binding for the new view. Passing a null root with
    // attachToRoot false gives a detached view.
    return ViewDataBinding.<TwoFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.two_fragment_deliver_to_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the result is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TwoFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot mean the new view is not added to any parent, so the
    // caller must attach it.
    return ViewDataBinding.<TwoFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.two_fragment_deliver_to_view, null, false, component);
  }

  public static TwoFragmentDeliverToViewBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TwoFragmentDeliverToViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper checks that the component is a DataBindingComponent and hands off
    // to DataBindingUtil with this layout id. The result is then cast to this type.
    return (TwoFragmentDeliverToViewBinding)bind(component, view, R.layout.two_fragment_deliver_to_view);
  }
}
