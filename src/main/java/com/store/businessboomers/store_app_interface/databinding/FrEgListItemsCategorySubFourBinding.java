/*
 * Gives typed access to the arrow, name, picture, container and nested RecyclerView of the
 * fr_eg_list_items_category_sub_four layout. A binding is made by inflating the layout or by
 * binding an existing root. Both paths go through ViewDataBinding, which supplies the found views
 * to the protected constructor. The nested RecyclerView is only referenced here; its adapter and
 * layout manager are set elsewhere.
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
 * Abstract; the concrete class that ViewDataBinding selects for this layout id is what callers
 * actually receive.
 */
public abstract class FrEgListItemsCategorySubFourBinding extends ViewDataBinding {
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
   * Stores the five views in declared order after the base class takes the root and the observable
   * field count; a wrong argument order would silently mislabel same-typed views such as the two
   * ImageViews.
   */
  protected FrEgListItemsCategorySubFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView categoryArrow, TextView categoryName, ImageView categoryPic,
      RelativeLayout mainCategoryLayout, RecyclerView subCategoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryArrow = categoryArrow;
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.mainCategoryLayout = mainCategoryLayout;
    this.subCategoryRecycler = subCategoryRecycler;
  }

  /**
   * Fetches DataBindingUtil's default component now and forwards; a non-null root with
   * attachToRoot false only supplies layout params.
   */
  @NonNull
  public static FrEgListItemsCategorySubFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategorySubFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemsCategorySubFourBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_sub_four, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemsCategorySubFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategorySubFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FrEgListItemsCategorySubFourBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_sub_four, null, false, component);
  }

  public static FrEgListItemsCategorySubFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemsCategorySubFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding returned for this layout id is of this class.
    return (FrEgListItemsCategorySubFourBinding)bind(component, view, R.layout.fr_eg_list_items_category_sub_four);
  }
}
