/*
 * Exposes the two text views of the web view error dialog layout, tvCancel and tvYes. A caller
 * inflates the layout or binds an existing view from it, then attaches listeners to these fields.
 * The data binding library creates the concrete subclass and passes the located views into the
 * constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgDialogWebviewErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYes;

  /**
   * Both views are TextViews, so the argument order alone decides which one becomes tvCancel and
   * which becomes tvYes.
   */
  protected FrEgDialogWebviewErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params to the
   * new view.
   */
  @NonNull
  public static FrEgDialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout resource and returns its binding.
    return ViewDataBinding.<FrEgDialogWebviewErrorBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_webview_error, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the caller adds the root view where it is needed.
   */
  @NonNull
  public static FrEgDialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgDialogWebviewErrorBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_webview_error, null, false, component);
  }

  /**
   * The view must have been inflated from this layout for the binding to match it.
   */
  public static FrEgDialogWebviewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgDialogWebviewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgDialogWebviewErrorBinding)bind(component, view, R.layout.fr_eg_dialog_webview_error);
  }
}
