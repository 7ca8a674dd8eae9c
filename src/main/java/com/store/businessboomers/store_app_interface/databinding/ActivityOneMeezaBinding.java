/*
 * Holds the app bar view and web view of the Meeza payment layout, and offers the static entry
 * points that build the binding. The inflate overloads end in inflateInternal with
 * R.layout.activity_one__meeza_, and the bind overloads wrap a root inflated earlier. The concrete
 * subclass returned depends on which variant of that resource was resolved.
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
 * The Meeza card payment page (One_Meeza_Activity): a web view under a bar that closes it.
 */
public abstract class ActivityOneMeezaBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final WebView webView;

  /**
   * Both views come from the subclass, in the same order as the fields.
   */
  protected ActivityOneMeezaBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOneMeezaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneMeezaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivityOneMeezaBinding>inflateInternal(inflater, R.layout.activity_one__meeza_, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneMeezaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneMeezaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root has no layout parameters until it is attached.
    return ViewDataBinding.<ActivityOneMeezaBinding>inflateInternal(inflater, R.layout.activity_one__meeza_, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of activity_one__meeza_.
   */
  public static ActivityOneMeezaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneMeezaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneMeezaBinding)bind(component, view, R.layout.activity_one__meeza_);
  }
}
