/*
 * Declares the app bar and WebView of two_activity_mpgs_web_view and the static methods that
 * produce this binding, either by inflating that layout or by wrapping a view already inflated
 * from it. Each overload lacking a component argument passes DataBindingUtil.getDefaultComponent
 * to its deprecated counterpart, which hands the layout id to ViewDataBinding and casts the
 * result.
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
 * The MPGS card payment page in a web view (Two_MpgsWebViewActivity).
 */
public abstract class TwoActivityMpgsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in the views they mapped; the final fields keep them for the binding's life.
   */
  protected TwoActivityMpgsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  @NonNull
  public static TwoActivityMpgsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMpgsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TwoActivityMpgsWebViewBinding>inflateInternal(inflater, R.layout.two_activity_mpgs_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityMpgsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMpgsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityMpgsWebViewBinding>inflateInternal(inflater, R.layout.two_activity_mpgs_web_view, null, false, component);
  }

  public static TwoActivityMpgsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityMpgsWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view rather than creating a new tree.
    return (TwoActivityMpgsWebViewBinding)bind(component, view, R.layout.two_activity_mpgs_web_view);
  }
}
