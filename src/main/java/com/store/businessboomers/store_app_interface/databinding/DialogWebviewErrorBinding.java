/*
 * Maps the dialog_webview_error layout to two typed TextView fields, tvCancel and tvYes. Inflating
 * goes through ViewDataBinding.inflateInternal with R.layout.dialog_webview_error, and binding
 * goes through the base bind with the same id. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogWebviewErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYes;

  /**
   * Both parameters are TextViews, so a subclass that passed them in the wrong order would compile
   * yet put the tvCancel field on the tvYes view. The order must stay tvCancel, tvYes.
   */
  protected DialogWebviewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebviewErrorBinding>inflateInternal(inflater, R.layout.dialog_webview_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false here, so the root view comes back detached and
    // without layout parameters from a container.
    return ViewDataBinding.<DialogWebviewErrorBinding>inflateInternal(inflater, R.layout.dialog_webview_error, null, false, component);
  }

  public static DialogWebviewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebviewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup returns for view under this layout id, giving callers
    // the typed fields.
    return (DialogWebviewErrorBinding)bind(component, view, R.layout.dialog_webview_error);
  }
}
