/*
 * Declares typed handles to five views of two_fragment_fr_list_of_orders_view, plus the static
 * factories that create them. The inflate overloads inflate that layout and return the binding the
 * library creates for it, while bind wraps a root that is already inflated. A subclass supplies
 * the views through the protected constructor, which stores each in a final, non-null field.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoFragmentFrListOfOrdersViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noOrderFound;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final Spinner spLastDays;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  /**
   * Stores the views exactly as passed, without checks. The subclass must give them in this
   * parameter order and forward its observed field count to the base.
   */
  protected TwoFragmentFrListOfOrdersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noItemsLayout, LinearLayout noOrderFound,
      RecyclerView rvMyOrders, Spinner spLastDays, TextView tvNoPRoductFoundDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsLayout = noItemsLayout;
    this.noOrderFound = noOrderFound;
    this.rvMyOrders = rvMyOrders;
    this.spLastDays = spLastDays;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
  }

  /**
   * Uses the library's default component. When root is null, nothing is attached regardless of
   * attachToRoot.
   */
  @NonNull
  public static TwoFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with this layout id, which returns the binding typed
   * as this class.
   */
  @Deprecated
  @NonNull
  public static TwoFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_list_of_orders_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no container layout params.
   */
  @NonNull
  public static TwoFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_list_of_orders_view, null, false, component);
  }

  /**
   * Use this for a root view already inflated from this layout, with the default component.
   */
  public static TwoFragmentFrListOfOrdersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentFrListOfOrdersViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a binding of this type.
    return (TwoFragmentFrListOfOrdersViewBinding)bind(component, view, R.layout.two_fragment_fr_list_of_orders_view);
  }
}
