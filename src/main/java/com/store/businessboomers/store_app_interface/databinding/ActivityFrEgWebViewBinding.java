/*
 * Exposes the single WebView of the activity_fr__eg__web_view layout as a typed field and offers
 * static factories that either inflate that layout or bind an existing view of it. Every inflate
 * and bind overload ends in a ViewDataBinding entry point that takes the layout id. The overloads
 * without a component argument first fill in DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * The web view of the from_egypt card payment page.
 */
public abstract class ActivityFrEgWebViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete subclass found, and annotated non-null.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityFrEgWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityFrEgWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrEgWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ActivityFrEgWebViewBinding>inflateInternal(inflater, R.layout.activity_fr__eg__web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrEgWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrEgWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityFrEgWebViewBinding>inflateInternal(inflater, R.layout.activity_fr__eg__web_view, null, false, component);
  }

  public static ActivityFrEgWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrEgWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type, hence the cast; the view must come from
    // activity_fr__eg__web_view.
    return (ActivityFrEgWebViewBinding)bind(component, view, R.layout.activity_fr__eg__web_view);
  }
}
