/*
 * Holds typed, final references to four views of the merchant layout, among them an order-number
 * TextView and a back-to-store Button. It supplies static factories that inflate
 * fragment_fr_merchant or wrap a view already inflated from it. The overloads without a component
 * read DataBindingUtil's default component and defer to Object-typed overloads, which name the
 * layout and call ViewDataBinding. Being abstract, the class is instantiated only through
 * subclasses.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentFrMerchantBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers needing a specific widget API must cast it themselves.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final Button btnBackToStore;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final CardView viewHolder;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views are captured once and
   * stay fixed.
   */
  protected FragmentFrMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, Button btnBackToStore, TextView tvOrderNumber, CardView viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBackToStore = btnBackToStore;
    this.tvOrderNumber = tvOrderNumber;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, passing root gives the new root view layout parameters that
    // match that container.
    return ViewDataBinding.<FragmentFrMerchantBinding>inflateInternal(inflater, R.layout.fragment_fr_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so nothing is attached and layout parameters are left to the
    // eventual container.
    return ViewDataBinding.<FragmentFrMerchantBinding>inflateInternal(inflater, R.layout.fragment_fr_merchant, null, false, component);
  }

  public static FragmentFrMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFrMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses ViewDataBinding.bind with this layout id. The cast expects the binding registered for
    // fragment_fr_merchant.
    return (FragmentFrMerchantBinding)bind(component, view, R.layout.fragment_fr_merchant);
  }
}
