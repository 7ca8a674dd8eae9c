/*
 * Gives typed entry points for the activity_three_compare_product layout. Each inflate overload or
 * bind call ends in the data binding library, which builds the concrete binding for that layout id
 * and returns it cast to this type. The overloads without a component parameter fetch the app-wide
 * default component and delegate to their deprecated counterparts.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Layout activity_three_compare_product; no code reaches its views.
 */
public abstract class ActivityThreeCompareProductBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; the subclass shown supplies 0 as the count of
   * observed fields.
   */
  protected ActivityThreeCompareProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityThreeCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params, and the returned binding's root
    // is not yet added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreeCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThreeCompareProductBinding>inflateInternal(inflater, R.layout.activity_three_compare_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThreeCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreeCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view is inflated without any parent to
    // resolve its layout params against.
    return ViewDataBinding.<ActivityThreeCompareProductBinding>inflateInternal(inflater, R.layout.activity_three_compare_product, null, false, component);
  }

  public static ActivityThreeCompareProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThreeCompareProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_three_compare_product,
    // because bind picks the binding class by layout id.
    return (ActivityThreeCompareProductBinding)bind(component, view, R.layout.activity_three_compare_product);
  }
}
