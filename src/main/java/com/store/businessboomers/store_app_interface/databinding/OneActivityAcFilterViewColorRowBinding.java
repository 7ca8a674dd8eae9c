/*
 * Holds the two views of the one_activity_ac_filter_view_color_row layout, a check ImageView and a
 * name TextView, as public final fields. Its static inflate and bind factories all resolve to
 * R.layout.one_activity_ac_filter_view_color_row. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneActivityAcFilterViewColorRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorChecked;

  @NonNull
  public final TextView colorName;

  /**
   * The subclass locates and casts the two views before they arrive here, and _localFieldCount is
   * handed to the superclass for its observable-field bookkeeping.
   */
  protected OneActivityAcFilterViewColorRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorChecked, TextView colorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorChecked = colorChecked;
    this.colorName = colorName;
  }

  @NonNull
  public static OneActivityAcFilterViewColorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcFilterViewColorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, and when it is false root only supplies
    // layout params.
    return ViewDataBinding.<OneActivityAcFilterViewColorRowBinding>inflateInternal(inflater, R.layout.one_activity_ac_filter_view_color_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityAcFilterViewColorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcFilterViewColorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned row is detached and gets
    // no parent-derived layout params.
    return ViewDataBinding.<OneActivityAcFilterViewColorRowBinding>inflateInternal(inflater, R.layout.one_activity_ac_filter_view_color_row, null, false, component);
  }

  public static OneActivityAcFilterViewColorRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityAcFilterViewColorRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this row layout, and the binding that ViewDataBinding.bind returns
    // is cast to this type.
    return (OneActivityAcFilterViewColorRowBinding)bind(component, view, R.layout.one_activity_ac_filter_view_color_row);
  }
}
