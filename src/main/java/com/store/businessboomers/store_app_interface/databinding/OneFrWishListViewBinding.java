/*
 * Gives typed access to three views of the one_fr_wish_list_view layout: two LinearLayouts, for
 * the no-items state and the offline state, and the RecyclerView that lists items. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that one layout resource.
 * The overloads without a component first fill in DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneFrWishListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final RecyclerView wishListRecycler;

  /**
   * Only stores views that a concrete subclass has already found in the inflated tree, and passes
   * _localFieldCount to the base class unchanged.
   */
  protected OneFrWishListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noItemsLayout, LinearLayout offlineShow, RecyclerView wishListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsLayout = noItemsLayout;
    this.offlineShow = offlineShow;
    this.wishListRecycler = wishListRecycler;
  }

  public static OneFrWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFrWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under the caller's parent. When attachToRoot is false, LayoutInflater uses that
    // parent only for layout parameters and does not add the views to it.
    return ViewDataBinding.<OneFrWishListViewBinding>inflateInternal(inflater, R.layout.one_fr_wish_list_view, root, attachToRoot, component);
  }

  public static OneFrWishListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFrWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned views are not attached anywhere until the
    // caller adds binding.getRoot() to a container.
    return ViewDataBinding.<OneFrWishListViewBinding>inflateInternal(inflater, R.layout.one_fr_wish_list_view, null, false, component);
  }

  public static OneFrWishListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFrWishListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding that the base bind finds or builds for this view
    // belongs to this layout's binding type.
    return (OneFrWishListViewBinding)bind(component, view, R.layout.one_fr_wish_list_view);
  }
}
