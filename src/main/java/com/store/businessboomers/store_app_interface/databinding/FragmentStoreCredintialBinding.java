/*
 * Holds typed references to the four views of the store credential layout and offers static ways
 * to get an instance. An instance comes either from inflating R.layout.fragment_store_credintial
 * or from binding a view already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload calls the ViewDataBinding helper with the layout id. The protected
 * constructor receives views already located in the layout and keeps them in final fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentStoreCredintialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageButton ibCloseDialouge;

  @NonNull
  public final CircularProgressButton submit;

  @NonNull
  public final TextInputLayout txtEmail;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the four views are
   * stored exactly as passed.
   */
  protected FragmentStoreCredintialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etStoreName, ImageButton ibCloseDialouge,
      CircularProgressButton submit, TextInputLayout txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStoreName = etStoreName;
    this.ibCloseDialouge = ibCloseDialouge;
    this.submit = submit;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static FragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentStoreCredintialBinding>inflateInternal(inflater, R.layout.fragment_store_credintial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<FragmentStoreCredintialBinding>inflateInternal(inflater, R.layout.fragment_store_credintial, null, false, component);
  }

  public static FragmentStoreCredintialBinding bind(@NonNull View view) {
    // For a view that was inflated from the credential layout but not through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreCredintialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up under the credential layout id and casts the result to this type.
    return (FragmentStoreCredintialBinding)bind(component, view, R.layout.fragment_store_credintial);
  }
}
