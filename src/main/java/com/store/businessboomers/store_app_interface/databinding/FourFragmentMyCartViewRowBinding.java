/*
 * Holds final references to the views of one cart item row, from
 * R.layout.four_fragment_my_cart_view_row, along with static factories to inflate that layout or
 * bind an existing row view. The short overloads obtain the default DataBindingComponent and pass
 * it to the deprecated overloads. Those use the ViewDataBinding helpers, which construct the
 * layout's concrete binding. That binding's constructor sets each field once in the order of the
 * protected constructor's parameters. The row exposes two currency labels, two price labels, a
 * count, quantity and remove images, a rating bar and a GIF-capable product image, with no layout
 * variables.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FourFragmentMyCartViewRowBinding extends ViewDataBinding {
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
  public final LinearLayout layoutColor;

  @NonNull
  public final ImageView minusClick;

  @NonNull
  public final CardView myCartCard;

  @NonNull
  public final ImageView plusClick;

  @NonNull
  public final RatingBar prodRating;

  @NonNull
  public final GifImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final ImageView removeProduct;

  /**
   * Parameters are listed in alphabetical order of field name, and a subclass must pass its cast
   * slots in the same order. _localFieldCount tells the base class how many fields to observe.
   */
  protected FourFragmentMyCartViewRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aftercurrency, TextView beforecurrency, TextView itemCount,
      TextView itemNewPrice, TextView itemOldPrice, LinearLayout layoutColor, ImageView minusClick,
      CardView myCartCard, ImageView plusClick, RatingBar prodRating, GifImageView productImage,
      TextView productName, TextView productSize, ImageView removeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.itemCount = itemCount;
    this.itemNewPrice = itemNewPrice;
    this.itemOldPrice = itemOldPrice;
    this.layoutColor = layoutColor;
    this.minusClick = minusClick;
    this.myCartCard = myCartCard;
    this.plusClick = plusClick;
    this.prodRating = prodRating;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
    this.removeProduct = removeProduct;
  }

  @NonNull
  public static FourFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical row creation from an adapter: pass the parent and false so layout params resolve
    // without attaching the view immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
    // The parent root supplies layout params, and attachToRoot decides whether the row is also
    // added to it.
    return ViewDataBinding.<FourFragmentMyCartViewRowBinding>inflateInternal(inflater, R.layout.four_fragment_my_cart_view_row, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Deprecated @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned row view itself.
    return ViewDataBinding.<FourFragmentMyCartViewRowBinding>inflateInternal(inflater, R.layout.four_fragment_my_cart_view_row, null, false, component);
  }

  public static FourFragmentMyCartViewRowBinding bind(@NonNull View view) {
    // Wraps an already inflated row view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentMyCartViewRowBinding bind(@NonNull View view,
      @Deprecated @Nullable Object component) {
    // The view must come from four_fragment_my_cart_view_row. If the view already has a binding,
    // DataBindingUtil returns that existing one instead of creating another.
    return (FourFragmentMyCartViewRowBinding)bind(component, view, R.layout.four_fragment_my_cart_view_row);
  }
}
