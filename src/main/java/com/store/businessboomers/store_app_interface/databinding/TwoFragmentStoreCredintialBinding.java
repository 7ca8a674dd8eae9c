/*
 * Holds typed references to four views of the two_fragment_store_credintial layout and offers
 * static ways to obtain them. inflate creates the view tree from that layout, and bind wraps a
 * view already inflated from it. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates. So inflateInternal and the protected bind
 * are the only places in this class where the layout id is used.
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

public abstract class TwoFragmentStoreCredintialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageButton ibCloseDialouge;

  @NonNull
  public final CircularProgressButton submit;

  @NonNull
  public final TextInputLayout txtEmail;

  /**
   * Subclasses pass in the views they located in the layout. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected TwoFragmentStoreCredintialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etStoreName, ImageButton ibCloseDialouge,
      CircularProgressButton submit, TextInputLayout txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStoreName = etStoreName;
    this.ibCloseDialouge = ibCloseDialouge;
    this.submit = submit;
    this.txtEmail = txtEmail;
  }

  /**
   * root supplies layout parameters for the new tree, and attachToRoot decides whether the tree is
   * added to it.
   */
  @NonNull
  public static TwoFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentStoreCredintialBinding>inflateInternal(inflater, R.layout.two_fragment_store_credintial, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<TwoFragmentStoreCredintialBinding>inflateInternal(inflater, R.layout.two_fragment_store_credintial, null, false, component);
  }

  public static TwoFragmentStoreCredintialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentStoreCredintialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout. The returned binding is whatever the
    // parent's bind produces for that layout id.
    return (TwoFragmentStoreCredintialBinding)bind(component, view, R.layout.two_fragment_store_credintial);
  }
}
