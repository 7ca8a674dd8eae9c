/*
 * Exposes the views of the address book screen as typed fields and creates or binds the layout
 * through static methods. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. A concrete subclass calls the protected constructor, which stores
 * each view it is given.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.two_activity_fr__eg__ac_address_book_view. Each public field is the view with
 * the matching id, set once in the constructor and never null afterwards. btnSave is a
 * CircularProgressButton from loading_button_lib. etCity, etCountry, etFlag and etProvinces are
 * Spinners, while etFirstName, etLastName, etPhone, etGovernorate and etStartFlat are EditTexts.
 * Code that reads these fields depends on those types.
 */
public abstract class TwoActivityFrEgAcAddressBookViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView address;

  /**
   * addressesList is a RecyclerView, so it shows nothing until a caller sets its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final ImageButton btnBack;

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
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * After the three fixed parameters the views arrive in alphabetical order of field name. A
   * subclass must pass them in exactly this order, because several neighbours share a type and a
   * swap would still compile but store the wrong view; etCity and etCountry, for example, are both
   * Spinners.
   */
  protected TwoActivityFrEgAcAddressBookViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMain, LinearLayout add, TextView addAddress,
      TextView address, RecyclerView addressesList, ImageButton btnBack,
      CircularProgressButton btnSave, TextView error, Spinner etCity, Spinner etCountry,
      EditText etFirstName, Spinner etFlag, EditText etGovernorate, EditText etLastName,
      EditText etPhone, Spinner etProvinces, EditText etStartFlat, RelativeLayout header,
      LinearLayout linear, TextView noAddress, NestedScrollView scrollView) {
    // _localFieldCount goes to ViewDataBinding, which uses it as the number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no null check, so the caller must pass non-null views to
    // keep the NonNull promise on these fields.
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
  public static TwoActivityFrEgAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TwoActivityFrEgAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type, so no cast is written
    // here, unlike in bind below.
    return ViewDataBinding.<TwoActivityFrEgAcAddressBookViewBinding>inflateInternal(inflater, R.layout.two_activity_fr__eg__ac_address_book_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityFrEgAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TwoActivityFrEgAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, so the caller adds the
    // binding's root to a container itself.
    return ViewDataBinding.<TwoActivityFrEgAcAddressBookViewBinding>inflateInternal(inflater, R.layout.two_activity_fr__eg__ac_address_book_view, null, false, component);
  }

  public static TwoActivityFrEgAcAddressBookViewBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static TwoActivityFrEgAcAddressBookViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated two_activity_fr__eg__ac_address_book_view, because the
    // cast relies on bind returning this type for that layout id.
    return (TwoActivityFrEgAcAddressBookViewBinding)bind(component, view, R.layout.two_activity_fr__eg__ac_address_book_view);
  }
}
