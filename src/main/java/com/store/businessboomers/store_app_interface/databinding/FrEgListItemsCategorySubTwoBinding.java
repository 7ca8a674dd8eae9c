/*
 * Binds the fr_eg_list_items_category_sub_two layout to typed fields for its arrow, name, picture,
 * container and nested RecyclerView. A binding comes either from one of the inflate overloads or
 * from bind on a view already inflated from this layout. ViewDataBinding handles inflation and
 * lookup and calls the protected constructor of the concrete subclass. The non-deprecated
 * overloads fetch DataBindingUtil's default component and forward it.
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
 * Abstract; callers receive the concrete binding chosen for this layout id and read the five views
 * through these final fields.
 */
public abstract class FrEgListItemsCategorySubTwoBinding extends ViewDataBinding {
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
   * Root and observable field count go to ViewDataBinding first; the views are then stored as
   * passed, in declared order, which keeps the same-typed ImageViews distinct.
   */
  protected FrEgListItemsCategorySubTwoBinding(Object _bindingComponent, View _root,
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
   * root may be null; attachToRoot decides whether the inflated view is added to root or only
   * takes its layout params.
   */
  @NonNull
  public static FrEgListItemsCategorySubTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategorySubTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemsCategorySubTwoBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_sub_two, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemsCategorySubTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategorySubTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params because the parent is null and
    // attachToRoot is false.
    return ViewDataBinding.<FrEgListItemsCategorySubTwoBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_sub_two, null, false, component);
  }

  /**
   * Forwards DataBindingUtil's default component, which may be null.
   */
  public static FrEgListItemsCategorySubTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemsCategorySubTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is this class.
    return (FrEgListItemsCategorySubTwoBinding)bind(component, view, R.layout.fr_eg_list_items_category_sub_two);
  }
}
