/*
 * Offers typed, final references to the views of the order-list layout, among them a RecyclerView
 * for orders and a Spinner. It also provides static factories that inflate
 * fragment_fr_list_of_orders_view or wrap a view already inflated from it. Convenience overloads
 * fetch DataBindingUtil's default component and forward to the deprecated Object-typed overloads,
 * which alone name the layout resource and call into ViewDataBinding. Because the class is
 * abstract with a protected constructor, every instance these factories produce belongs to a
 * subclass.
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

public abstract class FragmentFrListOfOrdersViewBinding extends ViewDataBinding {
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
   * Views must be passed in parameter order; each lands in the same-named final field and is never
   * reassigned. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentFrListOfOrdersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noItemsLayout, LinearLayout noOrderFound,
      RecyclerView rvMyOrders, Spinner spLastDays, TextView tvNoPRoductFoundDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsLayout = noItemsLayout;
    this.noOrderFound = noOrderFound;
    this.rvMyOrders = rvMyOrders;
    this.spLastDays = spLastDays;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
  }

  @NonNull
  public static FragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps a single inflation path. The component passed on is whatever
    // DataBindingUtil currently holds as its default, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the inflated hierarchy to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.fragment_fr_list_of_orders_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the returned binding's root view stays
    // detached.
    return ViewDataBinding.<FragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.fragment_fr_list_of_orders_view, null, false, component);
  }

  public static FragmentFrListOfOrdersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFrListOfOrdersViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind using the component and this layout id,
    // then narrows the result to this type.
    return (FragmentFrListOfOrdersViewBinding)bind(component, view, R.layout.fragment_fr_list_of_orders_view);
  }
}
