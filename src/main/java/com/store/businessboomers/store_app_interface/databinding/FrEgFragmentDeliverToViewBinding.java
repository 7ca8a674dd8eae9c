/*
 * Holds typed references to the 55 views of the fr_eg_fragment_deliver_to_view layout so that
 * fragment code can reach each widget directly. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind methods attach to a view tree that is
 * already inflated; in both cases the library returns a concrete subclass whose constructor
 * collects the views and passes them to the protected constructor here. Every field is final and
 * assigned exactly once in that constructor, so the references stay fixed for the life of the
 * binding. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

public abstract class FrEgFragmentDeliverToViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout addAddressLayout;

  /**
   * This list of addresses gets no adapter or layout manager here, so it shows no items until the
   * caller attaches them.
   */
  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final RelativeLayout addressRecyclerLayout;

  @NonNull
  public final ImageView back;

  /**
   * The billing city field is a Spinner rather than a text field, so its value comes from the
   * selected item; there is no getText to read.
   */
  @NonNull
  public final Spinner billingEtCity;

  @NonNull
  public final Spinner billingEtCountry;

  /**
   * This is an AutoCompleteTextView, so it offers suggestions only after an adapter is set on it.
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
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutLocation;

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

  /**
   * This field is filled from slot 0 of the bindings array, the slot the subclasses fill with the
   * layout's root view; their constructors clear this view's plain tag right after the super call.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout recyclerLayout;

  /**
   * This field is typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View rot;

  @NonNull
  public final AppCompatCheckBox saveAddressBox;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is a CardView, so click handling and elevation come from the card itself and not from a
   * child layout.
   */
  @NonNull
  public final CardView selectAnotherAddressClick;

  @NonNull
  public final LinearLayout signAccount;

  @NonNull
  public final TextView signInClick;

  @NonNull
  public final LinearLayout staticHead;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final LinearLayout viewHolder;

  /**
   * Like rot, this field is a plain View with no more specific type.
   */
  @NonNull
  public final View viewMap;

  /**
   * The parameters are in alphabetical order by field name, and each is stored in the field of the
   * same name. A subclass must pass the views in exactly this order: same-typed neighbours such as
   * etCity and etCountry would not fail the cast if they were swapped, and would silently hold
   * each other's widget.
   */
  protected FrEgFragmentDeliverToViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, RelativeLayout addAddressLayout, RecyclerView addressRecycler,
      RelativeLayout addressRecyclerLayout, ImageView back, Spinner billingEtCity,
      Spinner billingEtCountry, AutoCompleteTextView billingEtEmail, EditText billingEtFirstName,
      EditText billingEtGovernorate, EditText billingEtLastName, EditText billingEtPhone,
      Spinner billingEtProvinces, EditText billingEtStartFlat, LinearLayout billingaddress,
      RelativeLayout button, AppCompatCheckBox checkbox, TextView clickrot, Spinner etBillingflag,
      Spinner etCity, Spinner etCountry, AutoCompleteTextView etEmail, EditText etFirstName,
      Spinner etFlag, EditText etGovernorate, EditText etLastName, EditText etNotes,
      EditText etPhone, Spinner etProvinces, EditText etStartFlat, ImageView image,
      LinearLayout layoutComplete, LinearLayout layoutLocation, LinearLayout layoutPayment,
      LinearLayout layoutShipping, ProgressBar loader, ImageView locationImageCorrect,
      ImageView locationImageError, TextView lowertext, RelativeLayout main,
      RelativeLayout mapContainer, LinearLayout next, LinearLayout recyclerLayout, View rot,
      AppCompatCheckBox saveAddressBox, ScrollView scrollView,
      CardView selectAnotherAddressClick, LinearLayout signAccount, TextView signInClick,
      LinearLayout staticHead, LinearLayout termsAgree, AppCompatCheckBox termsCheckBox,
      TextView termsLink, LinearLayout viewHolder, View viewMap) {
    // The base class is initialised first, and _localFieldCount tells it how many observable
    // fields to track; both subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.addAddressLayout = addAddressLayout;
    this.addressRecycler = addressRecycler;
    this.addressRecyclerLayout = addressRecyclerLayout;
    this.back = back;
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
    this.image = image;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutPayment = layoutPayment;
    this.layoutShipping = layoutShipping;
    this.loader = loader;
    this.locationImageCorrect = locationImageCorrect;
    this.locationImageError = locationImageError;
    this.lowertext = lowertext;
    this.main = main;
    this.mapContainer = mapContainer;
    this.next = next;
    this.recyclerLayout = recyclerLayout;
    this.rot = rot;
    this.saveAddressBox = saveAddressBox;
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

  /**
   * This overload forwards with the app-wide default DataBindingComponent, which is null unless
   * one was set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FrEgFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_deliver_to_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params and the caller adds the view
    // itself; with true, the view is added to root as a child.
    return ViewDataBinding.<FrEgFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_deliver_to_view, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so the layout_ attributes on the layout's root element
   * are not applied.
   */
  @NonNull
  public static FrEgFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_deliver_to_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the no-parent inflate above, with an explicit component
    // in place of the default one.
    return ViewDataBinding.<FrEgFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_deliver_to_view, null, false, component);
  }

  /**
   * This wraps a view that already holds the inflated layout instead of inflating a new one, using
   * the default component.
   */
  public static FrEgFragmentDeliverToViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrEgFragmentDeliverToViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose which concrete subclass to build for view, and view is
    // expected to be the root of that layout; the result is then cast to this abstract type.
    return (FrEgFragmentDeliverToViewBinding)bind(component, view, R.layout.fr_eg_fragment_deliver_to_view);
  }
}
