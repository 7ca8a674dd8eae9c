/*
 * Exposes the address-editing views of fragment_fr__eg__fr_edit_address_view as final fields, so
 * callers reach its spinners, text fields and buttons without id lookups. Static inflate overloads
 * create the layout, and bind overloads wrap an already inflated view. The plain forms supply
 * DataBindingUtil's default component and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding. Implementations hand the resolved views to the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * The from_egypt edit-address screen (Fr_EG_FrEditAddressView).
 */
public abstract class FragmentFrEgFrEditAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button cancel;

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
  public final Button save;

  /**
   * A ScrollView registered by id, separate from the layout's root view, which implementations
   * keep privately.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Arguments follow the implementations' slot order 1 to 12, and _localFieldCount is 0 for both
   * implementations in this package.
   */
  protected FragmentFrEgFrEditAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton back, Button cancel, Spinner etCity, Spinner etCountry,
      EditText etFirstName, Spinner etFlag, EditText etLastName, EditText etPhone,
      Spinner etProvinces, EditText etStartFlat, Button save, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etProvinces = etProvinces;
    this.etStartFlat = etStartFlat;
    this.save = save;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentFrEgFrEditAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrEgFrEditAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentFrEgFrEditAddressViewBinding>inflateInternal(inflater, R.layout.fragment_fr__eg__fr_edit_address_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrEgFrEditAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrEgFrEditAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFrEgFrEditAddressViewBinding>inflateInternal(inflater, R.layout.fragment_fr__eg__fr_edit_address_view, null, false, component);
  }

  public static FragmentFrEgFrEditAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrEgFrEditAddressViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout; the resource id tells the base which
    // binding to create.
    return (FragmentFrEgFrEditAddressViewBinding)bind(component, view, R.layout.fragment_fr__eg__fr_edit_address_view);
  }
}
