/*
 * Holds the two views of a row inflated from two_activity_ac_filter_view_brand_row, an ImageView
 * and a TextView, set once through the protected constructor. Rows are produced by the inflate
 * overloads or by bind on an inflated row. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class TwoActivityAcFilterViewBrandRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandChecked;

  @NonNull
  public final TextView brandName;

  /**
   * Stores both views as passed; the local field count comes from the subclass.
   */
  protected TwoActivityAcFilterViewBrandRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandChecked, TextView brandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandChecked = brandChecked;
    this.brandName = brandName;
  }

  @NonNull
  public static TwoActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passing a list such as a RecyclerView with attachToRoot false gives the row the list's
    // layout params and leaves attaching to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row and binds its root in one call.
    return ViewDataBinding.<TwoActivityAcFilterViewBrandRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_filter_view_brand_row, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcFilterViewBrandRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_filter_view_brand_row, null, false, component);
  }

  public static TwoActivityAcFilterViewBrandRowBinding bind(@NonNull View view) {
    // For a row already inflated; the view should be the row's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcFilterViewBrandRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by the row layout id.
    return (TwoActivityAcFilterViewBrandRowBinding)bind(component, view, R.layout.two_activity_ac_filter_view_brand_row);
  }
}
