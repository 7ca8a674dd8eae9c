/*
 * Gives typed, final references to the seven views of the category product layout and offers
 * static factories that inflate fragment_fr_mori_category_view or wrap a view already inflated
 * from it. The one- and three-argument inflate overloads and the single-argument bind fetch
 * DataBindingUtil's default component. They forward to Object-typed overloads that name the layout
 * and call ViewDataBinding. FragmentFrMoriCategoryViewBindingImpl, in the same package, is a
 * concrete subclass: it finds these views in the inflated hierarchy and passes the hierarchy's
 * root in as mainContent.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentFrMoriCategoryViewBinding extends ViewDataBinding {
  /**
   * In FragmentFrMoriCategoryViewBindingImpl this is bindings[0], the root of the inflated
   * hierarchy, not a view found by id.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noProductFound;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCouldnt;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  @NonNull
  public final TextView tvNoProduct;

  /**
   * Views are stored in final fields in parameter order. FragmentFrMoriCategoryViewBindingImpl
   * depends on this order when it passes entries of its bindings array, so adding or moving a view
   * means changing both constructors together.
   */
  protected FragmentFrMoriCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainContent, LinearLayout noItemsLayout,
      LinearLayout noProductFound, RecyclerView rvProducts, TextView tvCouldnt,
      TextView tvNoPRoductFoundDetails, TextView tvNoProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.noItemsLayout = noItemsLayout;
    this.noProductFound = noProductFound;
    this.rvProducts = rvProducts;
    this.tvCouldnt = tvCouldnt;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
    this.tvNoProduct = tvNoProduct;
  }

  @NonNull
  public static FragmentFrMoriCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrMoriCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false leaves it detached while still using root
    // for layout parameters.
    return ViewDataBinding.<FragmentFrMoriCategoryViewBinding>inflateInternal(inflater, R.layout.fragment_fr_mori_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrMoriCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrMoriCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view is detached until a caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentFrMoriCategoryViewBinding>inflateInternal(inflater, R.layout.fragment_fr_mori_category_view, null, false, component);
  }

  public static FragmentFrMoriCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFrMoriCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from fragment_fr_mori_category_view, because the cast expects
    // the binding DataBindingUtil registers for that layout id.
    return (FragmentFrMoriCategoryViewBinding)bind(component, view, R.layout.fragment_fr_mori_category_view);
  }
}
