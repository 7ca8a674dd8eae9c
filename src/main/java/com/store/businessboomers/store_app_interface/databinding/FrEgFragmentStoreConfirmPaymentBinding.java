/*
 * Declares the view fields of the store confirm-payment layout and the static factories that build
 * bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fr_eg_fragment_store_confirm_payment, and both bind overloads end in the library's bind
 * with the same id. Because this type is abstract, callers get an instance of a concrete subclass.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FrEgFragmentStoreConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCloseDialouge;

  @NonNull
  public final TextView menuWishListNumber;

  @NonNull
  public final CircularProgressButton submit;

  /**
   * Subclasses locate the three views and hand them in; the fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected FrEgFragmentStoreConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibCloseDialouge, TextView menuWishListNumber,
      CircularProgressButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCloseDialouge = ibCloseDialouge;
    this.menuWishListNumber = menuWishListNumber;
    this.submit = submit;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FrEgFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentStoreConfirmPaymentBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_store_confirm_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FrEgFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentStoreConfirmPaymentBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_store_confirm_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FrEgFragmentStoreConfirmPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentStoreConfirmPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrEgFragmentStoreConfirmPaymentBinding)bind(component, view, R.layout.fr_eg_fragment_store_confirm_payment);
  }
}
