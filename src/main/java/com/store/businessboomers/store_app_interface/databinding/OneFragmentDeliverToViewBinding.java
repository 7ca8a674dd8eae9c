/*
 * Gives typed access to every view with an id in the one_fragment_deliver_to_view layout: the step
 * tabs, saved-address list, shipping and billing address forms, terms checkbox, delivery list and
 * next button. It also provides static factories that inflate that layout or bind an existing view
 * through the ViewDataBinding helpers, with the short overloads filling in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass maps the inflated views into an array
 * and hands them to the constructor in its fixed parameter order. After that the fields cannot be
 * reassigned, so screen code reads and configures the widgets through them directly.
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

import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract: inflate and bind return a concrete subclass that the data binding runtime chooses from
 * the layout id, and that subclass supplies every view to the constructor.
 */
public abstract class OneFragmentDeliverToViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final RelativeLayout addressRecyclerLayout;

  /**
   * Typed as plain View, like rot and viewMap, so only View methods are available without a cast
   * to the real widget class.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  /**
   * The shipping fields (et*) and billing fields (billing*) come in matching widget kinds: Spinner
   * for country, city and provinces, EditText for governorate, and AutoCompleteTextView for name,
   * phone, email and flat. Logic that reads or fills one form can therefore mirror the other.
   */
  @NonNull
  public final Spinner billingEtCity;

  @NonNull
  public final Spinner billingEtCountry;

  @NonNull
  public final AutoCompleteTextView billingEtEmail;

  @NonNull
  public final AutoCompleteTextView billingEtFirstName;

  /**
   * A plain EditText rather than an AutoCompleteTextView, unlike the other billing text inputs, so
   * no suggestion adapter can be attached to it.
   */
  @NonNull
  public final EditText billingEtGovernorate;

  @NonNull
  public final AutoCompleteTextView billingEtLastName;

  @NonNull
  public final AutoCompleteTextView billingEtPhone;

  @NonNull
  public final Spinner billingEtProvinces;

  @NonNull
  public final AutoCompleteTextView billingEtStartFlat;

  /**
   * Billing inputs are reached through their own fields, not through this container, so hiding it
   * only changes visibility and leaves their contents as they were.
   */
  @NonNull
  public final LinearLayout billingaddress;

  @NonNull
  public final RelativeLayout button;

  /**
   * The three check images are separate ImageViews from the shipping, payment and confirmation
   * containers, so a step's check and its container are updated independently.
   */
  @NonNull
  public final ImageView checkConfirmation;

  @NonNull
  public final ImageView checkPayment;

  @NonNull
  public final ImageView checkShipping;

  /**
   * One of three AppCompatCheckBox fields, along with saveAddressBox and termsCheckBox. Each
   * checked state is read separately.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView clickrot;

  @NonNull
  public final LinearLayout confirmation;

  @NonNull
  public final RecyclerView deliveryRecycler;

  @NonNull
  public final TextView deliveryTxt;

  /**
   * A Spinner, like etFlag on the shipping side, so its selection comes from whatever adapter the
   * caller sets.
   */
  @NonNull
  public final Spinner etBillingflag;

  @NonNull
  public final Spinner etCity;

  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final AutoCompleteTextView etLastName;

  /**
   * The notes field exists only on the shipping side; the billing set has no counterpart.
   */
  @NonNull
  public final EditText etNotes;

  @NonNull
  public final AutoCompleteTextView etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final AutoCompleteTextView etStartFlat;

  @NonNull
  public final LinearLayout header;

  /**
   * The only Button in the layout. The next step is an ImageButton instead, so click handling for
   * the two uses different widget classes.
   */
  @NonNull
  public final Button loadShipping;

  /**
   * A ProgressBar with no progress wired here. Showing or hiding it is up to the screen code.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * Two separate ImageViews for the location state, so the code that shows one is also responsible
   * for hiding the other.
   */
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
  public final ImageButton next;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final LinearLayout payment;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final View rot;

  @NonNull
  public final AppCompatCheckBox saveAddressBox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView selectAnotherAddressClick;

  @NonNull
  public final LinearLayout shipping;

  @NonNull
  public final LinearLayout signAccount;

  @NonNull
  public final TextView signInClick;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  /**
   * Shipping text inputs have TextInputLayout fields for first name, last name, address, phone and
   * email. Billing has them for first name, last name, flat and phone, but not email, so
   * billing-email errors cannot be set through a TextInputLayout field here.
   */
  @NonNull
  public final TextInputLayout txtAddress;

  @NonNull
  public final TextInputLayout txtBillingFirstName;

  @NonNull
  public final TextInputLayout txtBillingFlat;

  @NonNull
  public final TextInputLayout txtBillingLastName;

  @NonNull
  public final TextInputLayout txtBillingPhone;

  @NonNull
  public final TextInputLayout txtEmail;

  @NonNull
  public final TextInputLayout txtFirstName;

  @NonNull
  public final TextInputLayout txtLastName;

  @NonNull
  public final TextInputLayout txtPhone;

  @NonNull
  public final LinearLayout viewHolder;

  @NonNull
  public final View viewMap;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes its cast
   * array entries in exactly this sequence. Adding, removing or reordering a parameter shifts
   * every later view into the wrong field or triggers a ClassCastException.
   */
  protected OneFragmentDeliverToViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityMain, RelativeLayout addAddressLayout,
      RecyclerView addressRecycler, RelativeLayout addressRecyclerLayout, View appBar,
      ImageButton backImage, Spinner billingEtCity, Spinner billingEtCountry,
      AutoCompleteTextView billingEtEmail, AutoCompleteTextView billingEtFirstName,
      EditText billingEtGovernorate, AutoCompleteTextView billingEtLastName,
      AutoCompleteTextView billingEtPhone, Spinner billingEtProvinces,
      AutoCompleteTextView billingEtStartFlat, LinearLayout billingaddress, RelativeLayout button,
      ImageView checkConfirmation, ImageView checkPayment, ImageView checkShipping,
      AppCompatCheckBox checkbox, TextView clickrot, LinearLayout confirmation,
      RecyclerView deliveryRecycler, TextView deliveryTxt, Spinner etBillingflag, Spinner etCity,
      Spinner etCountry, AutoCompleteTextView etEmail, AutoCompleteTextView etFirstName,
      Spinner etFlag, EditText etGovernorate, AutoCompleteTextView etLastName, EditText etNotes,
      AutoCompleteTextView etPhone, Spinner etProvinces, AutoCompleteTextView etStartFlat,
      LinearLayout header, Button loadShipping, ProgressBar loader, ImageView locationImageCorrect,
      ImageView locationImageError, TextView lowertext, RelativeLayout mapContainer,
      LinearLayout mapTextHint, ImageButton next, RelativeLayout nextLayout, LinearLayout payment,
      LinearLayout recyclerLayout, View rot, AppCompatCheckBox saveAddressBox, ScrollView scrollView,
      CardView selectAnotherAddressClick, LinearLayout shipping, LinearLayout signAccount,
      TextView signInClick, LinearLayout tabs, LinearLayout termsAgree,
      AppCompatCheckBox termsCheckBox, TextView termsLink, TextInputLayout txtAddress,
      TextInputLayout txtBillingFirstName, TextInputLayout txtBillingFlat,
      TextInputLayout txtBillingLastName, TextInputLayout txtBillingPhone,
      TextInputLayout txtEmail, TextInputLayout txtFirstName, TextInputLayout txtLastName,
      TextInputLayout txtPhone, LinearLayout viewHolder, View viewMap) {
    // Must run first, since ViewDataBinding keeps the root view and sizes its observable-field
    // tracking from _localFieldCount before any view field is assigned.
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
    this.checkConfirmation = checkConfirmation;
    this.checkPayment = checkPayment;
    this.checkShipping = checkShipping;
    this.checkbox = checkbox;
    this.clickrot = clickrot;
    this.confirmation = confirmation;
    this.deliveryRecycler = deliveryRecycler;
    this.deliveryTxt = deliveryTxt;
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
    this.loadShipping = loadShipping;
    this.loader = loader;
    this.locationImageCorrect = locationImageCorrect;
    this.locationImageError = locationImageError;
    this.lowertext = lowertext;
    this.mapContainer = mapContainer;
    this.mapTextHint = mapTextHint;
    this.next = next;
    this.nextLayout = nextLayout;
    this.payment = payment;
    this.recyclerLayout = recyclerLayout;
    this.rot = rot;
    this.saveAddressBox = saveAddressBox;
    this.scrollView = scrollView;
    this.selectAnotherAddressClick = selectAnotherAddressClick;
    this.shipping = shipping;
    this.signAccount = signAccount;
    this.signInClick = signInClick;
    this.tabs = tabs;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
    this.txtAddress = txtAddress;
    this.txtBillingFirstName = txtBillingFirstName;
    this.txtBillingFlat = txtBillingFlat;
    this.txtBillingLastName = txtBillingLastName;
    this.txtBillingPhone = txtBillingPhone;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPhone = txtPhone;
    this.viewHolder = viewHolder;
    this.viewMap = viewMap;
  }

  @NonNull
  public static OneFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The @NonNull return covers the usual case where the runtime finds a binding class for the
    // layout id, so callers do not null-check it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in bind and in the subclass's mapping, or the runtime
    // returns a binding for a different layout.
    return ViewDataBinding.<OneFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.one_fragment_deliver_to_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned root carries no container
    // layout parameters until someone adds it to a parent.
    return ViewDataBinding.<OneFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.one_fragment_deliver_to_view, null, false, component);
  }

  public static OneFragmentDeliverToViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFragmentDeliverToViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from one_fragment_deliver_to_view. For any other
    // view the runtime returns a different binding class.
    return (OneFragmentDeliverToViewBinding)bind(component, view, R.layout.one_fragment_deliver_to_view);
  }
}
