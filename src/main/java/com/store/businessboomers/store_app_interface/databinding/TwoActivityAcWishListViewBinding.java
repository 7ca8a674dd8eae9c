/*
 * Holds typed references to the seventeen named views of the wish-list screen layout and provides
 * static factories for them. The views cover the app bar toolbar with its header icons and cart
 * count, the list RecyclerView, and the empty and offline layouts. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their overload that takes one. inflate
 * inflates R.layout.two_activity_ac_wish_list_view through ViewDataBinding.inflateInternal, and
 * bind wraps an existing tree. The root RelativeLayout has no field here; subclasses keep it
 * privately.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.store.businessboomers.store_app_interface.R;

public abstract class TwoActivityAcWishListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final FrameLayout headerCartCountLayout;

  @NonNull
  public final FrameLayout headerCartNocountLayout;

  @NonNull
  public final LinearLayout headerCartSm;

  @NonNull
  public final LinearLayout headerHeart;

  @NonNull
  public final LinearLayout headerPerson;

  @NonNull
  public final ImageView heart;

  /**
   * The layout contains both this view and wishListRecycler. Which one shows depends on visibility
   * set by code outside this binding, since nothing here binds values.
   */
  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final RelativeLayout toolbarlin;

  @NonNull
  public final AppBarLayout top;

  @NonNull
  public final ImageView user;

  @NonNull
  public final RecyclerView wishListRecycler;

  /**
   * Views arrive sorted alphabetically by field name. Because several parameters share a widget
   * type, such as the LinearLayouts and ImageViews, a wrong order would compile but attach fields
   * to the wrong views.
   */
  protected TwoActivityAcWishListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageView cart, TextView cartcount,
      FrameLayout headerCartCountLayout, FrameLayout headerCartNocountLayout,
      LinearLayout headerCartSm, LinearLayout headerHeart, LinearLayout headerPerson,
      ImageView heart, LinearLayout noItemsLayout, LinearLayout offlineShow, Toolbar toolbar,
      TextView toolbarTittle, RelativeLayout toolbarlin, AppBarLayout top, ImageView user,
      RecyclerView wishListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cart = cart;
    this.cartcount = cartcount;
    this.headerCartCountLayout = headerCartCountLayout;
    this.headerCartNocountLayout = headerCartNocountLayout;
    this.headerCartSm = headerCartSm;
    this.headerHeart = headerHeart;
    this.headerPerson = headerPerson;
    this.heart = heart;
    this.noItemsLayout = noItemsLayout;
    this.offlineShow = offlineShow;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.toolbarlin = toolbarlin;
    this.top = top;
    this.user = user;
    this.wishListRecycler = wishListRecycler;
  }

  /**
   * When attachToRoot is true, the screen becomes a child of root. Otherwise root only provides
   * layout params.
   */
  @NonNull
  public static TwoActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here means the binding returned always belongs to this screen layout.
    return ViewDataBinding.<TwoActivityAcWishListViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_wish_list_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which suits code that calls setContentView with
   * getRoot() afterwards.
   */
  @NonNull
  public static TwoActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach mean the caller decides where the root view goes.
    return ViewDataBinding.<TwoActivityAcWishListViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_wish_list_view, null, false, component);
  }

  /**
   * Reuses a tree inflated from this layout elsewhere, resolving the binding through the default
   * component.
   */
  public static TwoActivityAcWishListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcWishListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a subtype of this class.
    return (TwoActivityAcWishListViewBinding)bind(component, view, R.layout.two_activity_ac_wish_list_view);
  }
}
