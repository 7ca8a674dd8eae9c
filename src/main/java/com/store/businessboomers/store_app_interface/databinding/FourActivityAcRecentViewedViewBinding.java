/*
 * Declares the four views of the recently viewed layout as public final fields and offers static
 * inflate and bind entry points, all of which reach the data binding library with this layout's
 * resource id. The library picks the concrete subclass that fills the fields from the inflated
 * view, and these methods return it typed as this abstract class.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The recently viewed list (Four_AcRecentViewedView) with its clear button.
 */
public abstract class FourActivityAcRecentViewedViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final RecyclerView rvRecentView;

  /**
   * Subclasses pass views already cast from their bindings array; each field is assigned once here
   * and never changes.
   */
  protected FourActivityAcRecentViewedViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, Button btnClear, LinearLayout noItemsLayout, RecyclerView rvRecentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClear = btnClear;
    this.noItemsLayout = noItemsLayout;
    this.rvRecentView = rvRecentView;
  }

  @NonNull
  public static FourActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourActivityAcRecentViewedViewBinding>inflateInternal(inflater, R.layout.four_activity_ac_recent_viewed_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add binding.getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourActivityAcRecentViewedViewBinding>inflateInternal(inflater, R.layout.four_activity_ac_recent_viewed_view, null, false, component);
  }

  public static FourActivityAcRecentViewedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourActivityAcRecentViewedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the library returns a
    // binding for this layout id.
    return (FourActivityAcRecentViewedViewBinding)bind(component, view, R.layout.four_activity_ac_recent_viewed_view);
  }
}
