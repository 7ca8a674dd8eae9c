/*
 * Exposes the single timeText view of fr_eg_list_time_picker and provides static factories that
 * inflate that layout or bind an existing root. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated forms. Those pass the
 * layout id to ViewDataBinding.inflateInternal or bind.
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

/**
 * The text of one from_egypt delivery time slot.
 */
public abstract class FrEgListTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  /**
   * timeText is bindings[1] in both subclasses; the root LinearLayout stays private there.
   */
  protected FrEgListTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  @NonNull
  public static FrEgListTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgListTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated root to root; false only returns it.
    return ViewDataBinding.<FrEgListTimePickerBinding>inflateInternal(inflater, R.layout.fr_eg_list_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgListTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<FrEgListTimePickerBinding>inflateInternal(inflater, R.layout.fr_eg_list_time_picker, null, false, component);
  }

  public static FrEgListTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for this layout id is cast to FrEgListTimePickerBinding.
    return (FrEgListTimePickerBinding)bind(component, view, R.layout.fr_eg_list_time_picker);
  }
}
