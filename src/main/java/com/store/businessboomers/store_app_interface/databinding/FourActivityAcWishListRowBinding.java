/*
 * Holds the ten views of a wish list row as public final fields: product image, favourite icon,
 * loading bar, code, name, two prices with their currency labels, and an add-to-cart text. Static
 * inflate overloads create the row from its layout resource, and bind wraps a row that is already
 * inflated. Both return the concrete subclass the data binding library matches to the layout,
 * typed as this class.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * One wish list row (Four_Ac_WishList_Adapter).
 */
public abstract class FourActivityAcWishListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCart;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

  /**
   * This is the only field typed ProgressBar, and subclasses cast slot 6 into it.
   */
  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final TextView tvProdCode;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclasses
   * shown pass 0. Each view argument is stored once, in the order declared.
   */
  protected FourActivityAcWishListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addToCart, TextView aftercurrency, TextView beforecurrency, ImageView ivProdFavourite, ImageView ivProdImage, ProgressBar progressBarload, TextView tvProdCode, TextView tvProdName, TextView tvProdPriceAfter, TextView tvProdPriceBefor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.progressBarload = progressBarload;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
  }

  @NonNull
  public static FourActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the row pick up that parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourActivityAcWishListRowBinding>inflateInternal(inflater, R.layout.four_activity_ac_wish_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static FourActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-less overload above but with an explicit component, so the row gets no
    // layout params from a parent.
    return ViewDataBinding.<FourActivityAcWishListRowBinding>inflateInternal(inflater, R.layout.four_activity_ac_wish_list_row, null, false, component);
  }

  public static FourActivityAcWishListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourActivityAcWishListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view inflated from four_activity_ac_wish_list_row.
    return (FourActivityAcWishListRowBinding)bind(component, view, R.layout.four_activity_ac_wish_list_row);
  }
}
