/*
 * Declares the typed view handles for a screen with an app bar and a WebView, plus the factories
 * that produce a binding for layout activity_webview_aaib. Every inflate overload ends in
 * inflateInternal with that layout id. The non-deprecated ones first supply DataBindingUtil's
 * default component. bind wraps a view tree that was already inflated from the layout.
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
 * A payment page in a web view (WebviewAAIB, WebviewFawry).
 */
public abstract class ActivityWebviewAaibBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in the views they took from their mapped array. Both fields are final, so they
   * are set once here.
   */
  protected ActivityWebviewAaibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewAaibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through. attachToRoot takes effect only when root
    // is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewAaibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAaibBinding>inflateInternal(inflater, R.layout.activity_webview_aaib, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewAaibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewAaibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The root's XML layout params are therefore not
    // resolved against any parent, and the caller must add the view itself.
    return ViewDataBinding.<ActivityWebviewAaibBinding>inflateInternal(inflater, R.layout.activity_webview_aaib, null, false, component);
  }

  public static ActivityWebviewAaibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewAaibBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind call for this layout to this type.
    return (ActivityWebviewAaibBinding)bind(component, view, R.layout.activity_webview_aaib);
  }
}
