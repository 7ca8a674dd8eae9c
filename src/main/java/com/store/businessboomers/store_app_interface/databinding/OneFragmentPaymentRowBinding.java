/*
 * Declares the three views of a payment row that callers use directly, and offers static factories
 * that either inflate one_fragment_payment_row or wrap an already inflated root. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. That twin
 * calls the shared ViewDataBinding inflate or bind helper with this layout id. A concrete subclass
 * fills the final fields through the protected constructor.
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
 * One payment method row (One_FrPaymentAdapter): the selection circle, the name and its description.
 */
public abstract class OneFragmentPaymentRowBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView descShipping;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final TextView paymentName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl classes pass
   * 0.
   */
  protected OneFragmentPaymentRowBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView descShipping, LinearLayout layoutCircle, TextView paymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descShipping = descShipping;
    this.layoutCircle = layoutCircle;
    this.paymentName = paymentName;
  }

  @NonNull
  public static OneFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one installed in DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneFragmentPaymentRowBinding>inflateInternal(inflater, R.layout.one_fragment_payment_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<OneFragmentPaymentRowBinding>inflateInternal(inflater, R.layout.one_fragment_payment_row, null, false, component);
  }

  public static OneFragmentPaymentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFragmentPaymentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of one_fragment_payment_row for this cast to hold.
    return (OneFragmentPaymentRowBinding)bind(component, view, R.layout.one_fragment_payment_row);
  }
}
