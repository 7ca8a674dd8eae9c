/*
 * Gives typed access to the views of the four_fragment_confirmation_row layout, and static entry
 * points that inflate it or attach to a view of it. The protected constructor stores ten views
 * found in the tree, each in a final field. The rooted inflate overloads let a caller inflate into
 * a parent without attaching, and bind wraps a view that already exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract; a subclass finds the views and calls the protected constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FourFragmentConfirmationRowBinding extends ViewDataBinding {
  /**
   * NestedScrollView whose field name is the upper-case id as written in the layout.
   */
  @NonNull
  public final NestedScrollView SCROLLERID;

  /**
   * aftercurrency and beforecurrency are separate TextViews, so a currency label can be shown on
   * either side of a price.
   */
  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemNewPrice;

  /**
   * itemOldPrice and itemNewPrice are distinct views, so both prices can be shown at the same
   * time.
   */
  @NonNull
  public final TextView itemOldPrice;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  /**
   * Arguments must follow this order, since each one is assigned directly to the field of the same
   * name.
   */
  protected FourFragmentConfirmationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView SCROLLERID, TextView aftercurrency,
      TextView beforecurrency, TextView itemCount, TextView itemNewPrice, TextView itemOldPrice,
      LinearLayout layoutColor, ImageView productImage, TextView productName, TextView productSize) {
    // The base class is set up first with the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.SCROLLERID = SCROLLERID;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.itemCount = itemCount;
    this.itemNewPrice = itemNewPrice;
    this.itemOldPrice = itemOldPrice;
    this.layoutColor = layoutColor;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
  }

  @NonNull
  public static FourFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the row's parent with attachToRoot false gives correct layout params while leaving
    // the attaching to the caller.
    return ViewDataBinding.<FourFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.four_fragment_confirmation_row, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the rooted form.
    return ViewDataBinding.<FourFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.four_fragment_confirmation_row, null, false, component);
  }

  public static FourFragmentConfirmationRowBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentConfirmationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id is four_fragment_confirmation_row.
    return (FourFragmentConfirmationRowBinding)bind(component, view, R.layout.four_fragment_confirmation_row);
  }
}
