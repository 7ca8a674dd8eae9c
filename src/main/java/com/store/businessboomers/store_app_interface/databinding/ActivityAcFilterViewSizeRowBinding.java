/*
 * Binds the activity_ac_filter_view_size_row layout and exposes its ImageView sizeChecked and
 * TextView sizeName. Factory overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads either inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view, keyed by this layout's id. Instances
 * come only from concrete subclasses through the protected constructor.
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

public abstract class ActivityAcFilterViewSizeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sizeChecked;

  @NonNull
  public final TextView sizeName;

  /**
   * The subclass must pass the views in this order, image first and text second, and both are kept
   * in final fields.
   */
  protected ActivityAcFilterViewSizeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sizeChecked, TextView sizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeChecked = sizeChecked;
    this.sizeName = sizeName;
  }

  @NonNull
  public static ActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false provides layout params without adding the row, which is how
    // RecyclerView adapters must build items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id is bound to this class.
    return (ActivityAcFilterViewSizeRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_filter_view_size_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's declared width and height are not turned into layout params.
    return (ActivityAcFilterViewSizeRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_filter_view_size_row, null, false, component);
  }

  public static ActivityAcFilterViewSizeRowBinding bind(@NonNull View view) {
    // Builds a binding over an already inflated row instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcFilterViewSizeRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAcFilterViewSizeRowBinding)bind(component, view, R.layout.activity_ac_filter_view_size_row);
  }
}
