/*
 * Declares the views of the address-book layout as public final fields and gives static entry
 * points that inflate or bind that layout. The inflate and bind methods route through
 * ViewDataBinding.inflateInternal or bind with the layout id. The library then builds a concrete
 * subclass, whose constructor resolves each view and passes it to the protected constructor here.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of two_activity_ac_address_book_view that the code reaches, bound by TwoActivityAcAddressBookViewBindingImpl, TwoActivityAcAddressBookViewBindingArImpl.
 */
public abstract class TwoActivityAcAddressBookViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final ImageButton btnBack;

  /**
   * CircularProgressButton comes from the loading-button library imported above, not from the
   * platform.
   */
  @NonNull
  public final CircularProgressButton btnSave;

  @NonNull
  public final TextView error;

  /**
   * Typed as Spinner, so its value comes from the selected item rather than typed text.
   */
  @NonNull
  public final Spinner etCity;

  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final AutoCompleteTextView etLastName;

  @NonNull
  public final AutoCompleteTextView etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final AutoCompleteTextView etStartFlat;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters follow field order, and subclasses pass views positionally, so reordering
   * parameters here means reordering every subclass super call to match.
   */
  protected TwoActivityAcAddressBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityMain, LinearLayout add, TextView addAddress, TextView address, RecyclerView addressesList, ImageButton btnBack, CircularProgressButton btnSave, TextView error, Spinner etCity, Spinner etCountry, AutoCompleteTextView etFirstName, Spinner etFlag, EditText etGovernorate, AutoCompleteTextView etLastName, AutoCompleteTextView etPhone, Spinner etProvinces, AutoCompleteTextView etStartFlat, RelativeLayout header, LinearLayout linear, TextView noAddress, NestedScrollView scrollView) {
    // _localFieldCount tells the base class how many observable fields to track; each subclass
    // decides the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.add = add;
    this.addAddress = addAddress;
    this.address = address;
    this.addressesList = addressesList;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.error = error;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etGovernorate = etGovernorate;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etProvinces = etProvinces;
    this.etStartFlat = etStartFlat;
    this.header = header;
    this.linear = linear;
    this.noAddress = noAddress;
    this.scrollView = scrollView;
  }

  @NonNull
  public static TwoActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, as the other
    // non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this abstract type; which concrete subclass
    // comes back depends on the layout resource the device configuration selects.
    return ViewDataBinding.<TwoActivityAcAddressBookViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_address_book_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent means layout params declared on the XML root are dropped, so the
    // caller supplies them when adding the view.
    return ViewDataBinding.<TwoActivityAcAddressBookViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_address_book_view, null, false, component);
  }

  public static TwoActivityAcAddressBookViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcAddressBookViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapper entry, so the view must come from this layout for the cast
    // to hold.
    return (TwoActivityAcAddressBookViewBinding)bind(component, view, R.layout.two_activity_ac_address_book_view);
  }
}
