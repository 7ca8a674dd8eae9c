/*
 * Declares the wish list screen binding: seven public final view references, each set once by the
 * constructor, and static factories for R.layout.fr_eg_activity_ac_wish_list_view. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. The concrete subclass returned follows the layout variant that was inflated.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt wish list screen: the list, the empty state with its shop button and the offline notice.
 */
public abstract class FrEgActivityAcWishListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final RecyclerView wishListRecycler;

  /**
   * Four parameters share the LinearLayout type, so swapping layoutData, next, noItemsLayout or
   * offlineShow in a subclass call still compiles but binds the wrong view.
   */
  protected FrEgActivityAcWishListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, CardView card, LinearLayout layoutData, LinearLayout next, LinearLayout noItemsLayout, LinearLayout offlineShow, RecyclerView wishListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.card = card;
    this.layoutData = layoutData;
    this.next = next;
    this.noItemsLayout = noItemsLayout;
    this.offlineShow = offlineShow;
    this.wishListRecycler = wishListRecycler;
  }

  /**
   * Use this when the screen goes into an existing container. The form without a component
   * forwards to the deprecated overload with the default component.
   */
  @NonNull
  public static FrEgActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityAcWishListViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_wish_list_view, root, attachToRoot, component);
  }

  /**
   * Nothing is added to any parent here, so the caller must place getRoot() itself.
   */
  @NonNull
  public static FrEgActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityAcWishListViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_wish_list_view, null, false, component);
  }

  /**
   * For a tree already inflated from this layout. No new views are created, and the result is cast
   * from the library's ViewDataBinding.
   */
  public static FrEgActivityAcWishListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityAcWishListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgActivityAcWishListViewBinding)bind(component, view, R.layout.fr_eg_activity_ac_wish_list_view);
  }
}
