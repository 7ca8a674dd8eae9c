/*
 * Holds the eleven views of one wish-list row from the one_activity_ac_wish_list_row layout as
 * public final fields: text views for the product name, code, prices before and after, and their
 * currency labels, two images, a progress bar, and the add-to-cart and clear controls. The static
 * inflate overloads create a row, which can be attached to a parent such as a list container, and
 * bind wraps a row view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which use ViewDataBinding.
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

public abstract class OneActivityAcWishListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCart;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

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
   * The parameter order has to match the order in which a subclass passes the views, because the
   * parameters are positional and several of them share the TextView type, so a swap would still
   * compile but attach the wrong views.
   */
  protected OneActivityAcWishListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToCart, TextView aftercurrency, TextView beforecurrency,
      TextView clear, ImageView ivProdFavourite, ImageView ivProdImage,
      ProgressBar progressBarload, TextView tvProdCode, TextView tvProdName,
      TextView tvProdPriceAfter, TextView tvProdPriceBefor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.clear = clear;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.progressBarload = progressBarload;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
  }

  @NonNull
  public static OneActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For rows of a list, attachToRoot is normally false, so that the parent supplies layout
    // params without the row being added to it right away.
    return ViewDataBinding.<OneActivityAcWishListRowBinding>inflateInternal(inflater, R.layout.one_activity_ac_wish_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the row comes back unattached and gets no layout params from a parent.
    return ViewDataBinding.<OneActivityAcWishListRowBinding>inflateInternal(inflater, R.layout.one_activity_ac_wish_list_row, null, false, component);
  }

  public static OneActivityAcWishListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityAcWishListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on the root view of a wish-list row and downcasts the binding that
    // ViewDataBinding.bind returns.
    return (OneActivityAcWishListRowBinding)bind(component, view, R.layout.one_activity_ac_wish_list_row);
  }
}
