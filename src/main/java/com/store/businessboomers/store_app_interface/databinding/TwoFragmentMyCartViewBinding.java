/*
 * Declares the abstract binding type for the cart screen layout: sixteen non-null view fields that
 * the constructor fills once, plus static factories that inflate or bind that layout. Every
 * inflate overload ends in inflateInternal with R.layout.two_fragment__my_cart__view. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one.
 * The concrete subclass returned is the one data binding pairs with that layout for the inflated
 * view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of two_fragment__my_cart__view that Two_FrMyCartView reaches.
 */
public abstract class TwoFragmentMyCartViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addCop;

  @NonNull
  public final LinearLayout belowBox;

  @NonNull
  public final ImageView cartDark;

  @NonNull
  public final ImageView cartLight;

  @NonNull
  public final Button checkout;

  @NonNull
  public final TextView checkoutEgp;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final Button clearCart;

  @NonNull
  public final EditText couponCode;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final RecyclerView fragmentMyAdjustments;

  @NonNull
  public final RecyclerView fragmentMyCartRecycler;

  @NonNull
  public final Button gotoShoppingButton;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final TextView starttext;

  /**
   * Subclasses must pass views in exactly this parameter order. The fields are final, so these
   * references never change after construction. _localFieldCount tells the base class how many
   * observable fields it has to track.
   */
  protected TwoFragmentMyCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addCop, LinearLayout belowBox, ImageView cartDark, ImageView cartLight, Button checkout, TextView checkoutEgp, TextView checkoutPrice, Button clearCart, EditText couponCode, TextView endtext, RecyclerView fragmentMyAdjustments, RecyclerView fragmentMyCartRecycler, Button gotoShoppingButton, ProgressBar loader, LinearLayout noItemsLayout, TextView starttext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCop = addCop;
    this.belowBox = belowBox;
    this.cartDark = cartDark;
    this.cartLight = cartLight;
    this.checkout = checkout;
    this.checkoutEgp = checkoutEgp;
    this.checkoutPrice = checkoutPrice;
    this.clearCart = clearCart;
    this.couponCode = couponCode;
    this.endtext = endtext;
    this.fragmentMyAdjustments = fragmentMyAdjustments;
    this.fragmentMyCartRecycler = fragmentMyCartRecycler;
    this.gotoShoppingButton = gotoShoppingButton;
    this.loader = loader;
    this.noItemsLayout = noItemsLayout;
    this.starttext = starttext;
  }

  @NonNull
  public static TwoFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, so this call and the parent-less one below
    // are where the layout id is read.
    return ViewDataBinding.<TwoFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.two_fragment__my_cart__view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the overload with a parent, but with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view's XML layout params are not applied until it is attached
    // somewhere.
    return ViewDataBinding.<TwoFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.two_fragment__my_cart__view, null, false, component);
  }

  public static TwoFragmentMyCartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentMyCartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to be the root of an inflation of this
    // layout.
    return (TwoFragmentMyCartViewBinding)bind(component, view, R.layout.two_fragment__my_cart__view);
  }
}
