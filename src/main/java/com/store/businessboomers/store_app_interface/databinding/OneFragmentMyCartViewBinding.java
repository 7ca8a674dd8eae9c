/*
 * Declares typed references to the cart screen's views and the static ways to get a binding for
 * the one_fragment__my_cart__view layout. Each public field is final and set once by the
 * constructor from views that a concrete subclass finds in the inflated tree. The inflate methods
 * create the view hierarchy and return its binding. The bind methods wrap a view that already
 * exists. Overloads without a component argument use the default component from DataBindingUtil.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Subclasses locate the views and pass them in. Callers only need this type.
 */
public abstract class OneFragmentMyCartViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartDark;

  @NonNull
  public final ImageView cartLight;

  @NonNull
  public final View checkView;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final TextView checkoutEgp;

  @NonNull
  public final RelativeLayout checkoutLayout;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final TextView clearCart;

  @NonNull
  public final RecyclerView fragmentMyAdjustments;

  @NonNull
  public final RecyclerView fragmentMyCartRecycler;

  @NonNull
  public final ImageView imagestatic;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final RelativeLayout totalMoney;

  @NonNull
  public final View viewx;

  /**
   * The local field count goes to ViewDataBinding as the number of observed fields. The views are
   * stored exactly as passed, in the order of the parameters.
   */
  protected OneFragmentMyCartViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cartDark, ImageView cartLight, View checkView,
      TextView checkout, TextView checkoutEgp, RelativeLayout checkoutLayout,
      TextView checkoutPrice, TextView clearCart, RecyclerView fragmentMyAdjustments,
      RecyclerView fragmentMyCartRecycler, ImageView imagestatic, ProgressBar loader,
      LinearLayout noItemsLayout, LinearLayout offlineShow, RelativeLayout totalMoney, View viewx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartDark = cartDark;
    this.cartLight = cartLight;
    this.checkView = checkView;
    this.checkout = checkout;
    this.checkoutEgp = checkoutEgp;
    this.checkoutLayout = checkoutLayout;
    this.checkoutPrice = checkoutPrice;
    this.clearCart = clearCart;
    this.fragmentMyAdjustments = fragmentMyAdjustments;
    this.fragmentMyCartRecycler = fragmentMyCartRecycler;
    this.imagestatic = imagestatic;
    this.loader = loader;
    this.noItemsLayout = noItemsLayout;
    this.offlineShow = offlineShow;
    this.totalMoney = totalMoney;
    this.viewx = viewx;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static OneFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with this layout resource, so changing the layout id
   * here changes it for every overload.
   */
  @NonNull
  @Deprecated
  public static OneFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.one_fragment__my_cart__view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static OneFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attaching, the same as the parentless overload.
   */
  @NonNull
  @Deprecated
  public static OneFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.one_fragment__my_cart__view, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static OneFragmentMyCartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from one_fragment__my_cart__view.
   */
  @Deprecated
  public static OneFragmentMyCartViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OneFragmentMyCartViewBinding)bind(component, view, R.layout.one_fragment__my_cart__view);
  }
}
