/*
 * Gives typed access to the new-address form in four_add_new_address: a save button, four text
 * inputs, four Spinners and the enclosing NestedScrollView. All inflate overloads go through
 * ViewDataBinding.inflateInternal and all bind overloads go through ViewDataBinding.bind with
 * R.layout.four_add_new_address, using DataBindingUtil.getDefaultComponent() when no component is
 * given. Subclasses supply the ten views positionally through the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * The new-address form (Four_AcAddressBookView).
 */
public abstract class FourAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * Like etCountry, etFlag and etProvinces, this is a Spinner despite the et prefix, so its value
   * is the selected item rather than typed text.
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
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final EditText etStartFlat;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameter order is the contract. Subclasses cast bindings[1] to bindings[10] in exactly this
   * order, so swapping two same-typed parameters such as etFirstName and etLastName would compile
   * but wire the wrong views.
   */
  protected FourAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, Spinner etCity, Spinner etCountry, EditText etFirstName, Spinner etFlag, EditText etLastName, EditText etPhone, Spinner etProvinces, EditText etStartFlat, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etProvinces = etProvinces;
    this.etStartFlat = etStartFlat;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FourAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourAddNewAddressBinding>inflateInternal(inflater, R.layout.four_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static FourAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourAddNewAddressBinding>inflateInternal(inflater, R.layout.four_add_new_address, null, false, component);
  }

  public static FourAddNewAddressBinding bind(@NonNull View view) {
    // view must be the root of an inflated four_add_new_address tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourAddNewAddressBinding)bind(component, view, R.layout.four_add_new_address);
  }
}
