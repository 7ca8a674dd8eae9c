/*
 * Declares the three views of two_activity_main_category that callers reach directly, and the
 * static entry points that inflate that layout or attach to an already inflated one. Every inflate
 * and bind overload without a component argument fills it from DataBindingUtil.getDefaultComponent
 * and delegates to its deprecated twin, which calls into ViewDataBinding with the layout id and
 * casts the result to this type.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

import com.store.businessboomers.store_app_interface.R;

/**
 * The category screen that stacks product list and product detail fragments (Two_MainCategoryActivity).
 */
public abstract class TwoActivityMainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final ProgressBar progresstemp;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses pass the views they mapped from the inflated tree; the fields are final, so they
   * are fixed for the binding's life.
   */
  protected TwoActivityMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, ProgressBar progresstemp, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progresstemp = progresstemp;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static TwoActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityMainCategoryBinding>inflateInternal(inflater, R.layout.two_activity_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<TwoActivityMainCategoryBinding>inflateInternal(inflater, R.layout.two_activity_main_category, null, false, component);
  }

  public static TwoActivityMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new tree; the layout id tells
    // ViewDataBinding which layout to expect.
    return (TwoActivityMainCategoryBinding)bind(component, view, R.layout.two_activity_main_category);
  }
}
