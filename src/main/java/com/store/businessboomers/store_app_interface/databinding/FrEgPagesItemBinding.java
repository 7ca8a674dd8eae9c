/*
 * Base type exposing four views of a static page row: the name text, the picture, a LinearLayout
 * and a RelativeLayout. A concrete subclass maps the inflated tree and passes these views to the
 * protected constructor, which stores them in final fields. The static inflate and bind methods
 * return whichever subclass the library chooses for the inflated layout. In the layout-ar
 * subclass, linear is the root view, taken from slot 0.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of one from_egypt static page row: its icon and name.
 */
public abstract class FrEgPagesItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, like the other view fields.
   */
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPic;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout mainCategoryLayout;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is the number of
   * watched observables, which is 0 in the layout-ar subclass.
   */
  protected FrEgPagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName, ImageView categoryPic, LinearLayout linear, RelativeLayout mainCategoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.linear = linear;
    this.mainCategoryLayout = mainCategoryLayout;
  }

  @NonNull
  public static FrEgPagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgPagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated row.
    return ViewDataBinding.<FrEgPagesItemBinding>inflateInternal(inflater, R.layout.fr_eg_pages_item, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgPagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgPagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent container.
    return ViewDataBinding.<FrEgPagesItemBinding>inflateInternal(inflater, R.layout.fr_eg_pages_item, null, false, component);
  }

  public static FrEgPagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgPagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fr_eg_pages_item, because the result is cast to this type.
    return (FrEgPagesItemBinding)bind(component, view, R.layout.fr_eg_pages_item);
  }
}
