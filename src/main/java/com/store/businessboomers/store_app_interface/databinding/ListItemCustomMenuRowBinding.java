/*
 * Exposes by field the views of list_item_custom_menu_row that callers drive, including a nested
 * RecyclerView. Static factories inflate or bind that layout and return a concrete subclass.
 * Overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * overloads, which call ViewDataBinding with this layout's resource id. Subclasses pass the views
 * in through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * A custom menu entry in the drawer, with its sub-entries (CustomMenuCategoryAdapter, Two_,
 * Three_).
 */
public abstract class ListItemCustomMenuRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPic;

  @NonNull
  public final RelativeLayout mainCategoryLayout;

  @NonNull
  public final RecyclerView subCategoryRecycler;

  /**
   * Arguments are positional, so a subclass must pass each view in this exact order; the two
   * ImageViews share a type, and swapping them would still compile.
   */
  protected ListItemCustomMenuRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryArrow, TextView categoryName, ImageView categoryPic,
      RelativeLayout mainCategoryLayout, RecyclerView subCategoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryArrow = categoryArrow;
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.mainCategoryLayout = mainCategoryLayout;
    this.subCategoryRecycler = subCategoryRecycler;
  }

  @NonNull
  public static ListItemCustomMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomMenuRowBinding>inflateInternal(inflater, R.layout.list_item_custom_menu_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemCustomMenuRowBinding>inflateInternal(inflater, R.layout.list_item_custom_menu_row, null, false, component);
  }

  public static ListItemCustomMenuRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomMenuRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated list_item_custom_menu_row; the result is
    // cast to this type.
    return (ListItemCustomMenuRowBinding)bind(component, view, R.layout.list_item_custom_menu_row);
  }
}
