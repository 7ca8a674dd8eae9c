/*
 * Exposes the views of the fr_eg_list_advanced_filter_sub_row layout to a concrete subclass
 * binding: two ImageViews named colorChecked and thumbnailIv, and a TextView named name. Callers
 * get an instance either by inflating the layout or by binding a view already inflated from it.
 * The short overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class FrEgListAdvancedFilterSubRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorChecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumbnailIv;

  /**
   * colorChecked and thumbnailIv share the ImageView type, so passing them in swapped order
   * compiles but fills the wrong fields.
   */
  protected FrEgListAdvancedFilterSubRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorChecked, TextView name, ImageView thumbnailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorChecked = colorChecked;
    this.name = name;
    this.thumbnailIv = thumbnailIv;
  }

  @NonNull
  public static FrEgListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row's layout id is fixed here, while root and attachToRoot pass straight through to
    // inflation.
    return ViewDataBinding.<FrEgListAdvancedFilterSubRowBinding>inflateInternal(inflater, R.layout.fr_eg_list_advanced_filter_sub_row, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdvancedFilterSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the row unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<FrEgListAdvancedFilterSubRowBinding>inflateInternal(inflater, R.layout.fr_eg_list_advanced_filter_sub_row, null, false, component);
  }

  @NonNull
  public static FrEgListAdvancedFilterSubRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListAdvancedFilterSubRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from fr_eg_list_advanced_filter_sub_row binds here, since the lookup is
    // keyed by that layout id before the cast.
    return (FrEgListAdvancedFilterSubRowBinding)bind(component, view, R.layout.fr_eg_list_advanced_filter_sub_row);
  }
}
