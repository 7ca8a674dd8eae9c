/*
 * Maps the fr_eg_list_items_category_menu_row layout to three typed view fields: a name text, a
 * picture and a card. Callers inflate the layout or bind an existing root. Either way
 * ViewDataBinding builds the concrete subclass, which passes the views to the protected
 * constructor. The component-free overloads use DataBindingUtil's default component at the moment
 * they are called.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract; fields are public and final, so the view references cannot be swapped after
 * construction.
 */
public abstract class FrEgListItemsCategoryMenuRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPic;

  @NonNull
  public final CardView view2;

  /**
   * Forwards the component, root and observable field count to ViewDataBinding, then keeps the
   * three views as given.
   */
  protected FrEgListItemsCategoryMenuRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ImageView categoryPic, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryPic = categoryPic;
    this.view2 = view2;
  }

  /**
   * LayoutInflater semantics apply: root may be null, and attachToRoot decides whether the new
   * view is added to it or only takes its layout params.
   */
  @NonNull
  public static FrEgListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemsCategoryMenuRowBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_menu_row, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemsCategoryMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment; the caller places the returned root in a hierarchy.
    return ViewDataBinding.<FrEgListItemsCategoryMenuRowBinding>inflateInternal(inflater, R.layout.fr_eg_list_items_category_menu_row, null, false, component);
  }

  /**
   * Defaults the component through DataBindingUtil; that default may be null.
   */
  public static FrEgListItemsCategoryMenuRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemsCategoryMenuRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from this layout, since the generic binding returned for this
    // layout id is cast to this class.
    return (FrEgListItemsCategoryMenuRowBinding)bind(component, view, R.layout.fr_eg_list_items_category_menu_row);
  }
}
