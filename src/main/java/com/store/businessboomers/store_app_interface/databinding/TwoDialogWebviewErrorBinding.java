/*
 * Binds the two_dialog_webview_error layout, exposing its tvCancel and tvYes TextViews so callers
 * can attach actions to them. The protected constructor stores the views a subclass finds, and the
 * static inflate and bind methods produce the binding from a new inflation or an existing view,
 * with the component-less overloads using DataBindingUtil's default component.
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

public abstract class TwoDialogWebviewErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYes;

  /**
   * Both references are final and set once here, before any caller can reach them.
   */
  protected TwoDialogWebviewErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  @NonNull
  public static TwoDialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, so the default component is fixed at the moment of the
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoDialogWebviewErrorBinding>inflateInternal(inflater, R.layout.two_dialog_webview_error, root, attachToRoot, component);
  }

  @NonNull
  public static TwoDialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller decides where it is shown.
    return ViewDataBinding.<TwoDialogWebviewErrorBinding>inflateInternal(inflater, R.layout.two_dialog_webview_error, null, false, component);
  }

  public static TwoDialogWebviewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoDialogWebviewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the looked-up binding assumes the view came from two_dialog_webview_error; the
    // layout id passed selects which binding type is built.
    return (TwoDialogWebviewErrorBinding)bind(component, view, R.layout.two_dialog_webview_error);
  }
}
