/*
 * Gives typed access to the seven views of one confirmation row: product image, name and size, old
 * and new price, and the text before and after the price. Instances come from the static inflate
 * or bind factories, which hand R.layout.fr_eg_fragment_confirmation_row to ViewDataBinding to
 * pick the concrete type. For a list row, the three-argument inflate called with the parent and
 * false applies the parent's layout params without attaching the view.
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

public abstract class FrEgFragmentConfirmationRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final TextView itemNewPrice;

  @NonNull
  public final TextView itemOldPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  /**
   * Views must be passed in field order, aftercurrency through productSize; two TextViews swapped
   * here still compile but show text in the wrong place.
   */
  protected FrEgFragmentConfirmationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aftercurrency, TextView beforecurrency, TextView itemNewPrice,
      TextView itemOldPrice, ImageView productImage, TextView productName, TextView productSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.itemNewPrice = itemNewPrice;
    this.itemOldPrice = itemOldPrice;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
  }

  @NonNull
  public static FrEgFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row root's layout_ attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<FrEgFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_confirmation_row, null, false, component);
  }

  @NonNull
  public static FrEgFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass attachToRoot true only when the view should join root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_confirmation_row, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentConfirmationRowBinding bind(@NonNull View view) {
    // For a view that was already inflated from the row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentConfirmationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // R.layout.fr_eg_fragment_confirmation_row, since the base class chooses the binding type by
    // that layout id.
    return (FrEgFragmentConfirmationRowBinding)bind(component, view, R.layout.fr_eg_fragment_confirmation_row);
  }
}
