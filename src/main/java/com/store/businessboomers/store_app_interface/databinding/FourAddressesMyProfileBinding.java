/*
 * Gives typed access to one address row from four_addresses_my_profile: two TextViews and a delete
 * ImageView. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads end in
 * ViewDataBinding.bind, always with R.layout.four_addresses_my_profile. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor receives the
 * three views in field order.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * One address row of the profile (FourAddressesMyProfile).
 */
public abstract class FourAddressesMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView addresses;

  @NonNull
  public final TextView addressesNumber;

  @NonNull
  public final ImageView delete;

  /**
   * Both subclasses pass bindings[1], [2] and [3] in this order, so addresses and addressesNumber,
   * both TextViews, must not be swapped.
   */
  protected FourAddressesMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addresses, TextView addressesNumber, ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresses = addresses;
    this.addressesNumber = addressesNumber;
    this.delete = delete;
  }

  @NonNull
  public static FourAddressesMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the caller attaches the row later, while root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourAddressesMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourAddressesMyProfileBinding>inflateInternal(inflater, R.layout.four_addresses_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FourAddressesMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourAddressesMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourAddressesMyProfileBinding>inflateInternal(inflater, R.layout.four_addresses_my_profile, null, false, component);
  }

  public static FourAddressesMyProfileBinding bind(@NonNull View view) {
    // view must be the root of an inflated four_addresses_my_profile row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourAddressesMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourAddressesMyProfileBinding)bind(component, view, R.layout.four_addresses_my_profile);
  }
}
