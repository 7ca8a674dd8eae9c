/*
 * Gives callers typed access to the single text view of the time-slot layout, plus the entry
 * points that create or attach a binding for it. Each inflate overload without a component
 * argument forwards DataBindingUtil's default component to its deprecated twin, which asks
 * inflateInternal for R.layout.list_time_picker. bind does the same for an existing view, and the
 * concrete subclass fills timeText.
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
 * A delivery time slot (TimePickerAdapter, One_, Three_, Four_).
 */
public abstract class ListTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both implementations
   * shown pass 0.
   */
  protected ListTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  @NonNull
  public static ListTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTimePickerBinding>inflateInternal(inflater, R.layout.list_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ListTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ListTimePickerBinding>inflateInternal(inflater, R.layout.list_time_picker, null, false, component);
  }

  public static ListTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_time_picker.
    return (ListTimePickerBinding)bind(component, view, R.layout.list_time_picker);
  }
}
