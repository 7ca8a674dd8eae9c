/*
 * Declares the two view fields of the merchant result page and the static factories for
 * R.layout.fr_eg_fragment_fr_merchant. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding to inflate or bind.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt merchant error page: the order number and the back-to-store button.
 */
public abstract class FrEgFragmentFrMerchantBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToStore;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * A concrete subclass supplies both views in this order along with its observed-field count.
   */
  protected FrEgFragmentFrMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBackToStore, TextView tvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToStore = btnBackToStore;
    this.tvOrderNumber = tvOrderNumber;
  }

  @NonNull
  public static FrEgFragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Following LayoutInflater, root supplies layout parameters, and the view is attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout and the binding class created for it.
    return ViewDataBinding.<FrEgFragmentFrMerchantBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentFrMerchantBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_merchant, null, false, component);
  }

  public static FrEgFragmentFrMerchantBinding bind(@NonNull View view) {
    // The view passed in must be this layout's root, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentFrMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view via the layout id, then casts it.
    return (FrEgFragmentFrMerchantBinding)bind(component, view, R.layout.fr_eg_fragment_fr_merchant);
  }
}
