/*
 * Presents the five views of the fr_eg_list_items_category_sub_three layout, including a nested
 * RecyclerView, as final fields. Callers either inflate through an inflate overload or attach to
 * an existing root through bind. Both paths delegate to ViewDataBinding, which builds the concrete
 * subclass for this layout id and passes it the views. The overloads without a component read
 * DataBindingUtil's default component each time they run.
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
 * Abstract; the binding actually returned is the concrete class ViewDataBinding resolves, and its
 * views stay fixed afterwards.
 */
public abstract class FrEgListItemsCategorySubThreeBinding extends ViewDataBinding {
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
   * After the base class takes the component, root and local field count, each view is assigned to
   * the field of the same name in declared order; no null checks happen here.
   */
  protected FrEgListItemsCategorySubThreeBinding(Object _bindingComponent, View _root,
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
   * With root non-null and attachToRoot false, root contributes layout params only; with true the
   * inflated view becomes its child.
   */
  @NonNull
  public static FrEgListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemsCategorySubThreeBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_sub_three, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with a null parent and false returns a detached root that lacks parent layout
    // params.
    return ViewDataBinding.<FrEgListItemsCategorySubThreeBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_sub_three, null, false, component);
  }

  /**
   * Uses DataBindingUtil's current default component for binding an existing view.
   */
  public static FrEgListItemsCategorySubThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemsCategorySubThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view from another layout cannot be assumed to give this type, since the cast
    // depends on the binding for this layout id being this class.
    return (FrEgListItemsCategorySubThreeBinding)bind(component, view, R.layout.fr_eg_list_items_category_sub_three);
  }
}
