/*
 * Gives typed access to the two views of a size row, a check ImageView and a TextView for the size
 * name. The inflate overloads build the row from R.layout.two_activity_ac_filter_view_size_row,
 * and the bind overloads wrap an existing view of that layout. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated form, which calls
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

public abstract class TwoActivityAcFilterViewSizeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sizeChecked;

  @NonNull
  public final TextView sizeName;

  /**
   * Both views arrive already looked up by a subclass. Since sizeChecked and sizeName are final,
   * they cannot be swapped after construction.
   */
  protected TwoActivityAcFilterViewSizeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sizeChecked, TextView sizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeChecked = sizeChecked;
    this.sizeName = sizeName;
  }

  /**
   * With a parent and attachToRoot false, the row's root layout params resolve against that
   * parent, and adding the row is left to the caller.
   */
  @NonNull
  public static TwoActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcFilterViewSizeRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_filter_view_size_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params go unresolved and the caller must attach
   * the view itself.
   */
  @NonNull
  public static TwoActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcFilterViewSizeRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_filter_view_size_row, null, false, component);
  }

  /**
   * Expects a view inflated from the size row layout; the result is cast to this type.
   */
  public static TwoActivityAcFilterViewSizeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcFilterViewSizeRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoActivityAcFilterViewSizeRowBinding)bind(component, view, R.layout.two_activity_ac_filter_view_size_row);
  }
}
