/*
 * Abstract data binding for the activity_ac_address_book_view layout, exposing twenty-one named
 * views. These cover an address list, an address entry form and a save button. Callers get an
 * instance through the static bind and inflate overloads, which forward to ViewDataBinding with
 * this layout id. A concrete subclass resolves the views and hands them to the protected
 * constructor, which stores them in the final fields.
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
 * Base class for layout that provides convenient access to views.
 */
public abstract class ActivityAcAddressBookViewBinding extends ViewDataBinding {
  @NonNull
  public static ActivityAcAddressBookViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcAddressBookViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind creates for the view, cast to this type.
    return (ActivityAcAddressBookViewBinding) bind(component, view, R.layout.activity_ac_address_book_view);
  }

  @NonNull
  public static ActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return (ActivityAcAddressBookViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ac_address_book_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, leaving the caller to place the returned root view.
    return (ActivityAcAddressBookViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ac_address_book_view, null, false, component);
  }

  /**
   * Root of the layout; the concrete bindings fill it from slot 0 of their bound views.
   */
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
   * The save button is typed as the loading-button library's CircularProgressButton, not a plain
   * Button.
   */
  @NonNull
  public final CircularProgressButton btnSave;

  @NonNull
  public final TextView error;

  /**
   * etCity, etCountry, etFlag and etProvinces are Spinners, unlike the EditText fields that share
   * the same prefix.
   */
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
   * Receives already resolved views in the order the fields are declared and stores each one as
   * is. A subclass that supplies a view of another type fails at its own cast before this
   * constructor runs.
   */
  protected ActivityAcAddressBookViewBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LinearLayout activityMain,
      @NonNull LinearLayout add, @NonNull TextView addAddress, @NonNull TextView address,
      @NonNull RecyclerView addressesList, @NonNull ImageButton btnBack,
      @NonNull CircularProgressButton btnSave, @NonNull TextView error, @NonNull Spinner etCity,
      @NonNull Spinner etCountry, @NonNull EditText etFirstName, @NonNull Spinner etFlag,
      @NonNull EditText etGovernorate, @NonNull EditText etLastName, @NonNull EditText etPhone,
      @NonNull Spinner etProvinces, @NonNull EditText etStartFlat, @NonNull RelativeLayout header,
      @NonNull LinearLayout linear, @NonNull TextView noAddress,
      @NonNull NestedScrollView scrollView) {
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
}
