/*
 * Exposes eight views of the two_list_items_category_menu_row layout as public final fields. These
 * fields are filled once through the protected constructor, which a subclass calls after mapping
 * the inflated tree. Static inflate and bind overloads create instances. Those without a component
 * hand DataBindingUtil's default to their deprecated twins, which call inflateInternal or the base
 * bind with this layout's id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of two_list_items_category_menu_row that the code reaches, bound by TwoListItemsCategoryMenuRowBindingImpl, TwoListItemsCategoryMenuRowBindingArImpl.
 */
public abstract class TwoListItemsCategoryMenuRowBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced, so a held reference
   * stays valid for the binding's life.
   */
  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPic;

  /**
   * contImage and myCardView are separate CardView fields; both have the same type, so mixing them
   * up would not be caught by the compiler.
   */
  @NonNull
  public final CardView contImage;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout mainCategoryLayout;

  @NonNull
  public final CardView myCardView;

  /**
   * The code here never configures this nested RecyclerView, so its adapter and layout manager
   * must be set by whoever uses the row.
   */
  @NonNull
  public final RecyclerView subCategoryRecycler;

  /**
   * Subclasses must pass the views in exactly this order; swapping the two ImageView arguments
   * would compile yet put categoryPic's view into categoryArrow.
   */
  protected TwoListItemsCategoryMenuRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryArrow, TextView categoryName, ImageView categoryPic, CardView contImage, LinearLayout linear, RelativeLayout mainCategoryLayout, CardView myCardView, RecyclerView subCategoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryArrow = categoryArrow;
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.contImage = contImage;
    this.linear = linear;
    this.mainCategoryLayout = mainCategoryLayout;
    this.myCardView = myCardView;
    this.subCategoryRecycler = subCategoryRecycler;
  }

  @NonNull
  public static TwoListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set; inflation still works without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; RecyclerView rows should pass false
    // and let the RecyclerView attach them.
    return ViewDataBinding.<TwoListItemsCategoryMenuRowBinding>inflateInternal(inflater, R.layout.two_list_items_category_menu_row, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<TwoListItemsCategoryMenuRowBinding>inflateInternal(inflater, R.layout.two_list_items_category_menu_row, null, false, component);
  }

  public static TwoListItemsCategoryMenuRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListItemsCategoryMenuRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated two_list_items_category_menu_row layout for the
    // base bind to resolve this type.
    return (TwoListItemsCategoryMenuRowBinding)bind(component, view, R.layout.two_list_items_category_menu_row);
  }
}
