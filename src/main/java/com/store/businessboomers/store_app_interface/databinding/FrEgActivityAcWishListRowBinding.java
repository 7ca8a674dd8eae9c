/*
 * Declares the wish list row binding: nine public final view references, each set once by the
 * constructor, plus static factories that either inflate R.layout.fr_eg_activity_ac_wish_list_row
 * or bind an already inflated row. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call inflateInternal
 * or the library's bind. Which concrete subclass comes back, FrEgActivityAcWishListRowBindingImpl
 * or FrEgActivityAcWishListRowBindingArImpl, depends on the layout variant the library inflated.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of one from_egypt wish list row: image, name, code, prices with currencies, favourite and add-to-cart.
 */
public abstract class FrEgActivityAcWishListRowBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvProdCode;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  /**
   * Subclasses must pass the views in exactly this order. Seven of the nine parameters are
   * TextView, so swapping two of them still compiles but stores a view under the wrong final field
   * for the binding's whole life.
   */
  protected FrEgActivityAcWishListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addToCart, TextView aftercurrency, TextView beforecurrency, ImageView ivProdFavourite, ImageView ivProdImage, TextView tvProdCode, TextView tvProdName, TextView tvProdPriceAfter, TextView tvProdPriceBefor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the row's root view. With
   * true, the row is also added to root.
   */
  @NonNull
  public static FrEgActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityAcWishListRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_wish_list_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FrEgActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityAcWishListRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_wish_list_row, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout's inflated tree instead of creating new views.
   * The library's ViewDataBinding result is cast to this type.
   */
  public static FrEgActivityAcWishListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityAcWishListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgActivityAcWishListRowBinding)bind(component, view, R.layout.fr_eg_activity_ac_wish_list_row);
  }
}
