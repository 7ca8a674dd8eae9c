/*
 * Gives typed access to the views of the one_fragment_confirmation_row layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper keyed by R.layout.one_fragment_confirmation_row. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() on to the longer ones. The view fields are
 * set once in the constructor and cannot be reassigned.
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
 * Abstract, so the object returned by inflate or bind is a concrete subclass that the data binding
 * runtime looks up from the layout id.
 */
public abstract class OneFragmentConfirmationRowBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView productSize1;

  /**
   * The view arguments after _localFieldCount are positional and must stay in this order, because
   * a subclass passes the mapped views in the same sequence. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected OneFragmentConfirmationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aftercurrency, TextView beforecurrency, TextView itemCount,
      TextView itemNewPrice, TextView itemOldPrice, LinearLayout layoutColor, ImageView productImage,
      TextView productName, TextView productSize, TextView productSize1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.itemCount = itemCount;
    this.itemNewPrice = itemNewPrice;
    this.itemOldPrice = itemOldPrice;
    this.layoutColor = layoutColor;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
    this.productSize1 = productSize1;
  }

  @NonNull
  public static OneFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters, which is the usual choice for list rows that an adapter attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.one_fragment_confirmation_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row's root gets no layout parameters from
    // a container.
    return ViewDataBinding.<OneFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.one_fragment_confirmation_row, null, false, component);
  }

  public static OneFragmentConfirmationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFragmentConfirmationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from one_fragment_confirmation_row, because bind
    // picks the binding class by that layout id.
    return (OneFragmentConfirmationRowBinding)bind(component, view, R.layout.one_fragment_confirmation_row);
  }
}
