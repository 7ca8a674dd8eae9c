/*
 * Exposes the five views of one delivery-option row as public final fields: a card, name, price
 * and currency text views, and an HTML-capable description. The binding is built either by
 * inflating R.layout.one_fr_delivery_row or by binding a view that already exists. The short
 * inflate and bind overloads only add the default component and forward to the longer ones.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class OneFrDeliveryRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView currency;

  /**
   * An HtmlTextView, a TextView subclass from the htmltextview library that can render HTML text.
   */
  @NonNull
  public final HtmlTextView descShipping;

  @NonNull
  public final CardView outborder;

  @NonNull
  public final TextView priceShipping;

  @NonNull
  public final TextView shippingName;

  /**
   * The view arguments arrive already cast by the concrete subclass. Their order here, not the
   * field order, decides which view lands in which field, so two TextViews passed in swapped order
   * would compile but fill the wrong fields.
   */
  protected OneFrDeliveryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currency, HtmlTextView descShipping, CardView outborder, TextView priceShipping,
      TextView shippingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.descShipping = descShipping;
    this.outborder = outborder;
    this.priceShipping = priceShipping;
    this.shippingName = shippingName;
  }

  @NonNull
  public static OneFrDeliveryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFrDeliveryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, and the result is still this row's binding,
    // not one for the parent.
    return ViewDataBinding.<OneFrDeliveryRowBinding>inflateInternal(inflater, R.layout.one_fr_delivery_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneFrDeliveryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFrDeliveryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row keeps none of its XML layout params until it is added to a
    // container.
    return ViewDataBinding.<OneFrDeliveryRowBinding>inflateInternal(inflater, R.layout.one_fr_delivery_row, null, false, component);
  }

  public static OneFrDeliveryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFrDeliveryRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (OneFrDeliveryRowBinding)bind(component, view, R.layout.one_fr_delivery_row);
  }
}
