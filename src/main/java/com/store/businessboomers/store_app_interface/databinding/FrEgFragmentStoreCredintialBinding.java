/*
 * Declares the four view fields of the store credential layout and the static factories that
 * produce a binding for R.layout.fr_eg_fragment_store_credintial. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal and the bind overloads into the library's bind, each with
 * that layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * returned object is a concrete subclass whose constructor supplies the views.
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

public abstract class FrEgFragmentStoreCredintialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageButton ibCloseDialouge;

  @NonNull
  public final CircularProgressButton submit;

  /**
   * A TextInputLayout container, not the edit field itself; reading its text goes through
   * getEditText().
   */
  @NonNull
  public final TextInputLayout txtEmail;

  /**
   * Subclasses supply the four views in this parameter order; the fields are final, so they cannot
   * be swapped later.
   */
  protected FrEgFragmentStoreCredintialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etStoreName, ImageButton ibCloseDialouge,
      CircularProgressButton submit, TextInputLayout txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStoreName = etStoreName;
    this.ibCloseDialouge = ibCloseDialouge;
    this.submit = submit;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static FrEgFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed to inflateInternal unchanged; the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentStoreCredintialBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_store_credintial, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentStoreCredintialBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_store_credintial, null, false, component);
  }

  public static FrEgFragmentStoreCredintialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentStoreCredintialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this view belongs to this layout id.
    return (FrEgFragmentStoreCredintialBinding)bind(component, view, R.layout.fr_eg_fragment_store_credintial);
  }
}
