/*
 * Gives typed entry points for the MPGS web view layout and exposes its WebView. Each inflate
 * overload ends in inflateInternal with R.layout.fr_eg_activity_mpgs_web_view, and each bind
 * overload ends in the base bind with the same id. Overloads without a component fill in the
 * default one. The subclasses map the view with id webView to a slot and pass it to this
 * constructor, which keeps it in a final field.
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
 * The web view of the from_egypt MPGS payment page.
 */
public abstract class FrEgActivityMpgsWebViewBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor and never reassigned, so it stays the same WebView for the
   * binding's life.
   */
  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass the WebView they cast from slot 1 of their bindings array.
   */
  protected FrEgActivityMpgsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FrEgActivityMpgsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is given it supplies layout parameters; attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMpgsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityMpgsWebViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_mpgs_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityMpgsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMpgsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the top element gets no layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FrEgActivityMpgsWebViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_mpgs_web_view, null, false, component);
  }

  public static FrEgActivityMpgsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityMpgsWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from this layout is valid here; the cast takes the base result as this
    // binding type.
    return (FrEgActivityMpgsWebViewBinding)bind(component, view, R.layout.fr_eg_activity_mpgs_web_view);
  }
}
