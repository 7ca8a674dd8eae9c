/*
 * Keeps references to the three named views of a four_list_sub_category tile. It supplies static
 * factories that either inflate the tile or wrap a view already inflated from it. All factory
 * overloads route to ViewDataBinding with R.layout.four_list_sub_category, so the concrete
 * subclass is chosen from the layout's root tag rather than by this class. The three fields are
 * final and assigned once in the constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * One sub-category tile (Four_Fragment_Category_Sub_Adapter).
 */
public abstract class FourListSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPic;

  /**
   * mainCategoryLayout is a LinearLayout inside the tile and is separate from the tile's root,
   * which subclasses keep in a field of their own.
   */
  @NonNull
  public final LinearLayout mainCategoryLayout;

  /**
   * Subclasses must pass the views in this order; categoryName and categoryPic differ in type, so
   * a swap would fail at the casts rather than compile silently.
   */
  protected FourListSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName, ImageView categoryPic, LinearLayout mainCategoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.mainCategoryLayout = mainCategoryLayout;
  }

  /**
   * When attachToRoot is false, root still provides layout params for the tile's top view; when it
   * is true, the tile is also added to root.
   */
  @NonNull
  public static FourListSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which reads the root's layout tag to
    // create the matching subclass.
    return ViewDataBinding.<FourListSubCategoryBinding>inflateInternal(inflater, R.layout.four_list_sub_category, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater discards the root element's layout_* attributes until a
   * container adds the view.
   */
  @NonNull
  public static FourListSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourListSubCategoryBinding>inflateInternal(inflater, R.layout.four_list_sub_category, null, false, component);
  }

  /**
   * The view must be the root of an inflated four_list_sub_category carrying its layout tag, or
   * DataBindingUtil throws.
   */
  public static FourListSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourListSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourListSubCategoryBinding)bind(component, view, R.layout.four_list_sub_category);
  }
}
