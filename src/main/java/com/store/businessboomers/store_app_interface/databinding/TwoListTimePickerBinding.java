/*
 * Abstract binding for the time slot row that exposes its single TextView and offers static
 * factories. The inflate overloads load R.layout.two_list_time_picker through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Concrete subclasses supply the
 * view through the protected constructor.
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
 * A delivery time slot (Two_TimePickerAdapter).
 */
public abstract class TwoListTimePickerBinding extends ViewDataBinding {
  /**
   * Set once, in the constructor, from the subclass's bindings array.
   */
  @NonNull
  public final TextView timeText;

  protected TwoListTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  /**
   * Follows LayoutInflater rules: a non-null root with attachToRoot set to false only supplies
   * layout params.
   */
  @NonNull
  public static TwoListTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoListTimePickerBinding>inflateInternal(inflater, R.layout.two_list_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container.
    return ViewDataBinding.<TwoListTimePickerBinding>inflateInternal(inflater, R.layout.two_list_time_picker, null, false, component);
  }

  public static TwoListTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding result to this type.
    return (TwoListTimePickerBinding)bind(component, view, R.layout.two_list_time_picker);
  }
}
