/*
 * Declares the cart screen's binding: public final fields hold the view references from
 * fr_eg_fragment__my_cart__view, filled once by a subclass constructor that has already located
 * the views. The static inflate methods create the layout and its binding together, while bind
 * attaches a binding to a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated forms.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Concrete subclasses supply the view lookup and binding logic; callers obtain instances through
 * the static factories below.
 */
public abstract class FrEgFragmentMyCartViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addCop;

  @NonNull
  public final TextView b84promot;

  @NonNull
  public final LinearLayout belowBox;

  @NonNull
  public final LinearLayout belowBoxJava;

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
  public final TextView endtext;

  @NonNull
  public final RecyclerView fragmentMyAdjustments;

  @NonNull
  public final RecyclerView fragmentMyCartRecycler;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutData;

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
  public final NestedScrollView scroll;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final RelativeLayout totalMoney;

  /**
   * Called only by subclasses. Views arrive in the same order as the field declarations and are
   * stored unchanged, and _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected FrEgFragmentMyCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addCop, TextView b84promot, LinearLayout belowBox, LinearLayout belowBoxJava,
      ImageView cartDark, ImageView cartLight, Button checkout, TextView checkoutEgp,
      LinearLayout checkoutLayout, TextView checkoutPrice, Button clearCart, TextView endtext,
      RecyclerView fragmentMyAdjustments, RecyclerView fragmentMyCartRecycler, ImageView image,
      LinearLayout layoutData, ProgressBar loader, RelativeLayout main, LinearLayout noItemsLayout,
      TextView noitemsincart, LinearLayout offlineShow, NestedScrollView scroll,
      TextView starttext, RelativeLayout totalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCop = addCop;
    this.b84promot = b84promot;
    this.belowBox = belowBox;
    this.belowBoxJava = belowBoxJava;
    this.cartDark = cartDark;
    this.cartLight = cartLight;
    this.checkout = checkout;
    this.checkoutEgp = checkoutEgp;
    this.checkoutLayout = checkoutLayout;
    this.checkoutPrice = checkoutPrice;
    this.clearCart = clearCart;
    this.endtext = endtext;
    this.fragmentMyAdjustments = fragmentMyAdjustments;
    this.fragmentMyCartRecycler = fragmentMyCartRecycler;
    this.image = image;
    this.layoutData = layoutData;
    this.loader = loader;
    this.main = main;
    this.noItemsLayout = noItemsLayout;
    this.noitemsincart = noitemsincart;
    this.offlineShow = offlineShow;
    this.scroll = scroll;
    this.starttext = starttext;
    this.totalMoney = totalMoney;
  }

  /**
   * root, when given, supplies layout params to the inflated view, which is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static FrEgFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with this layout's resource id. The component lets a custom
    // DataBindingComponent supply binding adapters.
    return ViewDataBinding.<FrEgFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment__my_cart__view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FrEgFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment__my_cart__view, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout.
   */
  public static FrEgFragmentMyCartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentMyCartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FrEgFragmentMyCartViewBinding)bind(component, view, R.layout.fr_eg_fragment__my_cart__view);
  }
}
