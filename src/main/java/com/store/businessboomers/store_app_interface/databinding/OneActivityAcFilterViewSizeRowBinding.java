/*
 * Exposes the sizeChecked ImageView and the sizeName TextView of the
 * one_activity_ac_filter_view_size_row layout as public final fields. Its static factories inflate
 * R.layout.one_activity_ac_filter_view_size_row or bind to a view that already exists. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call ViewDataBinding directly.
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

public abstract class OneActivityAcFilterViewSizeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sizeChecked;

  @NonNull
  public final TextView sizeName;

  /**
   * The views come in already resolved and typed, and _localFieldCount goes to ViewDataBinding for
   * its tracking of observed fields.
   */
  protected OneActivityAcFilterViewSizeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sizeChecked, TextView sizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeChecked = sizeChecked;
    this.sizeName = sizeName;
  }

  @NonNull
  public static OneActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated row to root, while a false one uses root only to build
    // layout params.
    return ViewDataBinding.<OneActivityAcFilterViewSizeRowBinding>inflateInternal(inflater, R.layout.one_activity_ac_filter_view_size_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back unattached and without layout params
    // from any parent.
    return ViewDataBinding.<OneActivityAcFilterViewSizeRowBinding>inflateInternal(inflater, R.layout.one_activity_ac_filter_view_size_row, null, false, component);
  }

  public static OneActivityAcFilterViewSizeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityAcFilterViewSizeRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of the size-row layout, and the result of ViewDataBinding.bind
    // is downcast here.
    return (OneActivityAcFilterViewSizeRowBinding)bind(component, view, R.layout.one_activity_ac_filter_view_size_row);
  }
}
