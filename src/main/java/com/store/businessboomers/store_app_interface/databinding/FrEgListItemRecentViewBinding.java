/*
 * Holds typed references to the nine views of the fr_eg_list_item_recent_view layout. A caller
 * either inflates the layout with one of the four inflate overloads or wraps an existing root view
 * with one of the two bind overloads. Every path ends in ViewDataBinding, which constructs the
 * concrete subclass and fills these fields through the protected constructor. The non-deprecated
 * overloads pass DataBindingUtil's current default component, so a default set later does not
 * affect bindings already made.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract; the concrete class chosen by ViewDataBinding for this layout supplies the views, and
 * callers read them through the public final fields.
 */
public abstract class FrEgListItemRecentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final ImageView btnAddToCart;

  @NonNull
  public final LinearLayout butJumpToProduct;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefor;

  @NonNull
  public final TextView tvProdCode;

  @NonNull
  public final TextView tvProductName;

  /**
   * Arguments after _localFieldCount must follow the declared order, since each is assigned to the
   * field of the same name; swapping two TextView arguments would compile but point fields at the
   * wrong views.
   */
  protected FrEgListItemRecentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aftercurrency, TextView beforecurrency,
      ImageView btnAddToCart, LinearLayout butJumpToProduct, ImageView ivProdImage,
      TextView tvPriceAfter, TextView tvPriceBefor, TextView tvProdCode, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.btnAddToCart = btnAddToCart;
    this.butJumpToProduct = butJumpToProduct;
    this.ivProdImage = ivProdImage;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefor = tvPriceBefor;
    this.tvProdCode = tvProdCode;
    this.tvProductName = tvProductName;
  }

  /**
   * When root is non-null but attachToRoot is false, root only shapes the layout params of the
   * inflated view, as LayoutInflater defines.
   */
  @NonNull
  public static FrEgListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemRecentViewBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_recent_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout params until the
    // caller attaches it.
    return ViewDataBinding.<FrEgListItemRecentViewBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_recent_view, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null if none has been set.
   */
  public static FrEgListItemRecentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemRecentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast depends on the binding for this
    // layout id being this class.
    return (FrEgListItemRecentViewBinding)bind(component, view, R.layout.fr_eg_list_item_recent_view);
  }
}
