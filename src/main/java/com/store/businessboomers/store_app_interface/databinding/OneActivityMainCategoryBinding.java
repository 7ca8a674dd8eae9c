/*
 * Declares the view field and static factories for the category screen layout; concrete subclasses
 * such as OneActivityMainCategoryBindingImpl fill its single appBar field. Each inflate overload
 * without a component argument fetches DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls inflateInternal with R.layout.one_activity_main_category. The
 * bind pair follows the same pattern for an existing view.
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
 * The category host (One_MainCategoryActivity): an app bar with the cart badge over the fragment container.
 */
public abstract class OneActivityMainCategoryBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any API beyond View needs a cast by the caller.
   */
  @NonNull
  public final View appBar;

  protected OneActivityMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static OneActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneActivityMainCategoryBinding>inflateInternal(inflater, R.layout.one_activity_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<OneActivityMainCategoryBinding>inflateInternal(inflater, R.layout.one_activity_main_category, null, false, component);
  }

  public static OneActivityMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the given layout id; the cast
    // narrows it to this type.
    return (OneActivityMainCategoryBinding)bind(component, view, R.layout.one_activity_main_category);
  }
}
