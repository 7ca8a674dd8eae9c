/*
 * Holds the views of the advanced filter sub row: the colorChecked image, the name text and the
 * thumbnailIv image. Instances come from inflating R.layout.list_advanced_filter_sub_row or from
 * binding a view already inflated from it. Every overload without a component argument fills in
 * DataBindingUtil's default component. It then calls the deprecated overload, which hands the
 * layout id to the ViewDataBinding helper.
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

public abstract class ListAdvancedFilterSubRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorChecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumbnailIv;

  /**
   * Stores the three views in argument order; _localFieldCount goes to the base class for
   * observable field tracking.
   */
  protected ListAdvancedFilterSubRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorChecked, TextView name, ImageView thumbnailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorChecked = colorChecked;
    this.name = name;
    this.thumbnailIv = thumbnailIv;
  }

  @NonNull
  public static ListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the row is left
    // unattached.
    return ViewDataBinding.<ListAdvancedFilterSubRowBinding>inflateInternal(inflater, R.layout.list_advanced_filter_sub_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the row has no container layout parameters.
    return ViewDataBinding.<ListAdvancedFilterSubRowBinding>inflateInternal(inflater, R.layout.list_advanced_filter_sub_row, null, false, component);
  }

  public static ListAdvancedFilterSubRowBinding bind(@NonNull View view) {
    // Binds a view already inflated from the sub-row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAdvancedFilterSubRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the sub-row layout id, and the result is cast to this type.
    return (ListAdvancedFilterSubRowBinding)bind(component, view, R.layout.list_advanced_filter_sub_row);
  }
}
