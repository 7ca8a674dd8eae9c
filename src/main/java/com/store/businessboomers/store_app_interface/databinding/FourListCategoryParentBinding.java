/*
 * Holds direct references to the eight views of the four_list_category_parent layout and offers
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in the
 * inherited bind with the same id. The data binding library then picks the concrete subclass,
 * which supplies these views through the protected constructor.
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
 * Views of four_list_category_parent that the code reaches, bound by FourListCategoryParentBindingImpl, FourListCategoryParentBindingArImpl.
 */
public abstract class FourListCategoryParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPic;

  @NonNull
  public final CardView contImage;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout mainCategoryLayout;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final RecyclerView subCategoryRecycler;

  /**
   * The view arguments arrive in the order a concrete subclass casts them from its bindings array,
   * so this parameter order must stay in step with those subclasses; the local field count goes
   * straight to the base class.
   */
  protected FourListCategoryParentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryArrow, TextView categoryName, ImageView categoryPic, CardView contImage, LinearLayout linear, RelativeLayout mainCategoryLayout, CardView myCardView, RecyclerView subCategoryRecycler) {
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
  public static FourListCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component; inflating into a parent without attaching still
    // gives the root the layout params of that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourListCategoryParentBinding>inflateInternal(inflater, R.layout.four_list_category_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FourListCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from XML are not applied
    // and the caller must add the root to a parent itself.
    return ViewDataBinding.<FourListCategoryParentBinding>inflateInternal(inflater, R.layout.four_list_category_parent, null, false, component);
  }

  /**
   * The view must be the root of an inflated four_list_category_parent layout; the result is cast
   * to this type.
   */
  public static FourListCategoryParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourListCategoryParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourListCategoryParentBinding)bind(component, view, R.layout.four_list_category_parent);
  }
}
