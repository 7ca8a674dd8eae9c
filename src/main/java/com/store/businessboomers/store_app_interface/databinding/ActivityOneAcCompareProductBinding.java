/*
 * Holds typed references to the six views of the compare layout and offers the static entry points
 * that produce them. Each inflate overload ends in inflateInternal with
 * R.layout.activity_one_ac_compare_product, and each bind overload wraps a root that was already
 * inflated. Which concrete subclass comes back depends on which variant of that layout resource
 * was resolved: the default one or the layout-ar one.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The compare screen (One_AcCompareProduct): products side by side in a horizontal list.
 */
public abstract class ActivityOneAcCompareProductBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView compareListRecycler;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final LinearLayout table;

  /**
   * Subclasses pass the views in the same order as these fields; the fields are final, so they
   * stay fixed once the tree is mapped.
   */
  protected ActivityOneAcCompareProductBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, RecyclerView compareListRecycler, LinearLayout linearCompare, LinearLayout noItemsLayout, LinearLayout offlineShow, LinearLayout table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.compareListRecycler = compareListRecycler;
    this.linearCompare = linearCompare;
    this.noItemsLayout = noItemsLayout;
    this.offlineShow = offlineShow;
    this.table = table;
  }

  @NonNull
  public static ActivityOneAcCompareProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app sets one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneAcCompareProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOneAcCompareProductBinding>inflateInternal(inflater, R.layout.activity_one_ac_compare_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneAcCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneAcCompareProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityOneAcCompareProductBinding>inflateInternal(inflater, R.layout.activity_one_ac_compare_product, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result is cast from the library's generic
   * binding type.
   */
  public static ActivityOneAcCompareProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneAcCompareProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneAcCompareProductBinding)bind(component, view, R.layout.activity_one_ac_compare_product);
  }
}
