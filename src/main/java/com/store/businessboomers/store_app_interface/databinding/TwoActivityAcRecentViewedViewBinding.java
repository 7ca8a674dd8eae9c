/*
 * Exposes the four views of the R.layout.two_activity_ac_recent_viewed_view layout: an app bar, a
 * Button, a LinearLayout and a RecyclerView. Inflate overloads create the layout, and bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call into
 * ViewDataBinding.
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

public abstract class TwoActivityAcRecentViewedViewBinding extends ViewDataBinding {
  /**
   * Kept as a plain View, so calls beyond View need a cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final RecyclerView rvRecentView;

  /**
   * Arguments follow field order: appBar, btnClear, noItemsLayout, rvRecentView. appBar accepts
   * any View, so passing one of the others in its place would still compile and wire the wrong
   * view.
   */
  protected TwoActivityAcRecentViewedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, Button btnClear, LinearLayout noItemsLayout,
      RecyclerView rvRecentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClear = btnClear;
    this.noItemsLayout = noItemsLayout;
    this.rvRecentView = rvRecentView;
  }

  /**
   * With a parent and attachToRoot false, root layout params resolve against that parent but the
   * view is not added to it.
   */
  @NonNull
  public static TwoActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcRecentViewedViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_recent_viewed_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so placing the view is up to the caller.
   */
  @NonNull
  public static TwoActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcRecentViewedViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_recent_viewed_view, null, false, component);
  }

  /**
   * Meant for a view inflated from the recent viewed layout, because the shared result is cast to
   * this type.
   */
  public static TwoActivityAcRecentViewedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcRecentViewedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoActivityAcRecentViewedViewBinding)bind(component, view, R.layout.two_activity_ac_recent_viewed_view);
  }
}
