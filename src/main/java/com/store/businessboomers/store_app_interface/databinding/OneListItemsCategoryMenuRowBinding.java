/*
 * Gives typed access to the seven id-tagged views of a category menu row: two images, the name
 * text, the image card, the main row layout, the sub-category RecyclerView and a plain view. The
 * subclass for each layout variant finds these views and passes them to the protected constructor.
 * The constructor stores them in public final fields that stay fixed for the binding's life. The
 * static inflate and bind overloads create or wrap a binding for
 * R.layout.one_list_items_category_menu_row, filling in DataBindingUtil's default component when
 * none is given.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * One category of the side menu (One_Fragment_Category_Adapter), with its sub-category list.
 */
public abstract class OneListItemsCategoryMenuRowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's slot 1; like the other view fields, it cannot
   * be reassigned later.
   */
  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPic;

  @NonNull
  public final CardView contImage;

  @NonNull
  public final RelativeLayout mainCategoryLayout;

  /**
   * A list nested inside the row; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView subCategoryRecycler;

  @NonNull
  public final View view;

  /**
   * The parameter order matches the subclasses' slots 1 to 7; categoryArrow and categoryPic are
   * both ImageView, so swapping them would compile but point each field at the other view.
   */
  protected OneListItemsCategoryMenuRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryArrow, TextView categoryName, ImageView categoryPic, CardView contImage, RelativeLayout mainCategoryLayout, RecyclerView subCategoryRecycler, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryArrow = categoryArrow;
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.contImage = contImage;
    this.mainCategoryLayout = mainCategoryLayout;
    this.subCategoryRecycler = subCategoryRecycler;
    this.view = view;
  }

  @NonNull
  public static OneListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false it is returned detached,
    // which lets a RecyclerView attach it later.
    return ViewDataBinding.<OneListItemsCategoryMenuRowBinding>inflateInternal(inflater, R.layout.one_list_items_category_menu_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row's root layout params are not resolved against one.
    return ViewDataBinding.<OneListItemsCategoryMenuRowBinding>inflateInternal(inflater, R.layout.one_list_items_category_menu_row, null, false, component);
  }

  public static OneListItemsCategoryMenuRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneListItemsCategoryMenuRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view, so the view should be the root of
    // one_list_items_category_menu_row.
    return (OneListItemsCategoryMenuRowBinding)bind(component, view, R.layout.one_list_items_category_menu_row);
  }
}
