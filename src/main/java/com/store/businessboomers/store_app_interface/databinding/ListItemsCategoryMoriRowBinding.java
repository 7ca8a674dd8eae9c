/*
 * Holds the three views of the list_items_category_mori_row layout and offers static ways to
 * create or attach a binding for it. A subclass fills the final fields once through the protected
 * constructor. The inflate overloads without a component argument forward to the component-taking
 * versions with DataBindingUtil's default component, and those call inflateInternal with this
 * layout's id. bind instead wraps a view that already exists.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class ListItemsCategoryMoriRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPic;

  @NonNull
  public final RelativeLayout myCardView;

  protected ListItemsCategoryMoriRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ImageView categoryPic,
      RelativeLayout myCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.myCardView = myCardView;
  }

  @NonNull
  public static ListItemsCategoryMoriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemsCategoryMoriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ListItemsCategoryMoriRowBinding>inflateInternal(inflater, R.layout.list_items_category_mori_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemsCategoryMoriRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemsCategoryMoriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ListItemsCategoryMoriRowBinding>inflateInternal(inflater, R.layout.list_items_category_mori_row, null, false, component);
  }

  public static ListItemsCategoryMoriRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemsCategoryMoriRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from this
    // layout.
    return (ListItemsCategoryMoriRowBinding)bind(component, view, R.layout.list_items_category_mori_row);
  }
}
