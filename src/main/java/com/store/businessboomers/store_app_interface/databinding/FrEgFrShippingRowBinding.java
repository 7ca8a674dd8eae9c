/*
 * Holds the views of one fr_eg_fr_shipping_row: an HtmlTextView for the description, text for the
 * estimate, price and name, and a LinearLayout for the selection circle. The inflate overloads and
 * bind all go through ViewDataBinding. It builds the concrete subclass for the inflated tree, and
 * that subclass passes the five views to this constructor. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of one from_egypt shipping method row: the selection circle, name, price, estimate and description.
 */
public abstract class FrEgFrShippingRowBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView descShipping;

  @NonNull
  public final TextView estimateTime;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final TextView priceShipping;

  @NonNull
  public final TextView shippingName;

  /**
   * The five final fields are assigned only here. A subclass must pass the views in this parameter
   * order.
   */
  protected FrEgFrShippingRowBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView descShipping, TextView estimateTime, LinearLayout layoutCircle, TextView priceShipping, TextView shippingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descShipping = descShipping;
    this.estimateTime = estimateTime;
    this.layoutCircle = layoutCircle;
    this.priceShipping = priceShipping;
    this.shippingName = shippingName;
  }

  @NonNull
  public static FrEgFrShippingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFrShippingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fr_eg_fr_shipping_row into root, or standalone when root is null, and
    // returns the binding built for that tree. If attachToRoot is true, the new view is also added
    // to root.
    return ViewDataBinding.<FrEgFrShippingRowBinding>inflateInternal(inflater, R.layout.fr_eg_fr_shipping_row, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFrShippingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFrShippingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater drops the row root's layout_*
    // attributes. Passing a parent through the three-argument overload keeps them.
    return ViewDataBinding.<FrEgFrShippingRowBinding>inflateInternal(inflater, R.layout.fr_eg_fr_shipping_row, null, false, component);
  }

  public static FrEgFrShippingRowBinding bind(@NonNull View view) {
    // Defaults the component. The view must be the root of an inflated fr_eg_fr_shipping_row
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFrShippingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fr_eg_fr_shipping_row, so the binding returned for
    // it is a FrEgFrShippingRowBinding.
    return (FrEgFrShippingRowBinding)bind(component, view, R.layout.fr_eg_fr_shipping_row);
  }
}
