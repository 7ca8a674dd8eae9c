/*
 * Wraps the views of the fr_eg_list_items_category_sub_one layout: an arrow image, a name, a
 * picture, a RelativeLayout container and a nested RecyclerView. Instances come from inflating the
 * layout with an inflate overload or from bind on an already inflated root. ViewDataBinding does
 * the inflation and lookup and constructs the concrete subclass. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms.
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
 * Abstract; each public final field is set once in the constructor and then only read by callers.
 */
public abstract class FrEgListItemsCategorySubOneBinding extends ViewDataBinding {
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
   * The first three parameters go to ViewDataBinding; the rest are stored unchanged, so
   * categoryArrow and categoryPic must arrive in declared order to keep the two ImageViews apart.
   */
  protected FrEgListItemsCategorySubOneBinding(Object _bindingComponent, View _root,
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
   * Follows LayoutInflater rules: attachToRoot true adds the view to root, false with a non-null
   * root borrows only its layout params.
   */
  @NonNull
  public static FrEgListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemsCategorySubOneBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_sub_one, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout params; the caller must attach the root.
    return ViewDataBinding.<FrEgListItemsCategorySubOneBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_sub_one, null, false, component);
  }

  /**
   * Supplies DataBindingUtil's default component, possibly null, to the deprecated overload.
   */
  public static FrEgListItemsCategorySubOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemsCategorySubOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the binding produced for this layout id being this class for the cast to succeed.
    return (FrEgListItemsCategorySubOneBinding)bind(component, view, R.layout.fr_eg_list_items_category_sub_one);
  }
}
