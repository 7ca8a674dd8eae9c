/*
 * Declares the typed view handles of the add-address form and the static entry points that create
 * them. All inflate overloads funnel into inflateInternal with the add-address layout id, and bind
 * wraps a view that is already inflated. The library picks the concrete subclass from the layout
 * resource that was actually inflated, either the default one or the Arabic-qualified one. Each
 * handle is final and set once in the constructor, so subclasses must pass the views in exactly
 * this parameter order.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt add-address screen: the address form inside a scroll view, with back, cancel and save.
 */
public abstract class ActivityFrEgAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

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

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; ArImpl and Impl both
   * pass 0.
   */
  protected ActivityFrEgAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, Button cancel, Spinner etCity, Spinner etCountry, EditText etFirstName, Spinner etFlag, EditText etLastName, EditText etPhone, Spinner etProvinces, EditText etStartFlat, Button save, NestedScrollView scrollView) {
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
  public static ActivityFrEgAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrEgAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFrEgAddAddressBinding>inflateInternal(inflater, R.layout.activity_fr__eg_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrEgAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated overload with the default component, so both paths end in the same
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrEgAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFrEgAddAddressBinding>inflateInternal(inflater, R.layout.activity_fr__eg_add_address, null, false, component);
  }

  public static ActivityFrEgAddAddressBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout, for example one set through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrEgAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to the add-address type.
    return (ActivityFrEgAddAddressBinding)bind(component, view, R.layout.activity_fr__eg_add_address);
  }
}
