/*
 * Binds the two_dialog_rate_app layout, exposing its close ImageView and its rateNow and
 * reportIssue buttons. The protected constructor stores views supplied by a subclass, and the
 * static inflate and bind methods create the binding from a fresh inflation or from an existing
 * view. The overloads without a component supply DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoDialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final Button reportIssue;

  /**
   * The fields are final, so views must be passed in at construction and cannot be replaced later.
   */
  protected TwoDialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button rateNow, Button reportIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rateNow = rateNow;
    this.reportIssue = reportIssue;
  }

  @NonNull
  public static TwoDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the dialog's root view is added to that parent
    // as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoDialogRateAppBinding>inflateInternal(inflater, R.layout.two_dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static TwoDialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params come from a parent, and nothing is attached.
    return ViewDataBinding.<TwoDialogRateAppBinding>inflateInternal(inflater, R.layout.two_dialog_rate_app, null, false, component);
  }

  public static TwoDialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoDialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to TwoDialogRateAppBinding, which holds only for views from the
    // two_dialog_rate_app layout.
    return (TwoDialogRateAppBinding)bind(component, view, R.layout.two_dialog_rate_app);
  }
}
