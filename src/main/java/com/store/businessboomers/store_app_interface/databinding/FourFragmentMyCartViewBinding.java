/*
 * Declares typed, final references to the cart screen's views, together with the static factories
 * that inflate or bind R.layout.four_fragment_my_cart_view. The short inflate and bind overloads
 * fetch the default DataBindingComponent and pass it to the deprecated overloads. Those call the
 * ViewDataBinding helpers, which create the concrete implementation. The implementation's
 * constructor assigns every field exactly once, in the order of the protected constructor's
 * parameters. The class declares no layout variables, so callers work with the exposed views
 * directly.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FourFragmentMyCartViewBinding extends ViewDataBinding {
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
  public final LinearLayout checkoutLayout;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final Button clearCart;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final RecyclerView fragmentMyAdjustments;

  @NonNull
  public final RecyclerView fragmentMyCartRecycler;

  @NonNull
  public final Button goShopping;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final TextView noitemsincart;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final TextView staticVoucher;

  @NonNull
  public final TextView staticinvoice;

  @NonNull
  public final RelativeLayout totalMoney;

  /**
   * Parameters are listed in alphabetical order of field name, and subclasses pass their
   * bindings-array slots in exactly this order. _localFieldCount sets how many observable fields
   * the base class tracks; both shown subclasses pass 0.
   */
  protected FourFragmentMyCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addCop, LinearLayout belowBox, ImageView cartDark, ImageView cartLight,
      Button checkout, TextView checkoutEgp, LinearLayout checkoutLayout, TextView checkoutPrice,
      Button clearCart, RelativeLayout couponLayout, TextView endtext,
      RecyclerView fragmentMyAdjustments, RecyclerView fragmentMyCartRecycler, Button goShopping,
      ProgressBar loader, RelativeLayout main, LinearLayout noItemsLayout, TextView noitemsincart,
      LinearLayout offlineShow, TextView starttext, TextView staticVoucher, TextView staticinvoice,
      RelativeLayout totalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCop = addCop;
    this.belowBox = belowBox;
    this.cartDark = cartDark;
    this.cartLight = cartLight;
    this.checkout = checkout;
    this.checkoutEgp = checkoutEgp;
    this.checkoutLayout = checkoutLayout;
    this.checkoutPrice = checkoutPrice;
    this.clearCart = clearCart;
    this.couponLayout = couponLayout;
    this.endtext = endtext;
    this.fragmentMyAdjustments = fragmentMyAdjustments;
    this.fragmentMyCartRecycler = fragmentMyCartRecycler;
    this.goShopping = goShopping;
    this.loader = loader;
    this.main = main;
    this.noItemsLayout = noItemsLayout;
    this.noitemsincart = noitemsincart;
    this.offlineShow = offlineShow;
    this.starttext = starttext;
    this.staticVoucher = staticVoucher;
    this.staticinvoice = staticinvoice;
    this.totalMoney = totalMoney;
  }

  @NonNull
  public static FourFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
    // Inflates the cart layout under root. When attachToRoot is true, the view is added to root,
    // and root's layout params apply either way.
    return ViewDataBinding.<FourFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.four_fragment_my_cart_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent. Layout params from the XML root are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Deprecated @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FourFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.four_fragment_my_cart_view, null, false, component);
  }

  public static FourFragmentMyCartViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentMyCartViewBinding bind(@NonNull View view,
      @Deprecated @Nullable Object component) {
    // The view must come from four_fragment_my_cart_view. If the view already carries a binding,
    // DataBindingUtil returns that existing binding rather than creating a new one.
    return (FourFragmentMyCartViewBinding)bind(component, view, R.layout.four_fragment_my_cart_view);
  }
}
