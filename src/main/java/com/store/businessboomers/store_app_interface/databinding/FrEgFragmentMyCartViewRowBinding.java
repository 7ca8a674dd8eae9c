/*
 * Holds the eleven views of one cart row as public final fields and offers static ways to obtain
 * an instance. The inflate methods build the row from R.layout.fr_eg_fragment_my_cart_view_row,
 * and the bind methods attach to a row view that already exists. Both paths go through the data
 * binding library, which returns the concrete subclass mapped to the root's tag and fills these
 * fields through the protected constructor. The shorter overloads only add DataBindingUtil's
 * default component.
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
import pl.droidsonroids.gif.GifImageView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of one from_egypt cart row, as in FragmentMyCartViewRowBinding: image, name, option, prices, count and its buttons.
 */
public abstract class FrEgFragmentMyCartViewRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemNewPrice;

  @NonNull
  public final TextView itemOldPrice;

  @NonNull
  public final ImageView minusClick;

  @NonNull
  public final ImageView plusClick;

  @NonNull
  public final GifImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final ImageView removeProduct;

  /**
   * Subclasses call this with views already located in the layout. _localFieldCount goes to
   * ViewDataBinding, and each view is stored in the field of the same name.
   */
  protected FrEgFragmentMyCartViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aftercurrency, TextView beforecurrency, TextView itemCount, TextView itemNewPrice, TextView itemOldPrice, ImageView minusClick, ImageView plusClick, GifImageView productImage, TextView productName, TextView productSize, ImageView removeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.itemCount = itemCount;
    this.itemNewPrice = itemNewPrice;
    this.itemOldPrice = itemOldPrice;
    this.minusClick = minusClick;
    this.plusClick = plusClick;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
    this.removeProduct = removeProduct;
  }

  /**
   * root, when given, supplies layout parameters, and the row is added to it only if attachToRoot
   * is true.
   */
  @NonNull
  public static FrEgFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object is whichever subclass the library maps to the inflated root's tag, cast
    // to this type.
    return ViewDataBinding.<FrEgFragmentMyCartViewRowBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_my_cart_view_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row has no parent-derived layout parameters
   * until some view group takes it.
   */
  @NonNull
  public static FrEgFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentMyCartViewRowBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_my_cart_view_row, null, false, component);
  }

  /**
   * The view must be the root of an inflated row layout. The library matches its tag to choose the
   * binding class, and the cast expects a subclass of this type.
   */
  public static FrEgFragmentMyCartViewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentMyCartViewRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgFragmentMyCartViewRowBinding)bind(component, view, R.layout.fr_eg_fragment_my_cart_view_row);
  }
}
