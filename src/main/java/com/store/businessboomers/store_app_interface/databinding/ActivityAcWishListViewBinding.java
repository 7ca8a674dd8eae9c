/*
 * Gives typed access to the views of the wish-list activity layout, plus the factories that build
 * the binding, either by inflating that layout or by attaching to a view tree that already holds
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_ac_wish_list_view, so the data binding library picks the concrete subclass it
 * returns from that layout id. The eight views are passed to the constructor once and kept in
 * final fields. No binding variables are declared here.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class ActivityAcWishListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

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
  public final RecyclerView wishListRecycler;

  /**
   * Subclasses must pass the views in exactly this parameter order. Two LinearLayout parameters
   * sit next to each other, so a swapped argument would compile and silently bind the wrong view.
   */
  protected ActivityAcWishListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, LinearLayout noItemsLayout, LinearLayout offlineShow, Toolbar toolbar,
      TextView toolbarTittle, RelativeLayout toolbarlin, AppBarLayout top,
      RecyclerView wishListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.noItemsLayout = noItemsLayout;
    this.offlineShow = offlineShow;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.toolbarlin = toolbarlin;
    this.top = top;
    this.wishListRecycler = wishListRecycler;
  }

  @NonNull
  public static ActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcWishListViewBinding>inflateInternal(inflater, R.layout.activity_ac_wish_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view tree comes back unattached
    // and the caller decides where it goes.
    return ViewDataBinding.<ActivityAcWishListViewBinding>inflateInternal(inflater, R.layout.activity_ac_wish_list_view, null, false, component);
  }

  public static ActivityAcWishListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAcWishListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ac_wish_list_view tree. The untyped
    // binding the library finds or creates for it is cast to this type.
    return (ActivityAcWishListViewBinding)bind(component, view, R.layout.activity_ac_wish_list_view);
  }
}
