/*
 * Gives the four_more_pages_itms row a typed binding with no view fields. It can only inflate the
 * row or wrap an already inflated one and expose the row through getRoot(). The factories route to
 * ViewDataBinding with R.layout.four_more_pages_itms, which builds the concrete subclass from the
 * layout's root tag.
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
 * One menu row of the more page; Four_MenuPageAdapter finds its views by id.
 */
public abstract class FourMorePagesItmsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so subclasses pass only the component, the root and the local field
   * count.
   */
  protected FourMorePagesItmsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root still supplies layout params for the row's top view; when it
   * is true, the row is also added to root.
   */
  @NonNull
  public static FourMorePagesItmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourMorePagesItmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which reads the root's layout tag to
    // create the matching subclass.
    return ViewDataBinding.<FourMorePagesItmsBinding>inflateInternal(inflater, R.layout.four_more_pages_itms, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_* attributes are dropped until a container adds the row.
   */
  @NonNull
  public static FourMorePagesItmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourMorePagesItmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourMorePagesItmsBinding>inflateInternal(inflater, R.layout.four_more_pages_itms, null, false, component);
  }

  /**
   * The view must be the root of an inflated four_more_pages_itms carrying its layout tag, or
   * DataBindingUtil throws.
   */
  public static FourMorePagesItmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourMorePagesItmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourMorePagesItmsBinding)bind(component, view, R.layout.four_more_pages_itms);
  }
}
