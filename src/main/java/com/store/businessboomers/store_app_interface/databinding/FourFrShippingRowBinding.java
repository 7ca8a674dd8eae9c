/*
 * Exposes the views of the four_fr_shipping_row layout as eight non-null final fields. Callers
 * create an instance with an inflate overload or wrap an existing view with bind. The overloads
 * without a component supply the default component and delegate to the deprecated overloads, which
 * pass R.layout.four_fr_shipping_row to ViewDataBinding. A concrete subclass finds the views in
 * the inflated tree and hands them to the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FourFrShippingRowBinding extends ViewDataBinding {
  /**
   * descShipping is an HtmlTextView from the htmltextview library, not a plain TextView.
   */
  @NonNull
  public final HtmlTextView descShipping;

  @NonNull
  public final TextView estimateTime;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final LinearLayout mainPrice;

  @NonNull
  public final TextView priceShipping;

  @NonNull
  public final TextView priceStatic;

  /**
   * priceStaticc, a RelativeLayout, and priceStatic, a TextView, are separate views.
   */
  @NonNull
  public final RelativeLayout priceStaticc;

  @NonNull
  public final TextView shippingName;

  /**
   * Arguments must come in field order. Four of them are TextViews and two are LinearLayouts, so
   * misplacing one compiles but binds the wrong view.
   */
  protected FourFrShippingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView descShipping, TextView estimateTime, LinearLayout layoutCircle,
      LinearLayout mainPrice, TextView priceShipping, TextView priceStatic,
      RelativeLayout priceStaticc, TextView shippingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descShipping = descShipping;
    this.estimateTime = estimateTime;
    this.layoutCircle = layoutCircle;
    this.mainPrice = mainPrice;
    this.priceShipping = priceShipping;
    this.priceStatic = priceStatic;
    this.priceStaticc = priceStaticc;
    this.shippingName = shippingName;
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot controls whether the view is
   * added to it.
   */
  @NonNull
  public static FourFrShippingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrShippingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so that inflateInternal inflates it and returns the matching
    // binding.
    return ViewDataBinding.<FourFrShippingRowBinding>inflateInternal(inflater, R.layout.four_fr_shipping_row, root, attachToRoot, component);
  }

  /**
   * Suitable when the caller adds the root view to a parent later.
   */
  @NonNull
  public static FourFrShippingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrShippingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<FourFrShippingRowBinding>inflateInternal(inflater, R.layout.four_fr_shipping_row, null, false, component);
  }

  /**
   * Expects a view inflated from four_fr_shipping_row.
   */
  @NonNull
  public static FourFrShippingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrShippingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to a subclass of this class.
    return (FourFrShippingRowBinding)bind(component, view, R.layout.four_fr_shipping_row);
  }
}
