/*
 * Gives typed access to the five views of the list_items_category_sub_one layout: an arrow image,
 * a name text, a picture, the main RelativeLayout and a RecyclerView. A subclass hands these to
 * the protected constructor, which stores them in final fields. Callers obtain a binding from the
 * static methods. The short inflate and bind overloads fill in DataBindingUtil's default component
 * and delegate to the longer ones, which inflate or bind by this layout's resource id.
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

public abstract class ListItemsCategorySubOneBinding extends ViewDataBinding {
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

  protected ListItemsCategorySubOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView categoryArrow, TextView categoryName, ImageView categoryPic,
      RelativeLayout mainCategoryLayout, RecyclerView subCategoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryArrow = categoryArrow;
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.mainCategoryLayout = mainCategoryLayout;
    this.subCategoryRecycler = subCategoryRecycler;
  }

  @NonNull
  public static ListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. The result matches the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root, if not null, is used only for the layout parameters of
    // the new view.
    return ViewDataBinding.<ListItemsCategorySubOneBinding>inflateInternal(inflater, R.layout.list_items_category_sub_one, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachToRoot are fixed here, to null and false.
    return ViewDataBinding.<ListItemsCategorySubOneBinding>inflateInternal(inflater, R.layout.list_items_category_sub_one, null, false, component);
  }

  public static ListItemsCategorySubOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemsCategorySubOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from sub_one, since the returned binding is cast to this type.
    return (ListItemsCategorySubOneBinding)bind(component, view, R.layout.list_items_category_sub_one);
  }
}
