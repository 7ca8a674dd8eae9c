/*
 * Exposes appBar, the single view this category screen's code reaches by id, typed as a plain
 * View, together with factories that inflate or bind R.layout.fr_eg_activity_main_category.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(), and which concrete
 * subclass is returned follows the layout variant that was inflated.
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
 * Views of the from_egypt category screen that the code reaches through the binding: the app bar.
 */
public abstract class FrEgActivityMainCategoryBinding extends ViewDataBinding {
  /**
   * Declared only as View, so code that needs its concrete widget type must cast it first.
   */
  @NonNull
  public final View appBar;

  protected FrEgActivityMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  /**
   * With attachToRoot false, root only shapes the layout parameters. With true, the inflated tree
   * is also added to root.
   */
  @NonNull
  public static FrEgActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityMainCategoryBinding>inflateInternal(inflater, R.layout.fr_eg_activity_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityMainCategoryBinding>inflateInternal(inflater, R.layout.fr_eg_activity_main_category, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout instead of inflating it again, casting the
   * library's result to this type.
   */
  public static FrEgActivityMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgActivityMainCategoryBinding)bind(component, view, R.layout.fr_eg_activity_main_category);
  }
}
