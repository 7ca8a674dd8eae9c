/*
 * Declares the binding type for the confirm payment layout: three public view fields, set once by
 * the protected constructor, and static factories that inflate or bind that layout. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one. Those call inflateInternal with R.layout.fragment_store_confirm_payment and return the
 * binding typed as this class. Subclasses supply the views, already found in the layout.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentStoreConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCloseDialouge;

  @NonNull
  public final TextView menuWishListNumber;

  @NonNull
  public final CircularProgressButton submit;

  /**
   * Fills the fields once; they are final and cannot be reassigned. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected FragmentStoreConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibCloseDialouge, TextView menuWishListNumber,
      CircularProgressButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCloseDialouge = ibCloseDialouge;
    this.menuWishListNumber = menuWishListNumber;
    this.submit = submit;
  }

  @NonNull
  public static FragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_store_confirm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: a null root and attachToRoot false. The result is not attached to
    // anything.
    return ViewDataBinding.<FragmentStoreConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_store_confirm_payment, null, false, component);
  }

  public static FragmentStoreConfirmPaymentBinding bind(@NonNull View view) {
    // Binds a view that was inflated earlier, rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreConfirmPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (FragmentStoreConfirmPaymentBinding)bind(component, view, R.layout.fragment_store_confirm_payment);
  }
}
