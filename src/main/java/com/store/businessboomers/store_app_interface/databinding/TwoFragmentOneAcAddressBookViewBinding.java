/*
 * Holds typed references to the views of the address-book layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The views are an
 * address list, empty and error texts, and a form with name and phone fields, location spinners
 * and fields, and a save button. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the data binding
 * library with R.layout.two_fragment_one__ac_address_book_view. The library then builds a concrete
 * subclass whose constructor supplies every field. The layout declares no variables, so the
 * binding only exposes views.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Every field is final and set once from the mapped view array, so the references stay fixed for
 * the life of the binding and callers read them directly instead of calling findViewById.
 */
public abstract class TwoFragmentOneAcAddressBookViewBinding extends ViewDataBinding {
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
  public final CircularProgressButton btnSave;

  @NonNull
  public final TextView error;

  @NonNull
  public final Spinner etCity;

  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final EditText etStartFlat;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * View arguments come sorted by field name, not in layout order. A subclass must pass them in
   * exactly this sequence. Five are EditText and four are Spinner, so swapping two of the same
   * type still compiles but wires the wrong view. _localFieldCount is how many observable fields
   * the binding tracks.
   */
  protected TwoFragmentOneAcAddressBookViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMain, LinearLayout add, TextView addAddress,
      TextView address, RecyclerView addressesList, CircularProgressButton btnSave, TextView error,
      Spinner etCity, Spinner etCountry, EditText etFirstName, Spinner etFlag,
      EditText etGovernorate, EditText etLastName, EditText etPhone, Spinner etProvinces,
      EditText etStartFlat, LinearLayout linear, TextView noAddress, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.add = add;
    this.addAddress = addAddress;
    this.address = address;
    this.addressesList = addressesList;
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
    this.linear = linear;
    this.noAddress = noAddress;
    this.scrollView = scrollView;
  }

  @NonNull
  public static TwoFragmentOneAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentOneAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument casts the library's generic result to this binding type.
    return ViewDataBinding.<TwoFragmentOneAcAddressBookViewBinding>inflateInternal(inflater, R.layout.two_fragment_one__ac_address_book_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentOneAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved here, so the returned root carries no parent layout params until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentOneAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<TwoFragmentOneAcAddressBookViewBinding>inflateInternal(inflater, R.layout.two_fragment_one__ac_address_book_view, null, false, component);
  }

  public static TwoFragmentOneAcAddressBookViewBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, for example one passed into
    // a view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentOneAcAddressBookViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding or builds it for the given layout id. The cast holds only
    // if the view really comes from this layout.
    return (TwoFragmentOneAcAddressBookViewBinding)bind(component, view, R.layout.two_fragment_one__ac_address_book_view);
  }
}
