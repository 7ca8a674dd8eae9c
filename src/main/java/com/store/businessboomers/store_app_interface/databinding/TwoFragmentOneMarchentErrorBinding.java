/*
 * Holds typed references to four views of the marchent_error layout: an app-bar view, a
 * back-to-store button, an order-number text and a card container. Static inflate and bind
 * factories tie the class to R.layout.two_fragment_one__marchent_error. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated overload that calls the
 * library. The library builds a concrete subclass, which hands the views to the protected
 * constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoFragmentOneMarchentErrorBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to use anything specific to the widget it holds.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final Button btnBackToStore;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final CardView viewHolder;

  /**
   * Views are passed sorted by field name. A subclass must keep this order.
   */
  protected TwoFragmentOneMarchentErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, Button btnBackToStore, TextView tvOrderNumber,
      CardView viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBackToStore = btnBackToStore;
    this.tvOrderNumber = tvOrderNumber;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static TwoFragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root. With false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument casts the library's generic result.
    return ViewDataBinding.<TwoFragmentOneMarchentErrorBinding>inflateInternal(inflater, R.layout.two_fragment_one__marchent_error, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<TwoFragmentOneMarchentErrorBinding>inflateInternal(inflater, R.layout.two_fragment_one__marchent_error, null, false, component);
  }

  public static TwoFragmentOneMarchentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentOneMarchentErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout id, and the cast depends on that.
    return (TwoFragmentOneMarchentErrorBinding)bind(component, view, R.layout.two_fragment_one__marchent_error);
  }
}
