/*
 * Gives typed access to the views of the order-details layout
 * R.layout.four_fragment_my_order_details: a TextView and a RecyclerView, fixed as final fields by
 * the constructor. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * inflateInternal with the layout id. bind does the same for a view that is already inflated and
 * casts the result.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class FourFragmentMyOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final RecyclerView rvMyOrders;

  protected FourFragmentMyOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderCancel, RecyclerView rvMyOrders) {
    // _localFieldCount passes straight to ViewDataBinding, telling it how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCancel = orderCancel;
    this.rvMyOrders = rvMyOrders;
  }

  @NonNull
  public static FourFragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourFragmentMyOrderDetailsBinding>inflateInternal(inflater, R.layout.four_fragment_my_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false attaches nothing, so the caller must add the returned
    // binding's root view itself.
    return ViewDataBinding.<FourFragmentMyOrderDetailsBinding>inflateInternal(inflater, R.layout.four_fragment_my_order_details, null, false, component);
  }

  public static FourFragmentMyOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentMyOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (FourFragmentMyOrderDetailsBinding)bind(component, view, R.layout.four_fragment_my_order_details);
  }
}
