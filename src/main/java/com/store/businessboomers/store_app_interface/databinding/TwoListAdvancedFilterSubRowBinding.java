/*
 * Holds the two ImageViews and one TextView of the two_list_advanced_filter_sub_row layout and
 * reaches the layout through static factories. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and call the longer ones. Those name
 * R.layout.two_list_advanced_filter_sub_row and return this abstract type, while the data binding
 * library chooses the concrete object.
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

public abstract class TwoListAdvancedFilterSubRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorChecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumbnailIv;

  /**
   * colorChecked and thumbnailIv are both ImageView, so their order in the call must match the
   * parameter list exactly.
   */
  protected TwoListAdvancedFilterSubRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorChecked, TextView name, ImageView thumbnailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorChecked = colorChecked;
    this.name = name;
    this.thumbnailIv = thumbnailIv;
  }

  @NonNull
  public static TwoListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and inflateInternal does the inflation
    // against root.
    return ViewDataBinding.<TwoListAdvancedFilterSubRowBinding>inflateInternal(inflater, R.layout.two_list_advanced_filter_sub_row, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is a detached tree that a caller must add to a
    // container.
    return ViewDataBinding.<TwoListAdvancedFilterSubRowBinding>inflateInternal(inflater, R.layout.two_list_advanced_filter_sub_row, null, false, component);
  }

  public static TwoListAdvancedFilterSubRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListAdvancedFilterSubRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoListAdvancedFilterSubRowBinding)bind(component, view, R.layout.two_list_advanced_filter_sub_row);
  }
}
