/*
 * Holds the four views of the one_list_advanced_filter_sub_row layout: a check image, a label, a
 * thumbnail and one view typed only as View. It creates instances by inflating that layout or by
 * binding to an inflated copy of it. The component-free overloads pass DataBindingUtil's default
 * component on to their twins, which make the single ViewDataBinding call for this layout id.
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

public abstract class OneListAdvancedFilterSubRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorChecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumbnailIv;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Argument order must match what the concrete subclass passes. Because colorChecked and
   * thumbnailIv are both ImageView, swapping them still compiles but lands each on the wrong view.
   */
  protected OneListAdvancedFilterSubRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorChecked, TextView name, ImageView thumbnailIv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorChecked = colorChecked;
    this.name = name;
    this.thumbnailIv = thumbnailIv;
    this.view = view;
  }

  @NonNull
  public static OneListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneListAdvancedFilterSubRowBinding>inflateInternal(inflater, R.layout.one_list_advanced_filter_sub_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<OneListAdvancedFilterSubRowBinding>inflateInternal(inflater, R.layout.one_list_advanced_filter_sub_row, null, false, component);
  }

  public static OneListAdvancedFilterSubRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneListAdvancedFilterSubRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OneListAdvancedFilterSubRowBinding)bind(component, view, R.layout.one_list_advanced_filter_sub_row);
  }
}
