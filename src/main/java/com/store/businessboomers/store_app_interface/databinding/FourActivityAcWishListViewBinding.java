/*
 * Exposes six views of the wish list screen as public final fields: back button, toolbar, count
 * text, the list, and two LinearLayouts. Four inflate overloads and two bind overloads reach the
 * data binding library with this layout id. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that carry it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The wish list screen (Four_AcWishListView): bar, count line and the list.
 */
public abstract class FourActivityAcWishListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final TextView numberOfWishListTv;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView wishListRecycler;

  /**
   * Views arrive already cast by the subclass; each is assigned once and the fields are final.
   */
  protected FourActivityAcWishListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, LinearLayout noItemsLayout, TextView numberOfWishListTv, LinearLayout offlineShow, Toolbar toolbar, RecyclerView wishListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.noItemsLayout = noItemsLayout;
    this.numberOfWishListTv = numberOfWishListTv;
    this.offlineShow = offlineShow;
    this.toolbar = toolbar;
    this.wishListRecycler = wishListRecycler;
  }

  @NonNull
  public static FourActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the screen is added to root;
    // otherwise it is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourActivityAcWishListViewBinding>inflateInternal(inflater, R.layout.four_activity_ac_wish_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root keeps no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityAcWishListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourActivityAcWishListViewBinding>inflateInternal(inflater, R.layout.four_activity_ac_wish_list_view, null, false, component);
  }

  public static FourActivityAcWishListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourActivityAcWishListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of four_activity_ac_wish_list_view.
    return (FourActivityAcWishListViewBinding)bind(component, view, R.layout.four_activity_ac_wish_list_view);
  }
}
