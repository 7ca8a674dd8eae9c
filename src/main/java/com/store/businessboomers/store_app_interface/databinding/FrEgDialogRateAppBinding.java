/*
 * Wraps the rate-app dialog layout: a close image and two buttons, one to rate and one to report
 * an issue. Callers either inflate the layout or bind a view already built from it, and the data
 * binding library supplies the concrete subclass that fills these final fields.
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

public abstract class FrEgDialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final Button reportIssue;

  /**
   * Both Buttons share a type, so the order of rateNow and reportIssue in the arguments decides
   * which field gets which view.
   */
  protected FrEgDialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button rateNow, Button reportIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rateNow = rateNow;
    this.reportIssue = reportIssue;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FrEgDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout resource and returns the matching binding.
    return ViewDataBinding.<FrEgDialogRateAppBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_rate_app, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FrEgDialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgDialogRateAppBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_rate_app, null, false, component);
  }

  /**
   * Binds an existing view tree, which must have been inflated from this layout.
   */
  public static FrEgDialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgDialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgDialogRateAppBinding)bind(component, view, R.layout.fr_eg_dialog_rate_app);
  }
}
