/*
 * Exposes the views of the dialog_rate_app layout as typed fields: a close image and two buttons,
 * rateNow and reportIssue. Both inflate paths reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_rate_app, and bind casts what the base bind returns for a view of that layout.
 * Overloads that lack a component use DataBindingUtil's default one.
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

public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final Button reportIssue;

  /**
   * Only a subclass can call this constructor, passing views it has already located in the order
   * close, rateNow, reportIssue. The two buttons share a type, so passing them in swapped order
   * would still compile and would wire each field to the wrong button.
   */
  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button rateNow, Button reportIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rateNow = rateNow;
    this.reportIssue = reportIssue;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only shapes the
    // layout parameters of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }
}
