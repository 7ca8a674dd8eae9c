/*
 * Holds typed references to the Button and ProgressBar of the activity_invoice_web_view layout and
 * provides static ways to build them, either by inflating that layout or by binding an already
 * inflated view. The overloads without a component argument add DataBindingUtil's default
 * component and forward to the deprecated versions. Those call ViewDataBinding.inflateInternal
 * with the layout id, and bind works the same way through ViewDataBinding's bind.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * The order invoice in a web view (InvoiceWebView).
 */
public abstract class ActivityInvoiceWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Button backToShopping;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Argument order must match the slot order used by the concrete class: backToShopping first,
   * then progressBar.
   */
  protected ActivityInvoiceWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backToShopping, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToShopping = backToShopping;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityInvoiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityInvoiceWebViewBinding>inflateInternal(inflater, R.layout.activity_invoice_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is not attached anywhere, and the
    // caller must add it.
    return ViewDataBinding.<ActivityInvoiceWebViewBinding>inflateInternal(inflater, R.layout.activity_invoice_web_view, null, false, component);
  }

  public static ActivityInvoiceWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_invoice_web_view; the result is cast because the
    // base bind returns ViewDataBinding.
    return (ActivityInvoiceWebViewBinding)bind(component, view, R.layout.activity_invoice_web_view);
  }
}
