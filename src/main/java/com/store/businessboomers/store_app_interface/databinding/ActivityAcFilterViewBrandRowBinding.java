/*
 * Binds the activity_ac_filter_view_brand_row layout and exposes its ImageView brandChecked and
 * TextView brandName as final fields. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout's id. Instances are created only
 * through concrete subclasses, which use the protected constructor.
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

public abstract class ActivityAcFilterViewBrandRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandChecked;

  @NonNull
  public final TextView brandName;

  /**
   * The views are stored as given, so the subclass must pass the ones it found in the inflated
   * tree.
   */
  protected ActivityAcFilterViewBrandRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandChecked, TextView brandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandChecked = brandChecked;
    this.brandName = brandName;
  }

  @NonNull
  public static ActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params but the row is not
    // added to it, which is how RecyclerView adapters must create rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id is tied to this binding class.
    return (ActivityAcFilterViewBrandRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_filter_view_brand_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the width and height declared on the XML root are not applied as layout
    // params.
    return (ActivityAcFilterViewBrandRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_filter_view_brand_row, null, false, component);
  }

  public static ActivityAcFilterViewBrandRowBinding bind(@NonNull View view) {
    // Wraps an existing row view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcFilterViewBrandRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAcFilterViewBrandRowBinding)bind(component, view, R.layout.activity_ac_filter_view_brand_row);
  }
}
