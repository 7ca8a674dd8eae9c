/*
 * Holds typed references to the views of the two_fragment_confirmation_row layout and offers
 * static inflate and bind entry points for it. The entry points go through ViewDataBinding, which
 * builds a concrete subclass that looks up each view and passes it to the constructor here to fill
 * the final fields. Text, images and prices are not set here; the caller writes them through these
 * fields.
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

public abstract class TwoFragmentConfirmationRowBinding extends ViewDataBinding {
  /**
   * Typed as NestedScrollView, so the row can scroll its own content when it is taller than the
   * space given to it.
   */
  @NonNull
  public final NestedScrollView SCROLLERID;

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
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  /**
   * Views arrive sorted by field name with the capitalised SCROLLERID first; a subclass must keep
   * this order because several arguments share the type TextView and a swap would still compile.
   */
  protected TwoFragmentConfirmationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView SCROLLERID, TextView aftercurrency,
      TextView beforecurrency, TextView itemCount, TextView itemNewPrice, TextView itemOldPrice,
      LinearLayout layoutColor, ImageView productImage, TextView productName, TextView productSize) {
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

  /**
   * For rows this is typically called with the parent list and attachToRoot false, so the parent
   * supplies layout parameters but the list adds the row itself.
   */
  @NonNull
  public static TwoFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.two_fragment_confirmation_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved and the caller must
   * attach the returned root view.
   */
  @NonNull
  public static TwoFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.two_fragment_confirmation_row, null, false, component);
  }

  /**
   * Wraps an already inflated row view; DataBindingUtil returns any binding already attached to
   * that view instead of making a new one.
   */
  public static TwoFragmentConfirmationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentConfirmationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoFragmentConfirmationRowBinding)bind(component, view, R.layout.two_fragment_confirmation_row);
  }
}
