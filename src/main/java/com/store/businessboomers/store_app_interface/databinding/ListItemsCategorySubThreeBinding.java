/*
 * Wraps the list_items_category_sub_three layout in a binding with five public final fields. They
 * point at its arrow and picture images, name text, main RelativeLayout and RecyclerView. The
 * fields are assigned only in the protected constructor, which a subclass calls with the views.
 * Static inflate and bind methods build or attach the binding. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to those that take one, and those call
 * into ViewDataBinding with the layout id.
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

public abstract class ListItemsCategorySubThreeBinding extends ViewDataBinding {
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

  protected ListItemsCategorySubThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView categoryArrow, TextView categoryName, ImageView categoryPic,
      RelativeLayout mainCategoryLayout, RecyclerView subCategoryRecycler) {
    // The base constructor receives the component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryArrow = categoryArrow;
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.mainCategoryLayout = mainCategoryLayout;
    this.subCategoryRecycler = subCategoryRecycler;
  }

  @NonNull
  public static ListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sub_three layout and returns its binding. attachToRoot chooses
    // whether the view joins root.
    return ViewDataBinding.<ListItemsCategorySubThreeBinding>inflateInternal(inflater, R.layout.list_items_category_sub_three, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view gets no parent, so adding it to the hierarchy is left to the caller.
    return ViewDataBinding.<ListItemsCategorySubThreeBinding>inflateInternal(inflater, R.layout.list_items_category_sub_three, null, false, component);
  }

  public static ListItemsCategorySubThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemsCategorySubThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call for this layout id to the sub_three binding type.
    return (ListItemsCategorySubThreeBinding)bind(component, view, R.layout.list_items_category_sub_three);
  }
}
